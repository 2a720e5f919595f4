/*
 * Looks up the five text views of a CouponListAdapter row holder in the row layout and clears them
 * on unbind. Any missing id throws during construction, and the field named in the quoted string
 * appears in the message.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class CouponListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponListAdapter.ViewHolder target;

  @UiThread
  public CouponListAdapter$ViewHolder_ViewBinding(CouponListAdapter.ViewHolder target, View source) {
    this.target = target;

    // mDefaultBtnBg is not set here. The holder's own constructor reads it from mOperBtn after
    // this binding has run.
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.icou_price, "field 'mPrice'", TextView.class);
    target.mLimitDes = Utils.findRequiredViewAsType(source, R.id.icou_limit, "field 'mLimitDes'", TextView.class);
    target.mLimitPro = Utils.findRequiredViewAsType(source, R.id.icou_limit_pro, "field 'mLimitPro'", TextView.class);
    target.mLimitTime = Utils.findRequiredViewAsType(source, R.id.icou_time, "field 'mLimitTime'", TextView.class);
    target.mOperBtn = Utils.findRequiredViewAsType(source, R.id.icou_btn, "field 'mOperBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrice = null;
    target.mLimitDes = null;
    target.mLimitPro = null;
    target.mLimitTime = null;
    target.mOperBtn = null;
  }
}
