/*
 * Binds the ten views of a TransferProcessListAdapter.ViewHolder row and clears them on unbind.
 * These are the product name and code, member, money, quantity, state and time texts, the mOne
 * layout, the mPayment text and the plain mVre view. The holder constructor calls ButterKnife.bind
 * before it sets its click listeners, so these lookups finish before mPayment is used.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TransferProcessListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferProcessListAdapter.ViewHolder target;

  @UiThread
  public TransferProcessListAdapter$ViewHolder_ViewBinding(TransferProcessListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mProductName = Utils.findRequiredViewAsType(source, R.id.m_product_name, "field 'mProductName'", TextView.class);
    target.mProductId = Utils.findRequiredViewAsType(source, R.id.m_product_id, "field 'mProductId'", TextView.class);
    target.mMember = Utils.findRequiredViewAsType(source, R.id.m_transfer_member, "field 'mMember'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.m_money, "field 'mMoney'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.m_quantity, "field 'mQuantity'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.m_state, "field 'mState'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mOne = Utils.findRequiredViewAsType(source, R.id.m_one, "field 'mOne'", LinearLayout.class);
    target.mPayment = Utils.findRequiredViewAsType(source, R.id.m_payment, "field 'mPayment'", TextView.class);
    // mVre is looked up as a plain View, so only its presence in the row is checked, not its
    // class.
    target.mVre = Utils.findRequiredView(source, R.id.m_v_re, "field 'mVre'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferProcessListAdapter.ViewHolder target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductName = null;
    target.mProductId = null;
    target.mMember = null;
    target.mMoney = null;
    target.mQuantity = null;
    target.mState = null;
    target.mTime = null;
    target.mOne = null;
    target.mPayment = null;
    target.mVre = null;
  }
}
