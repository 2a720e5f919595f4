/*
 * Screen for changing the login password. onCreate inflates the layout, binds the views and sets
 * the title. The submit button runs submit, which reads the three text fields, validates them with
 * checkInput and posts them asynchronously. Validation stops at the first failure and relies on
 * InputUtil and ToastUtil to tell the user why. When the server replies, its message is always
 * toasted, and the screen closes only when the status code is 1.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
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
import com.ellaren.hzxsd.util.InputUtil;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class ModifyPassActivity extends ActivitySupport {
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


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pass);
        // Binding must come after setContentView, because the bound views are looked up in the
        // inflated layout. initView then relies on topTitle being non-null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        topTitle.setText("修改密码");
    }

    private void submit() {
        String oldPass = mOldPass.getText().toString();
        String newPass = mNewPass.getText().toString();
        String surePass = mSurePass.getText().toString();

        // Nothing is sent unless every check passes; checkInput shows its own message, so submit
        // simply returns.
        if (!checkInput(oldPass, newPass, surePass)) {
            return;
        }

        Map<String, String> map = new HashMap<>();

        // Server field names: the old password goes under password, the new one under passwd, and
        // the confirmation under rsrvStr5.
        map.put("password", oldPass);
        map.put("passwd", newPass);
        map.put("rsrvStr5", surePass);

        // A status code other than 1 leaves the screen open with the server's message shown, so
        // the user can correct the input and resubmit.
        OkHttpUtils.postAsyn("https://mall.example/app/loginmgr/updatepassword", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                ToastUtil.showToast(ModifyPassActivity.this, bean.getMessage());
                if (bean.getStatusCode() == 1) {
                    finish();
                }
            }
        });
    }

    /**
     * Returns true only when all checks pass, in this order: old password empty then format, new
     * password empty then format, confirmation empty, new equals confirmation, and finally no
     * emoji in the old or new password. The confirmation gets no format check of its own; it only
     * has to equal the new password, so new "a" with confirm "b" fails at the mismatch toast.
     */
    private boolean checkInput(String oldPass, String newPass, String surePass) {
        if (InputUtil.isEmpty(this, oldPass, "旧密码不能为空！")) {
            return false;
        }
        if (!InputUtil.isPassWord(this, oldPass)) {
            return false;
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
        if (InputUtil.isEmoji(this, oldPass) || InputUtil.isEmoji(this, newPass)) {
            return false;
        }
        return true;
    }


    /**
     * Dispatches both bound clicks by view id. Back defers to the normal back handling; submit
     * starts validation and the request.
     */
    @OnClick({R.id.top_back, R.id.mp_submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
            case R.id.mp_submit_btn:
                submit();
                break;
        }
    }
}
