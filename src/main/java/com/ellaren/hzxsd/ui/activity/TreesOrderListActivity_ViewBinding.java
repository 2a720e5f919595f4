/*
 * Connects TreesOrderListActivity's annotated fields to views found by id under a root view, and
 * routes taps on the back button to onViewClicked. The one-argument constructor uses the activity
 * window's decor view as that root. unbind reverses this once: it nulls every bound field and
 * detaches the back button's listener.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class TreesOrderListActivity_ViewBinding implements Unbinder {
  private TreesOrderListActivity target;

  /**
   * Holds the back button so unbind can remove its click listener after the target's fields are
   * cleared.
   */
  private View view7f080854;

  @UiThread
  public TreesOrderListActivity_ViewBinding(TreesOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreesOrderListActivity_ViewBinding(final TreesOrderListActivity target, View source) {
    this.target = target;

    View view;
    // The same lookup result feeds both the mBack field and the click listener.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    view7f080854 = view;
    // DebouncingOnClickListener hands each accepted tap to onViewClicked through doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dt_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mRightTv'", TextView.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreesOrderListActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mRightTv = null;
    target.mTopView = null;

    // Uses the reference kept at bind time, since target.mBack has just been nulled.
    view7f080854.setOnClickListener(null);
    view7f080854 = null;
  }
}
