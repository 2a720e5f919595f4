/*
 * Connects RechargeActivity's @BindView fields to their views: the constructor looks up each id in
 * a source view and assigns it, and unbind nulls them all. The one-argument form searches the
 * window's decor view, so it needs setContentView to have run first, which is the order onCreate
 * uses before ButterKnife.bind(this).
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class RechargeActivity_ViewBinding implements Unbinder {
    /**
     * Kept only so unbind can detect a second call; it is nulled once the bindings are cleared.
     */
    private RechargeActivity target;

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails, citing the quoted field, if the id is absent from the
        // source tree or the view has another type, so every id below must be present there.
        target.mBack = Utils.findRequiredViewAsType(source,R.id.top_back ,"field 'mBack'",ImageView.class);
        target.mTopTitle = Utils.findRequiredViewAsType(source,R.id.top_title ,"field 'mTopTitle'",TextView.class);

        target.mAccountSource = Utils.findRequiredViewAsType(source,R.id.i_account_source ,"field 'mAccountSource'",TextView.class);
        target.mTraEnterprise = Utils.findRequiredViewAsType(source,R.id.i_transfer_enterprise ,"field 'mTraEnterprise'",TextView.class);
        target.mNumber = Utils.findRequiredViewAsType(source,R.id.i_number ,"field 'mNumber'",TextView.class);
        target.mLiuShuiNo = Utils.findRequiredViewAsType(source,R.id.i_jin_liu_shui_no ,"field 'mLiuShuiNo'",TextView.class);
        target.mAlipayCheckbox = Utils.findRequiredViewAsType(source,R.id.m_alipay_checkbox ,"field 'mAlipayCheckbox'",CheckBox.class);
        target.mWechatCheckbox = Utils.findRequiredViewAsType(source,R.id.m_wechat_checkbox ,"field 'mWechatCheckbox'",CheckBox.class);
        target.mAmountIncome = Utils.findRequiredViewAsType(source,R.id.i_amount_of_income ,"field 'mAmountIncome'",EditText.class);
        target.mTips = Utils.findRequiredViewAsType(source,R.id.i_amount_tips ,"field 'mTips'",TextView.class);
        target.mSubmit = Utils.findRequiredViewAsType(source,R.id.i_submit ,"field 'mSubmit'",TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RechargeActivity target = this.target;
        // A second unbind throws rather than passing silently. The target is cleared before the
        // fields so that this check works.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the activity's view references; any use of them after this sees
        // null.
        target.mBack = null;
        target.mTopTitle = null;

        target.mAccountSource = null;
        target.mTraEnterprise = null;
        target.mNumber = null;
        target.mLiuShuiNo = null;
        target.mAlipayCheckbox = null;
        target.mWechatCheckbox = null;
        target.mAmountIncome = null;
        target.mTips = null;
        target.mSubmit = null;
    }
}
