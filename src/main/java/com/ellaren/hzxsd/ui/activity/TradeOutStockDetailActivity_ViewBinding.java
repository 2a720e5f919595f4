/*
 * Looks up the views of the outbound-stock detail screen inside a root view, stores them in the
 * activity's fields, and clears those fields again on unbind. The one-argument constructor passes
 * the window's decor view to the two-argument one, which does all the lookups. Each lookup fails
 * if the id is missing from the layout or the view has a different type, so the layout and the
 * field types must stay in step. The activity reference is what unbind checks, so a binding can be
 * undone only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TradeOutStockDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a repeated unbind is
   * detected.
   */
  private TradeOutStockDetailActivity target;

  @UiThread
  public TradeOutStockDetailActivity_ViewBinding(TradeOutStockDetailActivity target) {
    // The decor view is the window's top-level view, so every id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeOutStockDetailActivity_ViewBinding(TradeOutStockDetailActivity target, View source) {
    this.target = target;

    // The quoted text names the field only for the error message raised when the view is missing
    // or of the wrong type.
    target.mTopBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mTopBack'", ImageView.class);
    target.mTopTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTittle'", TextView.class);
    target.mDeliveryNum = Utils.findRequiredViewAsType(source, R.id.i_delivery_num_tx, "field 'mDeliveryNum'", TextView.class);
    target.mPlacingNum = Utils.findRequiredViewAsType(source, R.id.i_placing_num_tx, "field 'mPlacingNum'", TextView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.d_r_product_name_tx, "field 'mProductName'", TextView.class);
    target.mProductCode = Utils.findRequiredViewAsType(source, R.id.d_r_product_code_tx, "field 'mProductCode'", TextView.class);
    target.mProductPiece = Utils.findRequiredViewAsType(source, R.id.d_r_product_piece_tx, "field 'mProductPiece'", TextView.class);
    target.mProductNum = Utils.findRequiredViewAsType(source, R.id.d_r_product_num_tx, "field 'mProductNum'", TextView.class);
    target.mPlacingState = Utils.findRequiredViewAsType(source, R.id.d_r_placing_state_tx, "field 'mPlacingState'", TextView.class);
    target.mAddTime = Utils.findRequiredViewAsType(source, R.id.d_r_add_time_tx, "field 'mAddTime'", TextView.class);
    // The logistics and examine entries are containers (RelativeLayout and LinearLayout) rather
    // than text views, so their ids must stay on layout elements of exactly those types.
    target.mLogisticsRe = Utils.findRequiredViewAsType(source, R.id.e_m_logistics_re, "field 'mLogisticsRe'", RelativeLayout.class);
    target.mLogisticsLinear = Utils.findRequiredViewAsType(source, R.id.e_m_logistics_linear, "field 'mLogisticsLinear'", LinearLayout.class);
    target.mExamineRe = Utils.findRequiredViewAsType(source, R.id.e_m_examine_re, "field 'mExamineRe'", RelativeLayout.class);
    target.mExamineLinear = Utils.findRequiredViewAsType(source, R.id.e_m_examine_linear, "field 'mExamineLinear'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeOutStockDetailActivity target = this.target;
    // A second call finds target already null and throws instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so even a partly finished unbind
    // cannot be repeated.
    this.target = null;

    // Nulling every view field stops the activity from holding views after they are released.
    target.mTopBack = null;
    target.mTopTittle = null;
    target.mDeliveryNum = null;
    target.mPlacingNum = null;
    target.mProductName = null;
    target.mProductCode = null;
    target.mProductPiece = null;
    target.mProductNum = null;
    target.mPlacingState = null;
    target.mAddTime = null;
    target.mLogisticsRe = null;
    target.mLogisticsLinear = null;
    target.mExamineRe = null;
    target.mExamineLinear = null;
  }
}
