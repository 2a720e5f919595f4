/*
 * Attaches FundToCommerceActivity's fourteen annotated fields to views found under a root view,
 * and clears them again in unbind. No click listeners are set here; the activity registers its own
 * in initView. unbind works only once per instance.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class FundToCommerceActivity_ViewBinding implements Unbinder {
  private FundToCommerceActivity target;

  @UiThread
  public FundToCommerceActivity_ViewBinding(FundToCommerceActivity target) {
    // With no root given, the window's decor view is searched, so setContentView must already have
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundToCommerceActivity_ViewBinding(FundToCommerceActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view is not of the requested class, and the
    // quoted description names the field in that error.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mAccountSource = Utils.findRequiredViewAsType(source, R.id.i_account_source, "field 'mAccountSource'", TextView.class);
    target.mTraEnterprise = Utils.findRequiredViewAsType(source, R.id.i_transfer_enterprise, "field 'mTraEnterprise'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.i_number, "field 'mNumber'", TextView.class);
    target.mTradeAccountAmount = Utils.findRequiredViewAsType(source, R.id.i_trade_account_amount, "field 'mTradeAccountAmount'", TextView.class);
    target.mTradeUserAmount = Utils.findRequiredViewAsType(source, R.id.i_trade_use_amount, "field 'mTradeUserAmount'", TextView.class);
    target.mTradeGoAmount = Utils.findRequiredViewAsType(source, R.id.i_trade_go_amount, "field 'mTradeGoAmount'", TextView.class);
    target.mAccountAmount = Utils.findRequiredViewAsType(source, R.id.i_account_amount, "field 'mAccountAmount'", TextView.class);
    target.mUserAmount = Utils.findRequiredViewAsType(source, R.id.i_use_amount, "field 'mUserAmount'", TextView.class);
    target.mTransferAmount = Utils.findRequiredViewAsType(source, R.id.i_transfer_amount, "field 'mTransferAmount'", EditText.class);
    target.mPaymentPassword = Utils.findRequiredViewAsType(source, R.id.i_payment_password, "field 'mPaymentPassword'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.i_submit, "field 'mSubmit'", TextView.class);
    target.mSetting = Utils.findRequiredViewAsType(source, R.id.m_setting_pass, "field 'mSetting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FundToCommerceActivity target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity holds no view references after unbind; code touching
    // them afterwards would get a NullPointerException.
    target.mBack = null;
    target.mTopTitle = null;
    target.mAccountSource = null;
    target.mTraEnterprise = null;
    target.mNumber = null;
    target.mTradeAccountAmount = null;
    target.mTradeUserAmount = null;
    target.mTradeGoAmount = null;
    target.mAccountAmount = null;
    target.mUserAmount = null;
    target.mTransferAmount = null;
    target.mPaymentPassword = null;
    target.mSubmit = null;
    target.mSetting = null;
  }
}
