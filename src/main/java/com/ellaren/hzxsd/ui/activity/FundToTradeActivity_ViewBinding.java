/*
 * Connects each annotated field of FundToTradeActivity to its view from the layout, and clears
 * those fields again on unbind. The one-argument constructor uses the activity's decor view as the
 * search root, so the layout must already be set when it runs. Every lookup is required, so a
 * missing id or a view of the wrong class fails with an exception that names the field.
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

public class FundToTradeActivity_ViewBinding implements Unbinder {
  private FundToTradeActivity target;

  @UiThread
  public FundToTradeActivity_ViewBinding(FundToTradeActivity target) {
    // The decor view contains the whole content layout, so all the ids below are searched there.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundToTradeActivity_ViewBinding(FundToTradeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts the view. The quoted text names the field in the
    // error if the view is missing or has the wrong type.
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
    // The target is read into a local and the field is cleared first, so a second unbind finds
    // null and throws instead of silently doing nothing.
    FundToTradeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the activity from holding the view tree after unbinding. The
    // same fields are bound above, in the same order.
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
