/*
 * Runs the screen for resetting the payment password. onCreate binds the views and sets the title,
 * and onResume loads a captcha image. Tapping the get-code view sends the phone number and captcha
 * text to request an SMS code. On success a 60-second countdown starts on that view; otherwise a
 * new captcha loads. Submit runs checkInput, posts the phone, SMS code and new password, and
 * closes the screen on status 200. All four clickable views route through onViewClicked.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.InputUtil;
import com.ellaren.hzxsd.util.TimeCountUtil;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 功能描述：忘记支付密码
 */
public class ForgetPayPassActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.fp_phone)
    EditText mPhone;
    @BindView(R.id.fp_pass)
    EditText mPass;
    @BindView(R.id.fp_re_pass)
    EditText mRePass;
    @BindView(R.id.fp_image_code)
    EditText mImgCode;
    @BindView(R.id.fp_code)
    EditText mMessageCode;
    @BindView(R.id.fp_get_image_code)
    ImageView mGetImageCode;
    @BindView(R.id.fp_get_code)
    TextView mGetCode;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pay_pass);
        // Binding must come before initView, because topTitle stays null until ButterKnife assigns
        // it.
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here gives a new captcha each time the screen returns to the foreground, so
        // text typed for an earlier image may no longer match.
        getVerity();
    }

    private void initView() {
        topTitle.setText("忘记支付密码");
    }

    /**
     * nextInt(10000) yields 0–9999, appended to the query string.
     */
    private void getVerity() {
        // random parameter forces a fresh captcha image
        GlideUtil.load(this, "https://www.shop.example/checkImage?type=login&data=" + new Random().nextInt(10000), mGetImageCode, GlideUtil.getOption());
    }

    /**
     * The checks run in order, phone format first and then a non-empty captcha, and each failure
     * returns before any request is built.
     */
    private void getPhoneCode(String phone, String imgCode) {
        if (!InputUtil.isPhone(this, phone)) {
            return;
        }
        if (InputUtil.isEmpty(this, imgCode, "请输入图形验证码！")) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("cellphone", phone);
        map.put("identifyingCode", imgCode);
        // Each callback passes the activity's progress dialog to HttpCallback and calls
        // super.onSuccess before its own handling.
        OkHttpUtils.postAsyn("https://www.shop.example/app/registermgr/getSmsCodes", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean responseBean) {
                super.onSuccess(responseBean);
                ToastUtil.showToast(ForgetPayPassActivity.this.context, responseBean.getMessage());
                // This endpoint is treated as successful on status 1, while submit checks for 200.
                // Each branch must keep the code its own endpoint returns.
                if (responseBean.getStatusCode() == 1) {
                    // Each success builds a new TimeCountUtil: 60000 ms in total, ticking every
                    // 1000 ms, driving mGetCode.
                    TimeCountUtil mTimeCount = new TimeCountUtil(60000L, 1000L, mGetCode);
                    mTimeCount.start();
                } else {
                    // On failure a new captcha loads, so the next request goes out with fresh
                    // captcha text.
                    getVerity();
                }
            }
        });
    }

    /**
     * The captcha field is not read here; only the phone, SMS code and both password fields take
     * part in the reset.
     */
    private void submit() {
        String phone = mPhone.getText().toString();
        String code = mMessageCode.getText().toString();
        String pass = mPass.getText().toString();
        String rePass = mRePass.getText().toString();
        if (checkInput(phone, code, pass, rePass)) return;

        Map<String, String> map = new HashMap<>();
        // The key is "cellPhone" here but "cellphone" in getPhoneCode; each must match the key its
        // own endpoint expects.
        map.put("cellPhone", phone);
        map.put("code", code);
        map.put("payPassword", pass);
        OkHttpUtils.postAsyn("https://www.shop.example/app/userinfomgr/resetpaypassword", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean responseBean) {
                super.onSuccess(responseBean);
                ToastUtil.showToast(ForgetPayPassActivity.this, responseBean.getMessage());
                // The message is shown for every status, but only 200 closes the screen, so other
                // statuses leave the form filled in for another try.
                if (responseBean.getStatusCode() == 200) {
                    finish();
                }
            }
        });
    }

    /**
     * Returns true when the input is invalid.
     */
    private boolean checkInput(String phone, String code, String pass, String rePass) {
        // The first failing check returns true and the rest are skipped. For example, an empty SMS
        // code stops at the second check even if the passwords differ. The mismatch check shows
        // its own toast, and the emoji check is reached only after both passwords match.
        if (InputUtil.isEmpty(this, phone, "手机号码不能为空！")) {
            return true;
        } else if (InputUtil.isEmpty(this, code, "短信验证码不能为空！")) {
            return true;
        } else if (InputUtil.isEmpty(this, pass, "新密码不能为空！")) {
            return true;
        } else if (!InputUtil.isPassWord(this, pass)) {
            return true;
        } else if (InputUtil.isEmpty(this, rePass, "确认密码不能为空！")) {
            return true;
        } else if (!pass.equals(rePass)) {
            ToastUtil.showToast(this, "两次密码输入不一致！");
            return true;
        } else if (InputUtil.isEmoji(this, pass)) {
            return true;
        }
        return false;
    }

    /**
     * One handler serves four view ids; the switch picks the action from the clicked view's id.
     */
    @OnClick({R.id.top_back, R.id.fp_get_image_code, R.id.fp_get_code, R.id.fp_submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
            case R.id.fp_get_image_code:
                getVerity();
                break;
            case R.id.fp_get_code:
                // Both values are read at click time, so edits made after the captcha loaded are
                // used.
                getPhoneCode(mPhone.getText().toString(), mImgCode.getText().toString());
                break;
            case R.id.fp_submit_btn:
                submit();
                break;
        }
    }
}
