/*
 * Shows the balances of a source account and a target trading account, then transfers an entered
 * amount between them after checking the payment password on the server. onCreate binds the views,
 * wires the click targets and fetches both balances once. A submit click validates the form
 * locally and then makes two chained requests: getSubmit checks only the password, and toSubmit
 * posts the transfer only if that check returns status 200. A successful transfer sets result code
 * 200 and closes the screen.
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
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 押金划拨至电商账号
 * */
public class FundToTradeActivity extends ActivitySupport implements View.OnClickListener {

    /**
     * These fields are filled by ButterKnife.bind in onCreate through
     * FundToTradeActivity_ViewBinding, so they are null before that call.
     */
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    //我的账户数据
    //划拨账户来源
    @BindView(R.id.i_account_source)
    TextView mAccountSource;
    //划拨企业
    @BindView(R.id.i_transfer_enterprise)
    TextView mTraEnterprise;
    //账号
    @BindView(R.id.i_number)
    TextView mNumber;
    //电商账号总资金
    @BindView(R.id.i_trade_account_amount)
    TextView mTradeAccountAmount;
    //可用资金
    @BindView(R.id.i_trade_use_amount)
    TextView mTradeUserAmount;
    //可提往现金
    @BindView(R.id.i_trade_go_amount)
    TextView mTradeGoAmount;
    //押金账户
    //账户金额
    @BindView(R.id.i_account_amount)
    TextView mAccountAmount;
    //可用资金
    @BindView(R.id.i_use_amount)
    TextView mUserAmount;
    //划拨数据
    //划拨金额
    @BindView(R.id.i_transfer_amount)
    EditText mTransferAmount;
    //支付密码
    @BindView(R.id.i_payment_password)
    EditText mPaymentPassword;
    //提交
    @BindView(R.id.i_submit)
    TextView mSubmit;
    //设置支付密码
    @BindView(R.id.m_setting_pass)
    TextView mSetting;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fund_to_trade);
        // Binding must come after setContentView, because the binding looks its views up in the
        // window's decor view and requires each one to exist.
        ButterKnife.bind(this);

        // initView runs before getData, so the title and click listeners are set before the
        // balance request goes out.
        initView();
        getData();
    }

    /**
     * All three click targets share onClick, which tells them apart by view id.
     */
    private void initView(){
        mBack.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mSetting.setOnClickListener(this);
        mTopTitle.setText("电商资金划拨");
    }

    //获取数据
    private void getData(){
        // The balance request sends an empty parameter map.
        Map<String,String> params = new HashMap<>();
        OkHttpUtils.postAsyn("https://www.mall.example/app/applicationmgr/tocommercetotradeAccount", params, new HttpCallback<CashBean>(this,getProgressDialog()) {
            @Override
            public void onSuccess(CashBean bean) {
                super.onSuccess(bean);
                // Success here is status 200. The record list screen uses status 1 instead.
                if (bean.getStatusCode() == 200){
                    //账户来源
                    mTraEnterprise.setText(bean.getCompanyAccountViewVo().getCustName());
                    // The user id from the response is shown in the account number field.
                    mNumber.setText(bean.getUserId());
                    //账户

                    mAccountAmount.setText(bean.getCompanyAccountViewVo().getAccountAmount());
                    // CompanyAccountViewVo fills the source account rows.
                    // TradeCompanyAccountViewVo fills the three target account rows below.
                    mUserAmount.setText(bean.getCompanyAccountViewVo().getUseAmount());

                    //目标账户
                    mTradeAccountAmount.setText(bean.getTradeCompanyAccountViewVo().getAccountAmount());
                    mTradeUserAmount.setText(bean.getTradeCompanyAccountViewVo().getUseAmount());
                    mTradeGoAmount.setText(bean.getTradeCompanyAccountViewVo().getDesirableAmount());
                }else {
                    // On a non-200 status, the server's message is shown and the balance fields
                    // keep their layout defaults.
                    ToastUtil.showToast(context,bean.getMessage());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.top_back:
                finish();
                break;
            case R.id.m_setting_pass://设置密码
                startActivity(new Intent(context,ModifyPaymentPassActivity.class));
                break;
            case R.id.i_submit://提交
                // This check rejects only the exact strings "0" and "0.00". Other spellings such
                // as "0.0" go on to the later checks, and an empty field reaches the isEmpty check
                // next.
                if (mTransferAmount.getText().toString().equals("0") || mTransferAmount.getText().toString().equals("0.00")){
                    ToastUtil.showToast(this,"划拨金额不能为0！");
                    return;
                }
                // A true result from any of these InputUtil checks ends the click without a
                // request.
                if (InputUtil.isEmpty(this,mTransferAmount.getText().toString(),"请输入划拨金额！")){
                    return;
                }
                if (!InputUtil.isMoney(this,mTransferAmount.getText().toString())){
                    return;
                }
                if (InputUtil.isEmpty(this,mPaymentPassword.getText().toString(),"请输入支付密码！")){
                    return;
                }

                // getSubmit is reached only when the amount is non-empty, passes isMoney and the
                // password is non-empty.
                getSubmit();
                break;
        }
    }

    //提交
    private void getSubmit(){
        // The first request carries only the password. The transfer itself is posted by toSubmit,
        // and only when this check returns 200.
        Map<String,String> params = new HashMap<>();
        //支付密码
        params.put("payPassword",mPaymentPassword.getText().toString());
        //密码验证
        OkHttpUtils.postAsyn("https://www.mall.example/member/account/judgepay", params, new HttpCallback<BaseBean>(this,getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                if (bean.getStatusCode() == 200){
                    toSubmit();
                }else {
                    ToastUtil.showToast(context,bean.getMessage());
                }
            }
        });
    }

    //提交数据
    private void toSubmit(){
        // accountType is fixed to "1". The amount is sent as the raw text from the field, and the
        // password is sent again with the transfer.
        Map<String,String> params = new HashMap<>();
        //划拨账户类型
        params.put("accountType","1");
        //划拨金额
        params.put("amount",mTransferAmount.getText().toString());
        //支付密码
        params.put("payPassword",mPaymentPassword.getText().toString());


        OkHttpUtils.postAsyn("https://www.mall.example/member/applicationmgr/ajaxtransferaccount", params, new HttpCallback<BaseBean>(this,getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                // The server message is shown whether the transfer succeeded or failed.
                ToastUtil.showToast(context,bean.getMessage());
                if (bean.getStatusCode() == 200){
                    // Result code 200 tells a caller that started this screen for a result that
                    // the transfer succeeded.
                    setResult(200);
                    finish();
                }
            }
        });

    }

}
