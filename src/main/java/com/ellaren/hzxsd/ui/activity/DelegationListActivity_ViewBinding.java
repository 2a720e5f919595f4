/*
 * Binds DelegationListActivity's back view, title and recycler by id and sends back-view clicks to
 * its onViewClicked. The back view is held in a field so unbind can remove its listener after the
 * target's fields are nulled. The one-argument constructor roots the lookup at the window's decor
 * view, so the layout must already be set. A second unbind throws IllegalStateException.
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

public class DelegationListActivity_ViewBinding implements Unbinder {
  private DelegationListActivity target;

  /**
   * Holds the back view only so unbind can clear its click listener.
   */
  private View view2131232852;

  @UiThread
  public DelegationListActivity_ViewBinding(DelegationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DelegationListActivity_ViewBinding(final DelegationListActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout lacks this id; castView then checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    view2131232852 = view;
    // Repeat taps that arrive before the last one is handled are dropped, so finish is not called
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelegationListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail at the guard instead of running again.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;

    view2131232852.setOnClickListener(null);
    view2131232852 = null;
  }
}
