/*
 * Connects TreesPostActivity's back button, title and list fields to views found by id, using the
 * window's decor view when only the activity is passed. Taps on the back button reach
 * onViewClicked, and unbind clears all three fields and the listener, refusing a second call.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class TreesPostActivity_ViewBinding implements Unbinder {
  private TreesPostActivity target;

  /**
   * Kept so unbind can detach the back button's click listener.
   */
  private View view7f080854;

  @UiThread
  public TreesPostActivity_ViewBinding(TreesPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreesPostActivity_ViewBinding(final TreesPostActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    view7f080854 = view;
    // Routes each back-button tap to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.acl_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreesPostActivity target = this.target;
    // Nulling target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;

    // The listener is removed through the reference kept at bind time, after the fields are
    // nulled.
    view7f080854.setOnClickListener(null);
    view7f080854 = null;
  }
}
