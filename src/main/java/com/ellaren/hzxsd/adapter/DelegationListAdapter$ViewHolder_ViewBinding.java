/*
 * Binds the ten views of a DelegationListAdapter row holder from the row layout and releases them
 * on unbind. Each lookup throws if its id is absent, so a layout change that drops one of these
 * ids fails as soon as the holder is built.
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

public class DelegationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DelegationListAdapter.ViewHolder target;

  @UiThread
  public DelegationListAdapter$ViewHolder_ViewBinding(DelegationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mProCode = Utils.findRequiredViewAsType(source, R.id.m_product_code, "field 'mProCode'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.m_money, "field 'mMoney'", TextView.class);
    target.mMunber = Utils.findRequiredViewAsType(source, R.id.m_munber, "field 'mMunber'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.m_type, "field 'mType'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.m_state, "field 'mState'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    // mOne is looked up as a LinearLayout, matching its field type. Every other required lookup
    // here is a TextView except mVre.
    target.mOne = Utils.findRequiredViewAsType(source, R.id.m_one, "field 'mOne'", LinearLayout.class);
    target.mCancel = Utils.findRequiredViewAsType(source, R.id.m_cancel, "field 'mCancel'", TextView.class);
    // mVre is declared as a plain View, so it is fetched with findRequiredView and no type check.
    target.mVre = Utils.findRequiredView(source, R.id.m_v_re, "field 'mVre'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DelegationListAdapter.ViewHolder target = this.target;
    // Clearing target first means a repeated unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mProCode = null;
    target.mMoney = null;
    target.mMunber = null;
    target.mType = null;
    target.mState = null;
    target.mTime = null;
    target.mOne = null;
    target.mCancel = null;
    target.mVre = null;
  }
}
