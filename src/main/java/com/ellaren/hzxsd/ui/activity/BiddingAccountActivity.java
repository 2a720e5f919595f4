/*
 * Binds a third-party sign-in, identified by the openId and type extras of the launching intent,
 * to an existing account. The user enters a user name, a password and an image captcha. The
 * captcha image is reloaded on every resume and on every tap of the image. checkInput must pass
 * before the bind request is sent. On success the code sets the global login flags in Constant,
 * broadcasts a login-change action and finishes.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.CheckInputFormat;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class BiddingAccountActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.top_title)
    TextView mTittle;
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.lg_sign_in)
    Button mSignIn;
    @BindView(R.id.l_user_name)
    EditText mUserName;
    @BindView(R.id.l_password)
    EditText mPassword;
    @BindView(R.id.l_identifyingcode)
    EditText mIdentifyingcode;
    @BindView(R.id.lg_get_code)
    ImageView mGetCode;

    /**
     * Shared instance from CheckInputFormat.getInstance. It supplies the phone-number format check
     * used in checkInput.
     */
    private CheckInputFormat checkInputFormat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bidding_account);
        checkInputFormat = CheckInputFormat.getInstance(this);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here means the captcha is fresh both on first display and whenever the user
        // returns to this screen.
        getVerity();
    }

    /**
     * 图片验证码
     */
    private void getVerity() {
        // The random number from 0 to 9999 changes the URL on each call, so successive loads
        // usually ask for a new image.
        GlideUtil.load(this, "https://www.shop.example/checkImage?type=login&data=" + new Random().nextInt(10000),
                mGetCode,
                GlideUtil.getOption());
    }

    /**
     * 初始化控件
     */
    private void initView() {
        mTittle.setText("绑定账号");
        mBack.setOnClickListener(this);
        mSignIn.setOnClickListener(this);
        mGetCode.setOnClickListener(this);
    }

    /**
     * 绑定账号并登录
     */
    private void submitLogin(String userPhone, String passWord,String verity) {
        // Validation comes first. A failed check has already shown its own message, so this only
        // returns.
        if (!checkInput(userPhone, passWord,verity)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("userName", userPhone);
        params.put("secretCode", passWord);
        params.put("identifyingCode", verity);
        // Both extras are read from the launching intent, so the caller must supply openId and
        // type.
        params.put("openId", getIntent().getExtras().getString("openId"));
        params.put("thirdPartyTypes", getIntent().getExtras().getString("type"));
        OkHttpUtils.postAsyn("https://www.shop.example/app/appthreereg/bindaccount", params, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean result) {
                super.onSuccess(result);
                ToastUtil.showToast(getApplicationContext(), result.getMessage());
                // The server message is toasted before this check, so failures are reported as
                // well; only statusCode 1 logs the user in.
                if (result.getStatusCode() == 1) {
                    Constant.loginState = true;
                    Constant.finishLogin = true;
                    Intent intent = new Intent();
                    // Components listening for this action are told that the login state changed,
                    // before this screen closes.
                    intent.setAction("com.pmmq.ellaren.action.login.change");
                    BiddingAccountActivity.this.sendBroadcast(intent);
                    finish();
                }
            }
        });
    }

    /**
     * 检测输入内容是否合法
     */
    private boolean checkInput(String userPhone, String passWord, String verity) {
        if ("".equals(userPhone)) {
            ToastUtil.showToast(getApplicationContext(), "请输入用户名！");
            return false;
        }
        // No toast is shown at this point when the check fails; this method only returns false.
        if (!checkInputFormat.isMobileNO(userPhone)){
            return false;
        }
        if ("".equals(passWord)) {
            ToastUtil.showToast(getApplicationContext(), "请输入密码！");
            return false;
        }
        // The length bounds are inclusive. For example, a 5-character password is rejected, while
        // 6 or 20 characters pass.
        if (passWord.length() < 6 || passWord.length() > 20) {
            ToastUtil.showToast(getApplicationContext(), "密码长度应为6-20位！");
            return false;
        }
        if ("".equals(verity)) {
            ToastUtil.showToast(getApplicationContext(), "请输入验证码！");
            return false;
        }
        // The captcha must be exactly 4 characters. For example, "12345" fails here before any
        // request is made.
        if (verity.length() != 4) {
            ToastUtil.showToast(getApplicationContext(), "图片验证码不正确");
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                // Goes through the normal back handling rather than calling finish directly.
                onBackPressed();
                break;
            case R.id.lg_sign_in:
                submitLogin(mUserName.getText().toString(), mPassword.getText().toString(),mIdentifyingcode.getText().toString());
                break;
            case R.id.lg_get_code:
                getVerity();
                break;
        }
    }
}
