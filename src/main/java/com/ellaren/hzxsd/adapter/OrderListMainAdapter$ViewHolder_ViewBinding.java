/*
 * Binds the eight views of a return-request row to the fields of
 * OrderReturnApplyAdapter.ViewHolder and clears them again. The constructor finds each view by id
 * in the row and assigns it. unbind nulls every field.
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

public class OrderListMainAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private OrderListMainAdapter.ViewHolder target;

  @UiThread
  public OrderListMainAdapter$ViewHolder_ViewBinding(OrderListMainAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the row or the view
    // is not of the given class. A layout change therefore fails at inflation rather than as a
    // null field later.
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.m_order_id, "field 'mOrderId'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.m_price, "field 'mPrice'", TextView.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.m_cancle, "field 'mCancel'", TextView.class);
    target.mPay = Utils.findRequiredViewAsType(source, R.id.m_pay, "field 'mPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListMainAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call hits the check above.
    this.target = null;

    target.mOrderId = null;
    target.mStatus = null;
    target.mRecyclerView = null;
    target.mTime = null;
    target.mPrice = null;
    target.mCancel = null;
    target.mPay = null;
  }
}
