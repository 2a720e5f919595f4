/*
 * Binds the five text views of an OfferHistoryAdapter.MyViewHolder (sequence number, corporate
 * name, offer price, priority flag and offer time) from the row view by id, and releases them on
 * unbind.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class OfferHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OfferHistoryAdapter.MyViewHolder target;

  @UiThread
  public OfferHistoryAdapter$MyViewHolder_ViewBinding(OfferHistoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each call throws if its id is missing from item_offer_history_list or is not a TextView, so
    // the row layout must contain all five.
    target.mCorporateName = Utils.findRequiredViewAsType(source, R.id.m_corporate_name, "field 'mCorporateName'", TextView.class);
    target.mOfferPrice = Utils.findRequiredViewAsType(source, R.id.m_offer_price, "field 'mOfferPrice'", TextView.class);
    target.mPriorityUse = Utils.findRequiredViewAsType(source, R.id.m_priority_of_use, "field 'mPriorityUse'", TextView.class);
    target.mOfferTime = Utils.findRequiredViewAsType(source, R.id.m_offer_time, "field 'mOfferTime'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.m_number, "field 'mNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferHistoryAdapter.MyViewHolder target = this.target;
    // target is cleared before the fields, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCorporateName = null;
    target.mOfferPrice = null;
    target.mPriorityUse = null;
    target.mOfferTime = null;
    target.mNumber = null;
  }
}
