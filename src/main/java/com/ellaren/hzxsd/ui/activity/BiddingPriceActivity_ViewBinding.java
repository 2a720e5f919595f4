/*
 * Connects BiddingPriceActivity's view fields to the views in its layout. The one-argument
 * constructor searches from the activity window's decor view; the two-argument one fills mBack,
 * mTitle, mRightTv, mTopView and mRecyclerView by id and type. unbind clears the same fields and
 * can run only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class BiddingPriceActivity_ViewBinding implements Unbinder {
  private BiddingPriceActivity target;

  @UiThread
  public BiddingPriceActivity_ViewBinding(BiddingPriceActivity target) {
    // The window's decor view is the search root, so setContentView must have run before this.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiddingPriceActivity_ViewBinding(BiddingPriceActivity target, View source) {
    this.target = target;

    // If a required id is absent or has another view type, this throws, naming the field given
    // here.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mRightTv'", TextView.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.dt_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiddingPriceActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRightTv = null;
    target.mTopView = null;
    target.mRecyclerView = null;
  }
}
