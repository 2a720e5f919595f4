/*
 * Binds the six coupon TextViews of one row to its holder by id, and nulls them in unbind. unbind
 * also clears the stored target, which is what makes a second call throw.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class DialogConfirmCouPonAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled in unbind. Null means the bindings were already
   * cleared.
   */
  private DialogConfirmCouPonAdapter.ViewHolder target;

  @UiThread
  public DialogConfirmCouPonAdapter$ViewHolder_ViewBinding(DialogConfirmCouPonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each id must resolve to a TextView in source. The quoted field name only appears in the
    // failure message.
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
    DialogConfirmCouPonAdapter.ViewHolder target = this.target;
    // Checked before any field is touched, so a repeat unbind fails without side effects.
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
