/*
 * Fills the nine view fields of a delivery-request row holder: seven text views plus the cancel
 * and outgoing buttons. Each field is found by resource id and type-checked. unbind drops the
 * holder and clears every field, and a repeat call throws.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TradeDeliverGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; null afterward, which is how a second unbind is detected.
   */
  private TradeDeliverGoodsListAdapter.ViewHolder target;

  @UiThread
  public TradeDeliverGoodsListAdapter$ViewHolder_ViewBinding(TradeDeliverGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup fails if the id is missing from the inflated row or names a view of
    // another type.
    target.mDeliveryNum = Utils.findRequiredViewAsType(source, R.id.i_delivery_num, "field 'mDeliveryNum'", TextView.class);
    target.mDeliveryState = Utils.findRequiredViewAsType(source, R.id.i_delivery_state, "field 'mDeliveryState'", TextView.class);
    target.mProductCode = Utils.findRequiredViewAsType(source, R.id.i_product_code, "field 'mProductCode'", TextView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.i_product_name, "field 'mProductName'", TextView.class);
    target.mProductPiece = Utils.findRequiredViewAsType(source, R.id.i_product_piece, "field 'mProductPiece'", TextView.class);
    target.mProductNum = Utils.findRequiredViewAsType(source, R.id.i_product_num, "field 'mProductNum'", TextView.class);
    target.mAddTime = Utils.findRequiredViewAsType(source, R.id.i_add_time, "field 'mAddTime'", TextView.class);
    // The two buttons are bound as Button, so those ids must not point at plain text views.
    target.mCancellation = Utils.findRequiredViewAsType(source, R.id.i_cancellation_btn, "field 'mCancellation'", Button.class);
    target.mOutgoing = Utils.findRequiredViewAsType(source, R.id.i_outgoing_btn, "field 'mOutgoing'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeDeliverGoodsListAdapter.ViewHolder target = this.target;
    // Guards against releasing twice, because the first unbind has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing all nine fields lets the holder drop its references to the row's views.
    target.mDeliveryNum = null;
    target.mDeliveryState = null;
    target.mProductCode = null;
    target.mProductName = null;
    target.mProductPiece = null;
    target.mProductNum = null;
    target.mAddTime = null;
    target.mCancellation = null;
    target.mOutgoing = null;
  }
}
