/*
 * Attaches the eight TextViews of an EntrustListAdapter.MyViewHolder. The constructor finds each
 * required view by id, checks that it is a TextView and assigns it to the matching holder field,
 * and unbind sets those fields to null. A missing or mistyped view makes findRequiredViewAsType
 * throw, with the field name in the message.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class EntrustListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EntrustListAdapter.MyViewHolder target;

  @UiThread
  public EntrustListAdapter$MyViewHolder_ViewBinding(EntrustListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mCommodityCode = Utils.findRequiredViewAsType(source, R.id.m_commodity_code, "field 'mCommodityCode'", TextView.class);
    target.mTradeName = Utils.findRequiredViewAsType(source, R.id.m_trade_name, "field 'mTradeName'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.m_quantity, "field 'mQuantity'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.m_price, "field 'mPrice'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.m_entrust_number, "field 'mNumber'", TextView.class);
    target.mServiceCharge = Utils.findRequiredViewAsType(source, R.id.m_service_charge, "field 'mServiceCharge'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mProfit = Utils.findRequiredViewAsType(source, R.id.m_profit, "field 'mProfit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustListAdapter.MyViewHolder target = this.target;
    // Guards against a second unbind: target is cleared just below, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field is reset so the holder no longer references the views of the released layout.
    target.mCommodityCode = null;
    target.mTradeName = null;
    target.mQuantity = null;
    target.mPrice = null;
    target.mNumber = null;
    target.mServiceCharge = null;
    target.mTime = null;
    target.mProfit = null;
  }
}
