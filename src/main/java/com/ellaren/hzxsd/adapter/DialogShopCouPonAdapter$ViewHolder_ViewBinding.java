/*
 * Connects a shop coupon row's holder to its six TextViews by id, and releases them on unbind. The
 * constructor fills the price, threshold, name, receive, start and end fields. unbind clears the
 * stored holder before nulling those fields, so the same binding cannot be released twice.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class DialogShopCouPonAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being wired. unbind nulls it, and that null is what blocks a repeat unbind.
   */
  private DialogShopCouPonAdapter.ViewHolder target;

  @UiThread
  public DialogShopCouPonAdapter$ViewHolder_ViewBinding(DialogShopCouPonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each view must exist and be a TextView. Otherwise the lookup throws, naming the quoted
    // field.
    target.mCouponPrice = Utils.findRequiredViewAsType(source, R.id.i_product_price, "field 'mCouponPrice'", TextView.class);
    target.mMaxPrice = Utils.findRequiredViewAsType(source, R.id.i_product_max_price, "field 'mMaxPrice'", TextView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.i_product_name, "field 'mProductName'", TextView.class);
    target.mReceive = Utils.findRequiredViewAsType(source, R.id.i_receive, "field 'mReceive'", TextView.class);
    target.mStartTime = Utils.findRequiredViewAsType(source, R.id.i_product_start_time, "field 'mStartTime'", TextView.class);
    target.mEndTime = Utils.findRequiredViewAsType(source, R.id.i_product_end_time, "field 'mEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogShopCouPonAdapter.ViewHolder target = this.target;
    // Reaching here with a null target means unbind was already called, so this throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCouponPrice = null;
    target.mMaxPrice = null;
    target.mProductName = null;
    target.mReceive = null;
    target.mStartTime = null;
    target.mEndTime = null;
  }
}
