/*
 * Connects a FinancialListAdapter.ViewHolder to its row layout. The constructor looks up fourteen
 * TextViews in the inflated row by id and assigns them to the holder's fields, and unbind reverses
 * this by clearing the same fields. The constructor must run before the holder's views are used,
 * and unbind may succeed at most once per binding.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class FinancialListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private FinancialListAdapter.ViewHolder target;

  @UiThread
  public FinancialListAdapter$ViewHolder_ViewBinding(FinancialListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and casts the result to TextView. If the id is missing or
    // the view has another type, ButterKnife throws with the quoted field name in the message, so
    // a layout lacking any of these ids fails here rather than later with a null field.
    target.mSettlementDate = Utils.findRequiredViewAsType(source, R.id.m_settlement_date, "field 'mSettlementDate'", TextView.class);
    target.mInitialFunds = Utils.findRequiredViewAsType(source, R.id.m_initial_funds, "field 'mInitialFunds'", TextView.class);
    target.mGoldEntry = Utils.findRequiredViewAsType(source, R.id.m_gold_entry, "field 'mGoldEntry'", TextView.class);
    target.mGoldYield = Utils.findRequiredViewAsType(source, R.id.m_gold_yield, "field 'mGoldYield'", TextView.class);
    target.mServiceCharge = Utils.findRequiredViewAsType(source, R.id.m_service_charge, "field 'mServiceCharge'", TextView.class);
    target.mPurchaseMoney = Utils.findRequiredViewAsType(source, R.id.m_purchase_money, "field 'mPurchaseMoney'", TextView.class);
    target.mSellingMoney = Utils.findRequiredViewAsType(source, R.id.m_selling_money, "field 'mSellingMoney'", TextView.class);
    target.mCommissionRebate = Utils.findRequiredViewAsType(source, R.id.m_commission_rebate, "field 'mCommissionRebate'", TextView.class);
    target.mPurchasingEarmarks = Utils.findRequiredViewAsType(source, R.id.m_purchasing_earmarks, "field 'mPurchasingEarmarks'", TextView.class);
    target.mOtherExpenses = Utils.findRequiredViewAsType(source, R.id.m_other_expenses, "field 'mOtherExpenses'", TextView.class);
    target.mEndFund = Utils.findRequiredViewAsType(source, R.id.m_end_of_term_funds, "field 'mEndFund'", TextView.class);
    target.mAvailableFund = Utils.findRequiredViewAsType(source, R.id.m_available_funds, "field 'mAvailableFund'", TextView.class);
    target.mOpsition = Utils.findRequiredViewAsType(source, R.id.m_opsition_gain_and_loss, "field 'mOpsition'", TextView.class);
    target.mMarketValue = Utils.findRequiredViewAsType(source, R.id.m_latest_market_value, "field 'mMarketValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialListAdapter.ViewHolder target = this.target;
    // The target reference is cleared before the fields, so calling unbind twice throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views.
    target.mSettlementDate = null;
    target.mInitialFunds = null;
    target.mGoldEntry = null;
    target.mGoldYield = null;
    target.mServiceCharge = null;
    target.mPurchaseMoney = null;
    target.mSellingMoney = null;
    target.mCommissionRebate = null;
    target.mPurchasingEarmarks = null;
    target.mOtherExpenses = null;
    target.mEndFund = null;
    target.mAvailableFund = null;
    target.mOpsition = null;
    target.mMarketValue = null;
  }
}
