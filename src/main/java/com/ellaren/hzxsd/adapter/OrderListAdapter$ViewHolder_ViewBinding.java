/*
 * Binds the fourteen views of an order row's ViewHolder. The constructor looks each view up by id
 * in the given source view and stores it on the holder, and unbind() drops those references again.
 * ButterKnife.bind in the holder creates this object, so the ids here must match both the holder's
 * fields and the layout it inflates.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind(); null means the bindings have been released.
   */
  private OrderListAdapter.ViewHolder target;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view found is not of the requested
    // class. The quoted field name only labels that error.
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.m_order_id, "field 'mOrderId'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.m_company, "field 'mCompany'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.m_price, "field 'mPrice'", TextView.class);
    target.mRefund = Utils.findRequiredViewAsType(source, R.id.m_refund, "field 'mRefund'", TextView.class);
    target.mWuliu = Utils.findRequiredViewAsType(source, R.id.m_wuliu, "field 'mWuliu'", TextView.class);
    target.mTakeDelay = Utils.findRequiredViewAsType(source, R.id.m_take_delay, "field 'mTakeDelay'", TextView.class);
    target.mAppeal = Utils.findRequiredViewAsType(source, R.id.m_appeal, "field 'mAppeal'", TextView.class);
    target.mReturn = Utils.findRequiredViewAsType(source, R.id.m_return, "field 'mReturn'", TextView.class);
    target.mReturnEdit = Utils.findRequiredViewAsType(source, R.id.m_return_edit, "field 'mReturnEdit'", TextView.class);
    target.mReturnSend = Utils.findRequiredViewAsType(source, R.id.m_return_send, "field 'mReturnSend'", TextView.class);
    target.mTake = Utils.findRequiredViewAsType(source, R.id.m_take, "field 'mTake'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are nulled, so a second unbind() hits the check
    // above and throws IllegalStateException instead of running again.
    this.target = null;

    target.mOrderId = null;
    target.mStatus = null;
    target.mRecyclerView = null;
    target.mTime = null;
    target.mCompany = null;
    target.mPrice = null;
    target.mRefund = null;
    target.mWuliu = null;
    target.mTakeDelay = null;
    target.mAppeal = null;
    target.mReturn = null;
    target.mReturnEdit = null;
    target.mReturnSend = null;
    target.mTake = null;
  }
}
