/*
 * Resets a forgotten login password in two requests. onResume shows a fresh picture code each time
 * the screen comes back. The get-code button checks the phone and the picture code and requests an
 * SMS code. On success it starts a 60 second countdown on that button, and on failure it loads a
 * new picture code. The submit button validates all four inputs through checkInput, then posts the
 * phone, the SMS code and the new password, and closes the screen only on success.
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
import com.ellaren.hzxsd.config.Constant;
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
 * 功能描述：忘记登录密码. The phone and the picture code get an SMS code; the SMS code and a new
 * password (twice) reset the login password, and the screen closes back to the login.
 */
public class ForgetPassActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.fg_phone)
    EditText mPhone;
    @BindView(R.id.fg_image_code)
    EditText mImgCode;
    @BindView(R.id.fg_get_image_code)
    ImageView mGetImageCode;
    @BindView(R.id.fg_code)
    EditText mMessageCode;
    @BindView(R.id.fg_get_code)
    TextView mGetCode;
    @BindView(R.id.fg_pass)
    EditText mPass;
    @BindView(R.id.fg_re_pass)
    EditText mRePass;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pass);
        ButterKnife.bind(this);
        topTitle.setText("忘记密码");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every resume, returning to the screen always discards the previous
        // picture code.
        getVerity();
    }

    /**
     * Loads a new picture code; the random number keeps Glide from showing a cached one.
     */
    private void getVerity() {
        // The appended data value is a random number from 0 to 9999, so the URL changes on each
        // load.
        GlideUtil.load(this, Constant.URL + Constant.AppImgVerity + "?type=login&data=" + new Random().nextInt(10000), mGetImageCode, GlideUtil.getOption());
    }

    private void getPhoneCode(String phone, String imgCode) {
        // Both checks receive the context and a message, and the method returns without a request
        // when either fails.
        if (!InputUtil.isPhone(this, phone)) {
            return;
        }
        if (InputUtil.isEmpty(this, imgCode, "请输入图形验证码！")) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("cellphone", phone);
        map.put("identifyingCode", imgCode);
        // The SMS request sends the phone under the key cellphone, together with the picture code.
        OkHttpUtils.postAsyn(Constant.AppSendSmsCode, map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean responseBean) {
                super.onSuccess(responseBean);
                ToastUtil.showToast(ForgetPassActivity.this.context, responseBean.getMessage());
                if (responseBean.getStatusCode() == 1) {
                    // The countdown runs for 60000 ms with 1000 ms ticks on the get-code button.
                    // Each successful request creates a new timer.
                    TimeCountUtil mTimeCount = new TimeCountUtil(60000L, 1000L, mGetCode);
                    mTimeCount.start();
                } else {
                    // After a failed request a new picture code is loaded, so the user has to
                    // enter a fresh one before asking again.
                    getVerity();
                }
            }
        });
    }

    private void submit() {
        String phone = mPhone.getText().toString();
        String code = mMessageCode.getText().toString();
        String pass = mPass.getText().toString();
        String rePass = mRePass.getText().toString();
        // checkInput returns true on invalid input, and submit stops without a request.
        if (checkInput(phone, code, pass, rePass)) return;

        Map<String, String> map = new HashMap<>();
        map.put("cellPhone", phone);
        map.put("code", code);
        // The confirmation password is only compared locally and is not sent.
        map.put("passwd", pass);
        OkHttpUtils.postAsyn(Constant.AppResetPass, map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean responseBean) {
                super.onSuccess(responseBean);
                ToastUtil.showToast(ForgetPassActivity.this, responseBean.getMessage());
                if (responseBean.getStatusCode() == 1) {
                    // On any other status the screen stays open with the input kept, so the user
                    // can retry.
                    finish();
                }
            }
        });
    }

    /**
     * Returns true when the input is invalid; the first failed check shows its message.
     */
    private boolean checkInput(String phone, String code, String pass, String rePass) {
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
            // The mismatch message is shown here, since this check doesn't go through InputUtil.
            ToastUtil.showToast(this, "两次密码输入不一致！");
            return true;
        } else if (InputUtil.isEmoji(this, pass)) {
            return true;
        }
        return false;
    }

    @OnClick({R.id.top_back, R.id.fg_get_image_code, R.id.fg_get_code, R.id.fg_submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
            case R.id.fg_get_image_code:
                getVerity();
                break;
            case R.id.fg_get_code:
                // The fields are passed as typed, and getPhoneCode does its own validation.
                getPhoneCode(mPhone.getText().toString(), mImgCode.getText().toString());
                break;
            case R.id.fg_submit_btn:
                submit();
                break;
        }
    }
}
