/*
 * Connects a coupon row's holder to its six TextViews and later releases them. The constructor
 * looks up each view in the row by id and stores it in the matching holder field. unbind first
 * drops its own reference to the holder and then nulls those fields, so the holder keeps no views.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class DialogProCouPonAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this class fills. unbind sets it to null, and that null is how a later
   * call knows the bindings are already cleared.
   */
  private DialogProCouPonAdapter.ViewHolder target;

  @UiThread
  public DialogProCouPonAdapter$ViewHolder_ViewBinding(DialogProCouPonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing id, or a view that is not a TextView, throws with the
    // quoted field name in the message.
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
    DialogProCouPonAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing again.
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
