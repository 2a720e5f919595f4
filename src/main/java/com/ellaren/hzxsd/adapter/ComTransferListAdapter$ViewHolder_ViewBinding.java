/*
 * Connects ComTransferListAdapter.ViewHolder to the views of a transfer row. The constructor looks
 * up nine typed views and one plain View by id and stores them in the holder, and unbind sets
 * every one back to null. ButterKnife.bind in the holder's constructor creates this binding, so
 * the fields exist before the holder attaches its listeners.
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

public class ComTransferListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ComTransferListAdapter.ViewHolder target;

  @UiThread
  public ComTransferListAdapter$ViewHolder_ViewBinding(ComTransferListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mProductName = Utils.findRequiredViewAsType(source, R.id.m_product_name, "field 'mProductName'", TextView.class);
    target.mProductId = Utils.findRequiredViewAsType(source, R.id.m_product_id, "field 'mProductId'", TextView.class);
    target.mMember = Utils.findRequiredViewAsType(source, R.id.m_transfer_member, "field 'mMember'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.m_money, "field 'mMoney'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.m_quantity, "field 'mQuantity'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.m_state, "field 'mState'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    // mOne is looked up as a LinearLayout, so the view with that id must be one or a subclass, or
    // the lookup throws.
    target.mOne = Utils.findRequiredViewAsType(source, R.id.m_one, "field 'mOne'", LinearLayout.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.m_cancel, "field 'mCancel'", TextView.class);
    // mVre is bound as a plain View with no type check, since the adapter only toggles its
    // visibility.
    target.mVre = Utils.findRequiredView(source, R.id.m_v_re, "field 'mVre'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ComTransferListAdapter.ViewHolder target = this.target;
    // Fails on a second call, once target has been cleared.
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
    target.mCancel = null;
    target.mVre = null;
  }
}
