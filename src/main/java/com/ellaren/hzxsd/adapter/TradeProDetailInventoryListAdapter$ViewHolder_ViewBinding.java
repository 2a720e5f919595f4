/*
 * Finds the six TextViews of a product-detail inventory row by id and assigns them to a
 * TradeProDetailInventoryListAdapter.ViewHolder. unbind nulls them again and must be called at
 * most once.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TradeProDetailInventoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeProDetailInventoryListAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is absent from source or the view is not a TextView. The quoted
   * field name appears in the error.
   */
  @UiThread
  public TradeProDetailInventoryListAdapter$ViewHolder_ViewBinding(
      TradeProDetailInventoryListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mPrice = Utils.findRequiredViewAsType(source, R.id.itpdi_price, "field 'mPrice'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.itpdi_num, "field 'mNum'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.itpdi_date, "field 'mDate'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.itpdi_status, "field 'mStatus'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.itpdi_type, "field 'mType'", TextView.class);
    target.mTodo = Utils.findRequiredViewAsType(source, R.id.itpdi_todo, "field 'mTodo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeProDetailInventoryListAdapter.ViewHolder target = this.target;
    // Clearing the reference first makes a second unbind throw at the null check instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrice = null;
    target.mNum = null;
    target.mDate = null;
    target.mStatus = null;
    target.mType = null;
    target.mTodo = null;
  }
}
