/*
 * Binds the views of TradeOutStockReturnActivity's layout into its fields and later clears them. A
 * constructor looks up each view id under a root view and assigns the result to the matching field
 * of the target. unbind sets every one of those fields back to null. The binding holds the target
 * from construction until unbind, which may succeed only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TradeOutStockReturnActivity_ViewBinding implements Unbinder {
  private TradeOutStockReturnActivity target;

  @UiThread
  public TradeOutStockReturnActivity_ViewBinding(TradeOutStockReturnActivity target) {
    // With no root given, lookups start at the window's decor view, so the activity must already
    // have called setContentView or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeOutStockReturnActivity_ViewBinding(TradeOutStockReturnActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class,
    // and the quoted string names the field in that error. Thirteen fields are bound here, two of
    // them EditText views whose text the activity can read.
    target.mTopBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mTopBack'", ImageView.class);
    target.mTopTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTittle'", TextView.class);
    target.mDeliveryNum = Utils.findRequiredViewAsType(source, R.id.i_delivery_num_tx, "field 'mDeliveryNum'", TextView.class);
    target.mPlacingNum = Utils.findRequiredViewAsType(source, R.id.i_placing_num_tx, "field 'mPlacingNum'", TextView.class);
    target.mProductCode = Utils.findRequiredViewAsType(source, R.id.d_r_product_code_tx, "field 'mProductCode'", TextView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.d_r_product_name_tx, "field 'mProductName'", TextView.class);
    target.mProductPiece = Utils.findRequiredViewAsType(source, R.id.d_r_product_piece_tx, "field 'mProductPiece'", TextView.class);
    target.mProductNum = Utils.findRequiredViewAsType(source, R.id.d_r_product_num_tx, "field 'mProductNum'", TextView.class);
    target.mPlacingState = Utils.findRequiredViewAsType(source, R.id.d_r_placing_state_tx, "field 'mPlacingState'", TextView.class);
    target.mAddTime = Utils.findRequiredViewAsType(source, R.id.d_r_add_time_tx, "field 'mAddTime'", TextView.class);
    target.mServiceCompany = Utils.findRequiredViewAsType(source, R.id.d_r_service_company_tx, "field 'mServiceCompany'", EditText.class);
    target.mCourierNum = Utils.findRequiredViewAsType(source, R.id.d_r_courier_num_tx, "field 'mCourierNum'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.d_r_submit, "field 'mSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeOutStockReturnActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the activity object no longer keeps the view hierarchy alive
    // after unbinding.
    target.mTopBack = null;
    target.mTopTittle = null;
    target.mDeliveryNum = null;
    target.mPlacingNum = null;
    target.mProductCode = null;
    target.mProductName = null;
    target.mProductPiece = null;
    target.mProductNum = null;
    target.mPlacingState = null;
    target.mAddTime = null;
    target.mServiceCompany = null;
    target.mCourierNum = null;
    target.mSubmit = null;
  }
}
