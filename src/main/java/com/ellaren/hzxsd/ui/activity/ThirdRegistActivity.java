/*
 * Registration screen for an account tied to a third-party login. The user enters a phone number,
 * a picture captcha, an SMS code and a password twice, then ticks the agreement. onCreate binds
 * the views, routes every clickable view to onClick, and starts an async fetch of the agreement
 * text. onResume reloads the captcha image each time the screen returns. Requesting an SMS code
 * needs a valid phone number and a captcha. submit checks every field in turn, sends the openId
 * and type extras from the launching intent, and on success updates the login flags, broadcasts
 * the change and closes the screen.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.RegisterProtocolParam;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.CheckInputFormat;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.TimeCountUtilThird;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ThirdRegistActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.top_title)
    TextView mTittle;
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.r_phone)
    EditText mPhone;
    @BindView(R.id.r_identifyingcode)
    EditText mIdentifyingcode;
    @BindView(R.id.r_get_code)
    ImageView mGetCode;
    @BindView(R.id.r_get_phone_edit)
    EditText mGetPhoneEdit;
    @BindView(R.id.r_get_phone_code)
    Button mGetPhoneCode;
    @BindView(R.id.r_set_password)
    EditText mSetPassword;
    @BindView(R.id.r_sure_password)
    EditText mSurePassword;
    @BindView(R.id.r_checkbox_agree)
    CheckBox mCheckBoxAgree;
    @BindView(R.id.r_agreement)
    TextView mAgreement;
    @BindView(R.id.r_submit_btn)
    Button mSubmitBtn;
    /**
     * Agreement text from the server. It stays empty until that request succeeds with status 1,
     * and onClick treats empty as "no agreement".
     */
    private String mRegistContent = "";

    private CheckInputFormat checkInputFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_third_regist);
        // Must be set before any click can reach getPhoneVerity or submit, since both validate
        // through it.
        checkInputFormat = CheckInputFormat.getInstance(this);

        // Binding must follow setContentView so the ids resolve, and must come before initView,
        // which uses the bound fields.
        ButterKnife.bind(this);

        initView();

        getRegistAgreement();
    }

    private void initView() {
        mTittle.setText("用户注册");

        mBack.setOnClickListener(this);
        mGetPhoneCode.setOnClickListener(this);
        mGetCode.setOnClickListener(this);
        mSubmitBtn.setOnClickListener(this);
        mAgreement.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getVerity();
    }

    //获取注册协议
    private void getRegistAgreement() {
        OkHttpUtils.postAsyn("https://www.mall.example/app/registermgr/registerProtocol", new HashMap<String, String>(), new HttpCallback<RegisterProtocolParam>(this, getProgressDialog()) {
            @Override
            public void onSuccess(RegisterProtocolParam bean) {
                super.onSuccess(bean);
                // Any status other than 1 leaves mRegistContent empty.
                if (bean.getStatusCode() == 1) {
                    mRegistContent = bean.getContent();
                }
            }
        });
    }

    //获取图形验证码
    private void getVerity() {
        // A random 0–9999 number makes each URL differ, for example data=4821 and then data=97, so
        // each call loads a fresh image and not an earlier captcha.
        GlideUtil.load(this, "https://www.mall.example/checkImage?type=login&data=" + new Random().nextInt(10000), mGetCode, GlideUtil.getOption());
    }

    //获取手机验证码
    private void getPhoneVerity() {
        // Each checkInputFormat call returns false for bad input, and the method then returns
        // without sending a request.
        if (!checkInputFormat.isMobileNO(mPhone.getText().toString())) {
            return;
        }
        if (!checkInputFormat.isEmpty(mIdentifyingcode.getText().toString(), "验证码不能为空！")) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("cellphone", mPhone.getText().toString());
        map.put("identifyingCode", mIdentifyingcode.getText().toString());
        OkHttpUtils.postAsyn("https://www.mall.example/app/registermgr/getSmsCode", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                ToastUtil.showToast(getApplicationContext(), bean.getMessage());
                if (bean.getStatusCode() == 1) {
                    // Runs only after the server reports status 1: a countdown of 60000 ms total
                    // in 1000 ms steps, about 60 ticks, is tied to the get-code button.
                    TimeCountUtilThird timeCountUtil = new TimeCountUtilThird(60000L, 1000L, mGetPhoneCode);
                    timeCountUtil.start();
                }
            }
        });
    }

    //注册
    private void submit() {
        // Checks run in a fixed order and stop at the first failure. The password must pass
        // numAndLetter before the confirmation field is even checked.
        if (!checkInputFormat.isMobileNO(mPhone.getText().toString())) {
            return;
        }
        if (!checkInputFormat.isEmpty(mIdentifyingcode.getText().toString(), "验证码不能为空！")) {
            return;
        }
        if (!checkInputFormat.isEmpty(mGetPhoneEdit.getText().toString(), "请输入手机验证码！")) {
            return;
        }
        if (!checkInputFormat.isEmpty(mSetPassword.getText().toString(), "请输入设置密码！")) {
            return;
        }
        if (!checkInputFormat.numAndLetter(mSetPassword.getText().toString())) {
            return;
        }
        if (!checkInputFormat.isEmpty(mSurePassword.getText().toString(), "请输入确认密码！")) {
            return;
        }
        // The comparison is exact and case-sensitive, so "Abc1" and "abc1" are rejected as a
        // mismatch.
        if (!mSetPassword.getText().toString().equals(mSurePassword.getText().toString())) {
            ToastUtil.showToast(getApplicationContext(), "两次密码输入不一致");
            return;
        }
        if (!mCheckBoxAgree.isChecked()) {
            ToastUtil.showToast(getApplicationContext(), "请同意注册协议");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The phone number is sent twice, as both userName and cellphone.
        map.put("userName", mPhone.getText().toString());
        map.put("cellphone", mPhone.getText().toString());
        map.put("passwd", mSetPassword.getText().toString());
        map.put("code", mGetPhoneEdit.getText().toString());
        // The launching intent must carry extras with "openId" and "type"; both values go straight
        // into the request.
        map.put("openId", getIntent().getExtras().getString("openId"));
        map.put("thirdPartyTypes",getIntent().getExtras().getString("type"));

        OkHttpUtils.postAsyn("https://www.mall.example/app/appthreereg/appregister", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                ToastUtil.showToast(getApplicationContext(), bean.getMessage());
                if (bean.getStatusCode() == 1) {
                    //更新登录状态并发送登录广播
                    Constant.loginState = true;
                    // Both static flags are set before the broadcast, so receivers of this action
                    // see the updated state.
                    Constant.finishLogin = true;
                    Intent intent2 = new Intent();
                    intent2.setAction("com.pmmq.ellaren.action.login.change");
                    sendBroadcast(intent2);
                    // The screen closes only on status 1; on failure the user stays and sees the
                    // server's message in the toast.
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                // The back icon acts like the system back key.
                onBackPressed();
                break;

            case R.id.r_get_code:
                getVerity();
                break;

            case R.id.r_get_phone_code:
                getPhoneVerity();
                break;

            case R.id.r_agreement:
                //查看协议
                if (mRegistContent.equals("")) {
                    // An empty value means the agreement has not arrived yet or its request
                    // returned a status other than 1, so no screen is opened.
                    ToastUtil.showToast(getApplicationContext(), "暂无协议内容！");
                    return;
                }
                // The agreement text is handed over in the "content" extra.
                startActivity(new Intent(this, LookDescriptionActivity.class).putExtra("content", mRegistContent));
                break;

            case R.id.r_submit_btn:
                submit();
                break;
        }
    }
}
