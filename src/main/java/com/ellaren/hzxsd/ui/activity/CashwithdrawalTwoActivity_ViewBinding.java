/*
 * Links CashwithdrawalTwoActivity's annotated fields to the views in its layout and releases them
 * again. The one-argument constructor takes the window decor view as the search root and hands off
 * to the two-argument constructor. That constructor resolves each id through
 * Utils.findRequiredViewAsType into the matching field. unbind drops the stored activity and then
 * nulls every view field, so each binding can be released only once.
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

public class CashwithdrawalTwoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value here means the binding is already
     * released.
     */
    private CashwithdrawalTwoActivity target;

    @UiThread
    public CashwithdrawalTwoActivity_ViewBinding(CashwithdrawalTwoActivity target) {
        // Lookups start at the window's decor view, so the layout must already be set with
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CashwithdrawalTwoActivity_ViewBinding(CashwithdrawalTwoActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the error thrown when an id is missing or its view does
        // not match the given class, which must agree with the field's declared type.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
        target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        target.mAccountSource = Utils.findRequiredViewAsType(source, R.id.i_account_source, "field 'mAccountSource'", TextView.class);
        target.mTraEnterprise = Utils.findRequiredViewAsType(source, R.id.i_transfer_enterprise, "field 'mTraEnterprise'", TextView.class);
        target.mNumber = Utils.findRequiredViewAsType(source, R.id.i_number, "field 'mNumber'", TextView.class);
        target.mTraAmount = Utils.findRequiredViewAsType(source, R.id.i_transferable_amount, "field 'mTraAmount'", TextView.class);
        target.mAlipay = Utils.findRequiredViewAsType(source, R.id.i_member_alipay, "field 'mAlipay'", EditText.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.i_real_name, "field 'mName'", EditText.class);
        target.mTransferAmount = Utils.findRequiredViewAsType(source, R.id.i_transfer_amount, "field 'mTransferAmount'", EditText.class);
        target.mPaymentPassword = Utils.findRequiredViewAsType(source, R.id.i_payment_password, "field 'mPaymentPassword'", EditText.class);
        target.mSubmit = Utils.findRequiredViewAsType(source, R.id.i_submit, "field 'mSubmit'", TextView.class);
        target.mTips = Utils.findRequiredViewAsType(source, R.id.i_amount_tips, "field 'mTips'", TextView.class);
        target.mSetting = Utils.findRequiredViewAsType(source, R.id.m_setting_pass, "field 'mSetting'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CashwithdrawalTwoActivity target = this.target;
        // Calling unbind twice throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so none of its click or network callback
        // code may run past this point.
        target.mBack = null;
        target.mTopTitle = null;
        target.mAccountSource = null;
        target.mTraEnterprise = null;
        target.mNumber = null;
        target.mTraAmount = null;
        target.mAlipay = null;
        target.mName = null;
        target.mTransferAmount = null;
        target.mPaymentPassword = null;
        target.mSubmit = null;
        target.mTips = null;
        target.mSetting = null;
    }
}
