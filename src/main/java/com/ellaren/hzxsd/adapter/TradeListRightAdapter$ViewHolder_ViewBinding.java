/*
 * Connects each MyTextView field of TradeListRightAdapter.ViewHolder to its view in a quote row by
 * resource id, and disconnects them in unbind. The constructor does all the lookups at once, so a
 * layout missing any of the twelve ids fails when the holder is built, not later during display.
 * unbind clears the same twelve fields and may be called only once.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.MyTextView;

public class TradeListRightAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder under binding; unbind sets this to null to mark the binding as spent.
   */
  private TradeListRightAdapter.ViewHolder target;

  @UiThread
  public TradeListRightAdapter$ViewHolder_ViewBinding(TradeListRightAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be a MyTextView, and fails naming the field
    // otherwise.
    target.mNewPrice = Utils.findRequiredViewAsType(source, R.id.itl_new_price, "field 'mNewPrice'", MyTextView.class);
    target.mUpLow = Utils.findRequiredViewAsType(source, R.id.itl_up_low, "field 'mUpLow'", MyTextView.class);
    target.mSellPrice = Utils.findRequiredViewAsType(source, R.id.itl_sell_price, "field 'mSellPrice'", MyTextView.class);
    target.mBuyPrice = Utils.findRequiredViewAsType(source, R.id.itl_buy_price, "field 'mBuyPrice'", MyTextView.class);
    target.mSellNum = Utils.findRequiredViewAsType(source, R.id.itl_sell_num, "field 'mSellNum'", MyTextView.class);
    target.mBuyNum = Utils.findRequiredViewAsType(source, R.id.itl_buy_num, "field 'mBuyNum'", MyTextView.class);
    target.mYesClose = Utils.findRequiredViewAsType(source, R.id.itl_yes_close, "field 'mYesClose'", MyTextView.class);
    target.mNowOpen = Utils.findRequiredViewAsType(source, R.id.itl_now_open, "field 'mNowOpen'", MyTextView.class);
    target.mHigh = Utils.findRequiredViewAsType(source, R.id.itl_high, "field 'mHigh'", MyTextView.class);
    target.mLow = Utils.findRequiredViewAsType(source, R.id.itl_low, "field 'mLow'", MyTextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.itl_num, "field 'mNum'", MyTextView.class);
    target.mAvg = Utils.findRequiredViewAsType(source, R.id.itl_avg, "field 'mAvg'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeListRightAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are cleared, so the guard above catches any repeat call.
    this.target = null;

    // Releases all twelve view references, matching the constructor one for one.
    target.mNewPrice = null;
    target.mUpLow = null;
    target.mSellPrice = null;
    target.mBuyPrice = null;
    target.mSellNum = null;
    target.mBuyNum = null;
    target.mYesClose = null;
    target.mNowOpen = null;
    target.mHigh = null;
    target.mLow = null;
    target.mNum = null;
    target.mAvg = null;
  }
}
