/*
 * Screen for setting or changing the payment password. onCreate binds the views and hides the
 * old-password row and the forgot link. initData then asks the server whether a payment password
 * exists; a status of 200 with obj equal to "1" sets hasPsd and reveals both. hasPsd then steers
 * checkInput and submit. With it, the old password is required and sent; without it, only the new
 * password and its confirmation are checked and only the new one is posted. The screen closes when
 * the submit reply has status code 1.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.ModifyPaymentBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.InputUtil;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ModifyPaymentPassActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.mp_old_pass)
    EditText mOldPass;
    @BindView(R.id.mp_new_pass)
    EditText mNewPass;
    @BindView(R.id.mp_sure_pass)
    EditText mSurePass;
    @BindView(R.id.mp_submit_btn)
    Button lSureBtn;
    @BindView(R.id.mp_find_pass)
    TextView mFindPass;
    @BindView(R.id.m_one)
    RelativeLayout mOne;

    /**
     * Stays false until the existence check reports a password, so a submit made before that reply
     * is treated as first-time setup.
     */
    private Boolean hasPsd = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_payment_pass);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        topTitle.setText("修改支付密码");
        // Hidden by default so the screen starts in setup mode; only initData can show these
        // again.
        mOne.setVisibility(View.GONE);
        mFindPass.setVisibility(View.GONE);
    }


    private void initData() {
        OkHttpUtils.postAsyn("https://mall.example/app/userinfomgr/judepay", new HashMap<>(), new HttpCallback<ModifyPaymentBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(ModifyPaymentBean bean) {
                super.onSuccess(bean);
                if (bean.getStatusCode() == 200) {
                    // obj is compared as text. Any value other than "1" leaves the screen in setup
                    // mode with no message; a non-200 status shows the server message instead.
                    if (bean.getObj().equals("1")) {
                        hasPsd = true;
                        mOne.setVisibility(View.VISIBLE);
                        mFindPass.setVisibility(View.VISIBLE);
                    }
                } else {
                    ToastUtil.showToast(ModifyPaymentPassActivity.this.context, bean.getMessage());
                }
            }
        });
    }


    private void submit() {
        String oldPass = mOldPass.getText().toString();
        String newPass = mNewPass.getText().toString();
        String surePass = mSurePass.getText().toString();

        if (!checkInput(oldPass, newPass, surePass)) {
            return;
        }

        Map<String, String> map = new HashMap<>();
        map.put("payPassword", newPass);
        // originalPassword is sent only when a password already exists. The confirmation is
        // validated locally but never posted.
        if (hasPsd) {
            map.put("originalPassword", oldPass);
        }

        OkHttpUtils.postAsyn("https://mall.example/app/userinfomgr/editpaypassword", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                ToastUtil.showToast(ModifyPaymentPassActivity.this.context, bean.getMessage());
                if (bean.getStatusCode() == 1) {
                    finish();
                }
            }
        });
    }

    private boolean checkInput(String oldPass, String newPass, String surePass) {
        // The old-password checks apply only after the server reported an existing password;
        // otherwise an empty old field is accepted. Unlike the login-password screen, no emoji
        // check runs here.
        if (hasPsd) {
            if (InputUtil.isEmpty(this, oldPass, "请输入旧密码！")) {
                return false;
            }
            if (!InputUtil.isPassWord(this, oldPass)) {
                return false;
            }
        }
        if (InputUtil.isEmpty(this, newPass, "新密码不能为空！")) {
            return false;
        }
        if (!InputUtil.isPassWord(this, newPass)) {
            return false;
        }
        if (InputUtil.isEmpty(this, surePass, "确认密码不能为空！")) {
            return false;
        }
        if (!newPass.equals(surePass)) {
            ToastUtil.showToast(this, "两次密码输入不一致！");
            return false;
        }
        return true;
    }


    @OnClick({R.id.top_back, R.id.mp_submit_btn, R.id.mp_find_pass})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
            case R.id.mp_submit_btn:
                submit();
                break;
            case R.id.mp_find_pass:
                // The forgot link opens ForgetPayPassActivity without finishing this screen, so
                // pressing back returns here.
                startActivity(new Intent(this, ForgetPayPassActivity.class));
                break;
        }
    }
}
