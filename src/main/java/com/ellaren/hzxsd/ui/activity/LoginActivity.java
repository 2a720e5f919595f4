/*
 * Handles sign-in by user name, password and image code, and by third-party authorization through
 * the share SDK. onResume refreshes the code image each time and closes the screen if
 * Constant.finishLogin was set. The login button runs checkInput, then posts the fields with phone
 * model and version; status 1 sets Constant.loginState, stores the name, broadcasts a login-change
 * action and restarts MainActivity in a fresh task. Third-party buttons set mType, ask for storage
 * permission, authorize, and pass the returned uid to checkThirdLogin, which logs in, offers to
 * register or bind, or shows the server message.
 */
package com.ellaren.hzxsd.ui.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.MainActivity;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.LoginInfo;
import com.ellaren.hzxsd.bean.ThirdLoginInfo;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.DialogThirdLogin;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.InputUtil;
import com.ellaren.hzxsd.util.PreferUtil;
import com.ellaren.hzxsd.util.ToastUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LoginActivity extends ActivitySupport {

    //记录登录类型
    private String mType="1";
    //保存当前手机型号
    private String mPhoneModel = "";
    //保存当前手机版本
    private String mPhoneVersion = "";

    @BindView(R.id.top_back)
    ImageView topBack;


    @BindView(R.id.l_user_name)
    EditText mUserName;//用户名
    @BindView(R.id.l_user_pass)
    EditText mUserPass;//密码
    @BindView(R.id.l_img_code)
    EditText mImgCode;//验证码
    @BindView(R.id.l_get_code)
    ImageView mGetCode;//获取验证码
    @BindView(R.id.l_login_btn)
    Button mLoginBtn;//登录按钮
    @BindView(R.id.l_register)
    TextView mRegister;//注册按钮
    @BindView(R.id.l_forget_pass)
    TextView mForgetPass;//忘记密码
    @BindView(R.id.m_q_login)
    TextView mQLogin;//QQ登录
    @BindView(R.id.m_xin_login)
    TextView mXinLogin;//微信登录
    @BindView(R.id.m_wei_login)
    TextView mWeiLogin;//微博登录
    private UMShareAPI mShareAPI;
    /**
     * Platform chosen by the last third-party button; stored when permission is granted so onError
     * can revoke that platform's authorization.
     */
    private SHARE_MEDIA mediaView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // The translucent status flag lets the layout draw behind the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mShareAPI=UMShareAPI.get(this);
        ButterKnife.bind(this);
        mPhoneModel = android.os.Build.MODEL;
        // Model and the "AndroidOS"-prefixed release are sent with every password login; a release
        // of 8.1.0 gives "AndroidOS8.1.0".
        mPhoneVersion = "AndroidOS" + android.os.Build.VERSION.RELEASE;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 判断是否需要关闭登录页
        if (Constant.finishLogin) {
            // The static flag is reset before finishing so it closes the screen only once and a
            // later login screen stays open.
            Constant.finishLogin = false;
            finish();
        }
        // 获取验证码
        getVerity();

    }

    private void getVerity() {
        // 清空验证码
        mImgCode.setText("");
        // A random value from 0 to 9999 is appended as the data parameter so successive loads
        // usually request a different URL and the image loader does not reuse the previous
        // picture; the input is cleared first so a code typed for the old image is not submitted
        // with the new one.
        String path = "https://www.shop.example/checkImage?type=login&data=" + (new Random()).nextInt(10000);
        GlideUtil.load(LoginActivity.this, path, mGetCode, GlideUtil.getOption());
    }

    private void submit(final String userName, final String secretCode, String identifyingCode) {
        // 验证用户名、密码、验证码
        if (!checkInput(userName, secretCode, identifyingCode)) {
            return;
        }
        // The request carries the raw user name, password and code along with the device model and
        // OS version collected in onCreate.
        final Map<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("secretCode", secretCode);
        map.put("identifyingCode", identifyingCode);
        map.put("phoneModel", mPhoneModel);
        map.put("phoneVersion", mPhoneVersion);
        OkHttpUtils.postAsyn("https://www.shop.example/app/loginmgr/applogin", map, new HttpCallback<LoginInfo>(this, getProgressDialog()) {
            @Override
            public void onSuccess(LoginInfo info) {
                super.onSuccess(info);
                ToastUtil.showToast(getApplicationContext(), info.getMessage());
                // Status 1 means success; the server message is toasted for every status before
                // this check.
                if (info.getStatusCode() == 1) {
                    Constant.loginState = true;

                    PreferUtil.setPrefString(context, "isUserName", userName);

                    Intent intent = new Intent();
                    // Sends the login-change action so any registered receivers can react to the
                    // new login state.
                    intent.setAction("com.pmmq.ellaren.action.login.change");
                    sendBroadcast(intent);
                    Intent i = new Intent(context,MainActivity.class);
                    // NEW_TASK with CLEAR_TASK removes every activity in the current task, so
                    // going back from MainActivity does not return here; "3" is passed under
                    // "key".
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.putExtra("key","3");
                    context.startActivity(i);
                    finish();
                } else {
                    // 登录失败，刷新验证码
                    getVerity();
                }
            }
        });
    }

    /**
     * Checks run in this order and stop at the first failure, so at most one message shows per
     * attempt: empty name, empty password, password format, empty code, code length, then special
     * characters in name or password. The InputUtil calls receive the message text; the length
     * check toasts itself. Example: code "12345" passes the empty check but has length 5 and is
     * rejected.
     */
    private boolean checkInput(String userName, String password, String verifyCode) {
        // 验证用户名、手机号不能为空
        if (InputUtil.isEmpty(this, userName,"请输入用户名或手机号！")){
            return false;
        }
        // 验证密码不能为空
        if (InputUtil.isEmpty(this, password, "请输入密码！")){
            return false;
        }
        // 验证密码格式
        if (!InputUtil.isPassWord(this, password)) {
            return false;
        }
        // 验证验证码不能为空
        if (InputUtil.isEmpty(this, verifyCode,"请输入验证码！")){
            return false;
        }
        // 验证验证码长度
        if (verifyCode.length() != 4) {
            ToastUtil.showToast(getApplicationContext(), "图片验证码不正确！");
            return false;
        }
        // 验证输入内容是否含有特殊字符
        if (InputUtil.isEmoji(this, userName) || InputUtil.isEmoji(this, password)) {
            return false;
        }

        return true;
    }

    /**
     * One handler for all bound buttons; the three third-party cases set mType ("1" QQ, "2"
     * WEIXIN, "3" SINA) before the permission request, and that value is later sent as loginFlag.
     */
    @OnClick({R.id.l_get_code, R.id.l_forget_pass, R.id.l_register, R.id.l_login_btn,R.id.m_q_login,R.id.m_xin_login,R.id.m_wei_login,R.id.top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.l_get_code:
                // 获取验证码
                getVerity();
                break;
            case R.id.l_forget_pass:
                // 忘记密码
                startActivity(new Intent(context, ForgetPassActivity.class));
                break;
            case R.id.l_register:
                startActivity(new Intent(context, RegisterActivity.class));
                break;
            case R.id.l_login_btn:
                // 登录
                submit(mUserName.getText().toString(),
                        mUserPass.getText().toString(),
                        mImgCode.getText().toString());
                break;
            case R.id.top_back:
                LoginActivity.this.onBackPressed();
                break;
            case R.id.m_q_login:
                mType="1";
                getPermission(SHARE_MEDIA.QQ);
                break;
            case R.id.m_xin_login:
                mType="2";
                getPermission(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.m_wei_login:
                mType="3";
                getPermission(SHARE_MEDIA.SINA);
                break;
        }
    }


    /**
     * Receives share SDK callbacks for both getPlatformInfo and deleteOauth; only onComplete
     * continues the login flow.
     */
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // The platform's "uid" entry becomes the openId, paired with the mType chosen when the
            // button was clicked; a null map ends the flow without a message.
            if (data != null) {// 已获取授权,获取用户信息
                checkThirdLogin(data.get("uid"), mType);
            }

        }
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.showToast(context, "授权失败!");
            // 清除登录状态
            if (mShareAPI.isAuthorize(LoginActivity.this, mediaView)) {
                mShareAPI.deleteOauth(LoginActivity.this, mediaView, authListener);
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.showToast(context, "已取消授权!");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to the share SDK, which uses it to complete
        // authorizations it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    private void getPermission(final SHARE_MEDIA media) {
        // Storage permission is requested before each third-party login, and authorization starts
        // only from onGranted.
        AndPermission.with(this)
                .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .onGranted(new Action() {
                    @Override
                    public void onAction(List<String> permissions) {

                        // 获取信息
                        mediaView = media;
                        mShareAPI.getPlatformInfo(LoginActivity.this, media, authListener);
                    }
                }).onDenied(new Action() {
            @Override
            public void onAction(List<String> permissions) {

                // On denial the app's system settings page is opened so the user can grant the
                // permission, with a long toast explaining why.
                Uri packageURI = Uri.parse("package:" + getPackageName());
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                Toast.makeText(context,"请开启相关权限哦，否无法进行分享操作",Toast.LENGTH_LONG).show();
            }
        }).start();
    }
    /**
     * 检查第三方登录状态
     */
    private void checkThirdLogin(final String openId, final String type) {
        // openId comes from the platform uid and loginFlag from mType; both are sent as a GET
        // request.
        Map<String, String> map = new HashMap<>();
        map.put("openId", openId);
        map.put("loginFlag", type);
        OkHttpUtils.getAsyn("https://www.shop.example/app/webologin/appweibologin", map, new HttpCallback<ThirdLoginInfo>(this, getProgressDialog()) {
            @Override
            public void onSuccess(ThirdLoginInfo info) {
                super.onSuccess(info);
                // Status 1 logs in directly: loginState is set, the change is broadcast and this
                // screen finishes without starting MainActivity. Status 2 shows a dialog offering
                // to register a new account or bind an existing one; any other status only shows
                // the server message.
                if (info.getStatusCode() == 1) {
                    ToastUtil.showToast(LoginActivity.this, info.getMessage());
                    Constant.loginState = true;
                    Intent intent = new Intent();
                    intent.setAction("com.pmmq.ellaren.action.login.change");
                    sendBroadcast(intent);
                    finish();
                } else if (info.getStatusCode() == 2) {
                    // 显示对话框
                    final DialogThirdLogin.Builder builder = new DialogThirdLogin.Builder(getContext());
                    builder.setPositiveButton("注册新账号", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Both account paths forward the same openId and type extras to the
                            // next screen.
                            startActivity(new Intent(LoginActivity.this, ThirdRegistActivity.class)
                                    .putExtra("openId", openId).putExtra("type", type));
                        }
                    });
                    builder.setBiddingBtn("已有账号，立即绑定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startActivity(new Intent(LoginActivity.this, BiddingAccountActivity.class)
                                    .putExtra("openId", openId).putExtra("type", type));
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();

                } else {
                    ToastUtil.showToast(getApplicationContext(), info.getMessage());
                }
            }
        });
    }
}
