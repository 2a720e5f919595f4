/*
 * Shows a form for withdrawing money to a member's Alipay account, paid from the ebusiness
 * balance. onCreate inflates the activity_cash_withdrawal_two layout, binds the views, wires back,
 * submit and forgot-password, and requests the account details. The response fills in the account
 * number, the ebusiness balance available for withdrawal, the company name and a hint about fees
 * and limits. Submit runs ordered local checks that stop at the first failure, then posts the form
 * with accountType "1". A status of 200 returns result code 200 and closes the screen; any other
 * status shows the server message.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.CashBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.InputUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * "提现"
 */
public class CashwithdrawalTwoActivity extends ActivitySupport implements View.OnClickListener {
    /**
     * CashwithdrawalTwoActivity_ViewBinding assigns these fields during ButterKnife.bind, so they
     * are unusable before onCreate binds them and after unbind.
     */
    @BindView(R.id.top_back)
    ImageView mBack;//返回
    @BindView(R.id.top_title)
    TextView mTopTitle;//标题
    @BindView(R.id.i_account_source)
    TextView mAccountSource;//账户来源
    @BindView(R.id.i_transfer_enterprise)
    TextView mTraEnterprise;//转账企业
    @BindView(R.id.i_number)
    TextView mNumber;//户号
    @BindView(R.id.i_transferable_amount)
    TextView mTraAmount;//可转账金额
    @BindView(R.id.i_member_alipay)
    EditText mAlipay;//会员支付宝账号
    @BindView(R.id.i_real_name)
    EditText mName;//真实姓名
    @BindView(R.id.i_transfer_amount)
    EditText mTransferAmount;//转账金额
    @BindView(R.id.i_payment_password)
    EditText mPaymentPassword;//支付密码
    @BindView(R.id.i_submit)
    TextView mSubmit;//提交
    @BindView(R.id.i_amount_tips)
    TextView mTips;//手续费提示
    @BindView(R.id.m_setting_pass)
    TextView mSetting;//忘记密码


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_withdrawal_two);
        // The binding searches the window's decor view, so it has to follow setContentView or the
        // lookups fail.
        ButterKnife.bind(this);

        initView();
        // The views must already be bound here, because the response callback sets their text.
        getData();
    }

    //视图初始化
    private void initView() {
        mBack.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mSetting.setOnClickListener(this);

        mTopTitle.setText("提现");
    }

    @Override
    public void onClick(View v) {
        // initView registers this listener only on back, submit and forgot-password, so no other
        // id reaches a case.
        switch (v.getId()) {
            case R.id.top_back://返回
                finish();
                break;
            case R.id.i_submit://提交
                // The test matches the exact strings "0" and "0.00"; other spellings of zero such
                // as "0.0" go on to the later checks.
                if (mTransferAmount.getText().toString().equals("0") || mTransferAmount.getText().toString().equals("0.00")) {
                    ToastUtil.showToast(CashwithdrawalTwoActivity.this, "转账金额不能为0！");
                    return;
                }

                // Every validation step returns on failure, so one tap shows at most one problem,
                // and getSubmit is reached only when all steps pass.
                if (InputUtil.isEmoji(CashwithdrawalTwoActivity.this, mAlipay.getText().toString())) {
                    return;
                }

                if (InputUtil.isEmoji(CashwithdrawalTwoActivity.this, mName.getText().toString())) {
                    return;
                }

                if (InputUtil.isEmpty(CashwithdrawalTwoActivity.this, mAlipay.getText().toString(),
                        "请输入会员支付宝账号！")) {
                    return;
                }

                if (InputUtil.isEmpty(CashwithdrawalTwoActivity.this, mName.getText().toString(),
                        "请输入真实姓名！")) {
                    return;
                }

                if (InputUtil.isEmpty(CashwithdrawalTwoActivity.this, mTransferAmount.getText().toString(),
                        "请输入转账金额！")) {
                    return;
                }

                // The amount's format check comes after its empty check, so isMoney only ever sees
                // non-empty text.
                if (!InputUtil.isMoney(CashwithdrawalTwoActivity.this, mTransferAmount.getText().toString())) {
                    return;
                }

                if (InputUtil.isEmpty(CashwithdrawalTwoActivity.this, mPaymentPassword.getText().toString(),
                        "请输入支付密码！")) {
                    return;
                }

                // The post is asynchronous, and the screen is closed or an error toast shown only
                // when the callback runs.
                getSubmit();



                break;
            case R.id.m_setting_pass://忘记密码
                // Started without a request code, so returning from the password screen does not
                // trigger anything here.
                startActivity(new Intent(context, ModifyPaymentPassActivity.class));//-修改支付密码

                break;
        }
    }

    /**
     * 获取页面所需数据
     */
    private void getData() {
        // The detail request sends no parameters.
        Map<String, String> getMap = new HashMap<>();//创建请求的参数map
        String getUrl = "https://www.mall.example/app/ebusiness/accountmgr/toaccountdetail";
        // Only onSuccess is overridden; failures and dialog handling are left to HttpCallback,
        // which receives getProgressDialog.
        OkHttpUtils.postAsyn(getUrl, getMap, new HttpCallback<CashBean>(CashwithdrawalTwoActivity.this, getProgressDialog()) {
            @Override
            public void onSuccess(CashBean bean) {
                super.onSuccess(bean);
                // Success on this endpoint is status 1, unlike the 200 used by the submit
                // endpoint.
                if (bean.getStatusCode() == 1) {
                    if (bean.getObj().getUserId() != null) {
                        // "--" stands in when the server sends no account number.
                        mNumber.setText(bean.getObj().getUserId());//户号
                    } else {
                        mNumber.setText("--");
                    }

                    if (bean.getObj().getEbussinessWithdrawalsMoney() != null) {
                        // The ebusiness balance, not the trade balance shown by
                        // CashwithdrawalActivity, goes through MathExtend.round with scale 2 and
                        // gets the 元 suffix.
                        mTraAmount.setText(MathExtend.round(bean.getObj().getEbussinessWithdrawalsMoney(), 2) + "元");//可转账金额
                    } else {
                        mTraAmount.setText("--");
                    }

                    // If there is no company account object, the enterprise view keeps its layout
                    // text.
                    if (bean.getObj() != null && bean.getObj().getTradeCompanyAccountViewVo() != null) {
                        mTraEnterprise.setText(bean.getObj().getTradeCompanyAccountViewVo().getCustName());//转账企业
                    }

                    if (bean.getObj().getServiceChargeSettingsViewVo() != null) {
                        // The six fee and limit values are joined into one sentence in this order:
                        // fee percent, maximum fee per withdrawal, minimum and maximum amount per
                        // withdrawal, daily amount cap and daily count cap. For example, a minimum
                        // of 10 and a maximum of 5000 read "每笔最小提现金额为10元，最大提现金额为5000元". This is
                        // display only; submit does not check the amount against these limits.
                        mTips.setText("(提现手续费为" + bean.getObj().getServiceChargeSettingsViewVo().getWithdrawalFee() + "%，每笔最大手续费为" + bean.getObj().getServiceChargeSettingsViewVo().getMaxWithdrawalFee() + "元，每笔最小提现金额为" + bean.getObj().getServiceChargeSettingsViewVo().getMinWithdrawalAmount() + "元，最大提现金额为" + bean.getObj().getServiceChargeSettingsViewVo().getMaxWithdrawalAmount() + "元，每日提现最大限额为" + bean.getObj().getServiceChargeSettingsViewVo().getDayWithdrawalAmount() + "元，每日最多提现" + bean.getObj().getServiceChargeSettingsViewVo().getDayWithdrawalNum() + "次)");
                    }
                } else {
                    ToastUtil.showToast(CashwithdrawalTwoActivity.this.context, bean.getMessage());
                }
            }
        });
    }

    /**
     * 提交
     */
    private void getSubmit() {
        Map<String, String> subMap = new HashMap<>();//创建请求的参数map
        // type, applyType and withdrawalsMoneys are constants. accountType "1" marks this screen's
        // withdrawals, and CashwithdrawalActivity sends "2" to the same endpoint.
        subMap.put("type", "1");
        subMap.put("applyType", "1");
        subMap.put("withdrawalsMoneys", "0");
        subMap.put("accountType", "1");
        // Values are the EditText contents exactly as typed, with no trimming or number
        // formatting.
        subMap.put("amount", mTransferAmount.getText().toString());
        subMap.put("aliUserName", mAlipay.getText().toString());
        subMap.put("trueUserName", mName.getText().toString());
        subMap.put("payPassword", mPaymentPassword.getText().toString());

        String subUrl = "https://www.mall.example/app/applicationmgr/addoutapplyalipay";
        OkHttpUtils.postAsyn(subUrl, subMap, new HttpCallback<BaseBean>(CashwithdrawalTwoActivity.this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                // Result code 200 tells the launching screen in onActivityResult that the
                // application went through; it is set just before finish.
                if (bean.getStatusCode() == 200) {
                    setResult(200);
                    finish();
                } else {
                    ToastUtil.showToast(CashwithdrawalTwoActivity.this.context, bean.getMessage());
                }
            }
        });
    }
}
