/*
 * Binds the name and phone TextViews of a TransferMemberListAdapter.ViewHolder from its row by id,
 * and unbind clears both fields. unbind may run only once per binding.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TransferMemberListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TransferMemberListAdapter.ViewHolder target;

  @UiThread
  public TransferMemberListAdapter$ViewHolder_ViewBinding(TransferMemberListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.i_name, "field 'mName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferMemberListAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than clearing a holder that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPhone = null;
  }
}
