/*
 * Fills the eight view fields of an order-management row holder: one image and seven text views.
 * Each field is found by resource id and checked against its expected type when the binding is
 * constructed. unbind releases the holder and nulls every field, and it may be called only once.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TraOrderManagementAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null state is how a second unbind is detected.
   */
  private TraOrderManagementAdapter.MyViewHolder target;

  @UiThread
  public TraOrderManagementAdapter$MyViewHolder_ViewBinding(TraOrderManagementAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The only ImageView in the row; the other seven lookups expect TextViews.
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.m_pro_image, "field 'mProImage'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.t_pro_name, "field 'mProName'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.t_number, "field 'mNumber'", TextView.class);
    // Here the field name and the resource id differ (mTotalHolding against
    // t_total_holding_capacity). The quoted text names the field, not the id, in any lookup error.
    target.mTotalHolding = Utils.findRequiredViewAsType(source, R.id.t_total_holding_capacity, "field 'mTotalHolding'", TextView.class);
    target.mLoan = Utils.findRequiredViewAsType(source, R.id.t_loan, "field 'mLoan'", TextView.class);
    target.mAveragePrice = Utils.findRequiredViewAsType(source, R.id.t_average_price_of_position, "field 'mAveragePrice'", TextView.class);
    target.mProfit = Utils.findRequiredViewAsType(source, R.id.t_profit_and_loss, "field 'mProfit'", TextView.class);
    target.mMarketValue = Utils.findRequiredViewAsType(source, R.id.t_market_value, "field 'mMarketValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TraOrderManagementAdapter.MyViewHolder target = this.target;
    // Throws on a second unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared only after the holder reference is dropped, so a failed double unbind
    // leaves nothing half-cleared.
    target.mProImage = null;
    target.mProName = null;
    target.mNumber = null;
    target.mTotalHolding = null;
    target.mLoan = null;
    target.mAveragePrice = null;
    target.mProfit = null;
    target.mMarketValue = null;
  }
}
