/*
 * Copies references to the nine text views of a position summary row into the fields of
 * PositionSummaryAdapter.MyViewHolder, and clears them again on unbind. ButterKnife.bind in the
 * holder's constructor locates this class and runs its constructor once for each inflated row.
 * After the single allowed unbind, every one of those holder fields is null, and a second unbind
 * throws.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class PositionSummaryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; nulled by unbind, which is how a repeated unbind is detected.
   */
  private PositionSummaryAdapter.MyViewHolder target;

  @UiThread
  public PositionSummaryAdapter$MyViewHolder_ViewBinding(PositionSummaryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and throws if the view is missing or has another type; the
    // quoted text names the field in the error.
    target.mProName = Utils.findRequiredViewAsType(source, R.id.t_pro_name, "field 'mProName'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.t_number, "field 'mNumber'", TextView.class);
    target.mOpenInterest = Utils.findRequiredViewAsType(source, R.id.t_open_interest, "field 'mOpenInterest'", TextView.class);
    target.mProfitLoss = Utils.findRequiredViewAsType(source, R.id.t_profit_and_loss, "field 'mProfitLoss'", TextView.class);
    target.mAveragePrice = Utils.findRequiredViewAsType(source, R.id.t_average_price, "field 'mAveragePrice'", TextView.class);
    target.mProportion = Utils.findRequiredViewAsType(source, R.id.t_proportion, "field 'mProportion'", TextView.class);
    target.mLoan = Utils.findRequiredViewAsType(source, R.id.t_loan, "field 'mLoan'", TextView.class);
    target.mMarketValue = Utils.findRequiredViewAsType(source, R.id.t_market_value, "field 'mMarketValue'", TextView.class);
    target.mAvailableQuantity = Utils.findRequiredViewAsType(source, R.id.t_available_quantity, "field 'mAvailableQuantity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionSummaryAdapter.MyViewHolder target = this.target;
    // Guards against unbinding twice; the holder reference is dropped before its fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProName = null;
    target.mNumber = null;
    target.mOpenInterest = null;
    target.mProfitLoss = null;
    target.mAveragePrice = null;
    target.mProportion = null;
    target.mLoan = null;
    target.mMarketValue = null;
    target.mAvailableQuantity = null;
  }
}
