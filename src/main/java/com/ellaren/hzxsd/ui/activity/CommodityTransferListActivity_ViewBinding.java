/*
 * Connects CommodityTransferListActivity's annotated fields to views found under a root view.
 * Clicks on the back button and on the right-hand text both go to the activity's onViewClicked,
 * each through a debouncing listener. unbind may be called at most once; it nulls the five fields
 * and then detaches both listeners through the two view fields kept here.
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

public class CommodityTransferListActivity_ViewBinding implements Unbinder {
  private CommodityTransferListActivity target;

  private View view2131231477;

  private View view2131231485;

  @UiThread
  public CommodityTransferListActivity_ViewBinding(CommodityTransferListActivity target) {
    // Searches from the decor view, so it relies on setContentView having run first, as the
    // activity's onCreate does before it binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityTransferListActivity_ViewBinding(final CommodityTransferListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is missing under the root,
    // so a missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    // Kept here because unbind nulls the activity's field first and then still needs this view to
    // remove the listener.
    view2131231477 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    // This view shares onViewClicked with the back button, and that method tells the two apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.top_right_tv, "field 'mRightTv'", TextView.class);
    view2131231485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityTransferListActivity target = this.target;
    // Refuses a second unbind, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRightTv = null;
    target.mTopView = null;
    target.mRecyclerView = null;

    // With the listeners removed, a later click can no longer call onViewClicked on the unbound
    // activity.
    view2131231477.setOnClickListener(null);
    view2131231477 = null;
    view2131231485.setOnClickListener(null);
    view2131231485 = null;
  }
}
