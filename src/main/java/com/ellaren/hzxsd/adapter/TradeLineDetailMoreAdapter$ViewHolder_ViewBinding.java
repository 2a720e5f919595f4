/*
 * Wires the views of one trade-detail row into a TradeLineDetailMoreAdapter.ViewHolder and later
 * lets them go. The constructor looks up each view by resource id inside the row's root view and
 * stores it in the holder field of the same name. unbind clears those same fields. It may run only
 * once per binding, after the constructor.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TradeLineDetailMoreAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets it to null so that a second unbind can be detected.
   */
  private TradeLineDetailMoreAdapter.ViewHolder target;

  @UiThread
  public TradeLineDetailMoreAdapter$ViewHolder_ViewBinding(TradeLineDetailMoreAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent or the view has another
    // type, and the quoted string names the field in that error.
    target.mProductCode = Utils.findRequiredViewAsType(source, R.id.itd_number, "field 'mProductCode'", TextView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.itd_name, "field 'mProductName'", TextView.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.itd_one, "field 'mTvOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.itd_two, "field 'mTvTwo'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.itd_three, "field 'mTvThree'", TextView.class);
    target.mTvFour = Utils.findRequiredViewAsType(source, R.id.itd_four, "field 'mTvFour'", TextView.class);
    target.mTvFive = Utils.findRequiredViewAsType(source, R.id.itd_five, "field 'mTvFive'", TextView.class);
    target.mTvSix = Utils.findRequiredViewAsType(source, R.id.itd_six, "field 'mTvSix'", TextView.class);
    target.mTvSeven = Utils.findRequiredViewAsType(source, R.id.itd_seven, "field 'mTvSeven'", TextView.class);
    target.mTvEight = Utils.findRequiredViewAsType(source, R.id.itd_eight, "field 'mTvEight'", TextView.class);
    // This is the only non-TextView binding; the adapter shows or hides this row block depending
    // on its data type.
    target.mFourLiView = Utils.findRequiredViewAsType(source, R.id.d_four_li_view, "field 'mFourLiView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeLineDetailMoreAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call reaches the check above.
    this.target = null;

    // Drops every view reference the holder held, in the same set the constructor assigned.
    target.mProductCode = null;
    target.mProductName = null;
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvThree = null;
    target.mTvFour = null;
    target.mTvFive = null;
    target.mTvSix = null;
    target.mTvSeven = null;
    target.mTvEight = null;
    target.mFourLiView = null;
  }
}
