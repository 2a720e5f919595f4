/*
 * Looks up each view of an outbound-stock list row by id and stores it in the matching field of a
 * TradeOutStockListAdapter.ViewHolder, then clears those fields again on unbind. The constructor
 * does every lookup at once, so the holder's fields can be used as soon as it returns. unbind may
 * then be called only once.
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

public class TradeOutStockListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and a repeated unbind is detected by finding
   * that null.
   */
  private TradeOutStockListAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view found is not of the requested
   * class. The quoted field name identifies the field in that error message.
   */
  @UiThread
  public TradeOutStockListAdapter$ViewHolder_ViewBinding(TradeOutStockListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mPlacingNum = Utils.findRequiredViewAsType(source, R.id.i_placing_num, "field 'mPlacingNum'", TextView.class);
    target.mPlacingState = Utils.findRequiredViewAsType(source, R.id.i_placing_state, "field 'mPlacingState'", TextView.class);
    target.mDeliveryNum = Utils.findRequiredViewAsType(source, R.id.i_delivery_num, "field 'mDeliveryNum'", TextView.class);
    target.mProductCode = Utils.findRequiredViewAsType(source, R.id.i_product_code, "field 'mProductCode'", TextView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.i_product_name, "field 'mProductName'", TextView.class);
    target.mProductPiece = Utils.findRequiredViewAsType(source, R.id.i_product_piece, "field 'mProductPiece'", TextView.class);
    target.mProductNum = Utils.findRequiredViewAsType(source, R.id.i_product_num, "field 'mProductNum'", TextView.class);
    target.mAddTime = Utils.findRequiredViewAsType(source, R.id.i_add_time, "field 'mAddTime'", TextView.class);
    target.mEditMessage = Utils.findRequiredViewAsType(source, R.id.i_edit_message, "field 'mEditMessage'", Button.class);
    target.mSureGoods = Utils.findRequiredViewAsType(source, R.id.i_sure_goods, "field 'mSureGoods'", Button.class);
    target.mChangeGoods = Utils.findRequiredViewAsType(source, R.id.i_change_goods, "field 'mChangeGoods'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeOutStockListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws here, instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so the holder no longer
    // keeps them reachable.
    target.mPlacingNum = null;
    target.mPlacingState = null;
    target.mDeliveryNum = null;
    target.mProductCode = null;
    target.mProductName = null;
    target.mProductPiece = null;
    target.mProductNum = null;
    target.mAddTime = null;
    target.mEditMessage = null;
    target.mSureGoods = null;
    target.mChangeGoods = null;
  }
}
