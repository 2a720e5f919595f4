/*
 * Transfers funds from one of the user's accounts into another. onCreate fetches both account
 * summaries once and fills the text views. Submit validates the amount, rejects anything above the
 * withdrawable figure shown in mTradeGoAmount, and requires a password. It then chains two
 * requests: getSubmit verifies the password, and only on 200 does toSubmit send the transfer. A
 * successful transfer returns result code 200 to the caller and closes the screen.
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
 * 功能描述：寄卖资金划拨
 */
public class FundToCommerceActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.i_account_source)
    TextView mAccountSource;
    @BindView(R.id.i_transfer_enterprise)
    TextView mTraEnterprise;
    @BindView(R.id.i_number)
    TextView mNumber;
    @BindView(R.id.i_trade_account_amount)
    TextView mTradeAccountAmount;
    @BindView(R.id.i_trade_use_amount)
    TextView mTradeUserAmount;
    @BindView(R.id.i_trade_go_amount)
    TextView mTradeGoAmount;
    @BindView(R.id.i_account_amount)
    TextView mAccountAmount;
    @BindView(R.id.i_use_amount)
    TextView mUserAmount;
    @BindView(R.id.i_transfer_amount)
    EditText mTransferAmount;
    @BindView(R.id.i_payment_password)
    EditText mPaymentPassword;
    @BindView(R.id.i_submit)
    TextView mSubmit;
    @BindView(R.id.m_setting_pass)
    TextView mSetting;

    /**
     * Both fields are written only during submit validation and hold the values from the last
     * check.
     */
    private double mTrade = 0, mTransfer = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_to_commerce);
        ButterKnife.bind(this);
        initView();
        // The summary is fetched once per creation and is not refreshed after returning from
        // another screen.
        getData();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mSetting.setOnClickListener(this);
        mTopTitle.setText("寄卖资金划拨");
    }

    private void getData() {
        // The request carries no parameters.
        OkHttpUtils.postAsyn("https://www.shop.example/app/applicationmgr/totradetocommerceAccount", new HashMap<String, String>(), new HttpCallback<CashBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(CashBean responseBean) {
                super.onSuccess(responseBean);
                // The first two fields come from getCompanyAccountViewVo and the rest from
                // getTradeCompanyAccountViewVo. Any other status leaves the views as laid out and
                // shows the server message.
                if (responseBean.getStatusCode() == 200) {
                    mTraEnterprise.setText(responseBean.getCompanyAccountViewVo().getCustName());
                    mNumber.setText(responseBean.getUserId());
                    mAccountAmount.setText(responseBean.getCompanyAccountViewVo().getAccountAmount());
                    mUserAmount.setText(responseBean.getCompanyAccountViewVo().getUseAmount());
                    mTradeAccountAmount.setText(responseBean.getTradeCompanyAccountViewVo().getAccountAmount());
                    mTradeUserAmount.setText(responseBean.getTradeCompanyAccountViewVo().getUseAmount());
                    mTradeGoAmount.setText(responseBean.getTradeCompanyAccountViewVo().getDesirableAmount());
                } else {
                    ToastUtil.showToast(FundToCommerceActivity.this.context, responseBean.getMessage());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.i_submit:
                // Only the exact texts "0" and "0.00" are rejected here; other forms of zero go on
                // to the later checks.
                if (mTransferAmount.getText().toString().equals("0") || mTransferAmount.getText().toString().equals("0.00")) {
                    ToastUtil.showToast(this, "划拨金额不能为0！");
                    return;
                }
                if (InputUtil.isEmpty(this, mTransferAmount.getText().toString(), "请输入划拨金额！")) {
                    return;
                }
                if (!InputUtil.isMoney(this, mTransferAmount.getText().toString())) {
                    return;
                }
                // The comparison uses the displayed withdrawable text, passed through
                // MathExtend.round with scale 2 and parsed, so it depends on getData having filled
                // that view.
                mTrade = Double.parseDouble(MathExtend.round(mTradeGoAmount.getText().toString(), 2));
                mTransfer = Double.parseDouble(mTransferAmount.getText().toString());
                // An amount equal to the limit passes. For example, with 150.00 withdrawable,
                // entering 150 proceeds and entering 200 stops here with a toast.
                if (mTransfer > mTrade) {
                    ToastUtil.showToast(context, "划拨金额不能大于寄卖账户可取余额");
                    return;
                }
                if (InputUtil.isEmpty(this, mPaymentPassword.getText().toString(), "请输入支付密码！")) {
                    return;
                }
                // The password is only checked for emptiness locally; getSubmit checks it against
                // the server.
                getSubmit();
                break;
            case R.id.m_setting_pass:
                // The link opens ModifyPaymentPassActivity.
                startActivity(new Intent(context, ModifyPaymentPassActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Verifies the payment password before the transfer is submitted.
     */
    private void getSubmit() {
        Map<String, String> map = new HashMap<>();
        map.put("payPassword", mPaymentPassword.getText().toString());
        // The server message is shown only on failure; on 200 control passes straight to toSubmit.
        OkHttpUtils.postAsyn("https://www.shop.example/member/account/judgepay", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean responseBean) {
                super.onSuccess(responseBean);
                if (responseBean.getStatusCode() == 200) {
                    toSubmit();
                } else {
                    ToastUtil.showToast(FundToCommerceActivity.this.context, responseBean.getMessage());
                }
            }
        });
    }

    private void toSubmit() {
        Map<String, String> map = new HashMap<>();
        // The account type is fixed at "2". The amount is sent exactly as typed, not the parsed or
        // rounded value.
        map.put("accountType", "2");
        map.put("amount", mTransferAmount.getText().toString());
        map.put("payPassword", mPaymentPassword.getText().toString());
        OkHttpUtils.postAsyn("https://www.shop.example/member/applicationmgr/ajaxtransferaccount", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean responseBean) {
                super.onSuccess(responseBean);
                ToastUtil.showToast(FundToCommerceActivity.this.context, responseBean.getMessage());
                if (responseBean.getStatusCode() == 200) {
                    // Result code 200 lets the starting activity detect a completed transfer.
                    setResult(200);
                    finish();
                }
            }
        });
    }
}
