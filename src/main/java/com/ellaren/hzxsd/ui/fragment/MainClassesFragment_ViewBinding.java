/*
 * Looks up the fragment's title text and list view by id, assigns them to its fields, and routes
 * clicks on top_right_tv to onViewClicked; unbind reverses all of this, and it may be called only
 * once.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class MainClassesFragment_ViewBinding implements Unbinder {
  private MainClassesFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the same view.
   */
  private View view7f08085b;

  @UiThread
  public MainClassesFragment_ViewBinding(final MainClassesFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'topRightTv' and method 'onViewClicked'");
    target.topRightTv = Utils.castView(view, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    view7f08085b = view;
    // DebouncingOnClickListener drops clicks that arrive in a quick burst, so a double tap does
    // not open the popup twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainClassesFragment target = this.target;
    // A null target means unbind has already run, so a repeated call fails fast instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topRightTv = null;
    target.mRecyclerView = null;

    view7f08085b.setOnClickListener(null);
    view7f08085b = null;
  }
}
