package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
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
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;

/**
 * 设置: the member centre's settings, with the customer-service page and signing out. Signing out
 * clears the login state, tells the screens that follow it (the login-change broadcast), puts the
 * main screen back on its first tab and closes this screen.
 */
public class SettingActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.s_contact)
    TextView mContact;
    @BindView(R.id.s_login_out)
    Button mLoginOut;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        topTitle.setText("设置");
    }

    /**
     * 退出登录
     */
    private void loginOut() {
        OkHttpUtils.postAsyn(Constant.AppOutLogin, new HashMap<String, String>(), new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                ToastUtil.showToast(getApplicationContext(), bean.getMessage());
                if (bean.getStatusCode() == 1) {
                    Constant.loginState = false;
                    Intent intent = new Intent();//状态改变，通知页面更新数据
                    intent.setAction(Constant.LOGIN_CHANGE);
                    sendBroadcast(intent);
                    // The member tab needs a login, so the main screen goes back to the home tab.
                    Intent tab = new Intent(Constant.ACTION_MAIN_TAB_CHANGE);
                    tab.putExtra("index", 0);
                    sendBroadcast(tab);
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.top_back, R.id.s_contact, R.id.s_login_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.s_contact://联系客服
                startActivity(new Intent(this, ContactActivity.class));
                break;
            case R.id.s_login_out://退出登录
                loginOut();
                break;
        }
    }
}
