/*
 * Registers a new account by phone number. The user loads an image captcha, which reloads on each
 * resume or tap, then requests an SMS code with that captcha, may name a recommender, and submits.
 * submit checks the fields in order and then posts them. Leaving the recommender field starts a
 * lookup chain, checkParentUserId and then getParentSub, which fills the parent id fields that
 * submit later sends. The agreement text is fetched once in onCreate and shown on demand; a
 * successful registration marks the user logged in, broadcasts the change and closes the page.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.GetParentSubInfo;
import com.ellaren.hzxsd.bean.RegisterBean;
import com.ellaren.hzxsd.bean.RegisterProtocolParam;
import com.ellaren.hzxsd.bean.UserInfoParam;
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

//注册页面
public class RegisterActivity extends ActivitySupport implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.r_phone)
    EditText mPhone;//手机号码
    @BindView(R.id.r_identifyingcode)
    EditText mIdentifyingcode;//图片验证码
    @BindView(R.id.r_get_code)
    ImageView mGetCode;
    @BindView(R.id.r_get_phone_edit)
    EditText mGetPhoneEdit;//手机验证码
    @BindView(R.id.r_get_phone_code)
    Button mGetPhoneCode;//获取手机验证码按钮
    @BindView(R.id.r_set_password)
    EditText mSetPassword;//设置登录密码
    @BindView(R.id.r_sure_password)
    EditText mSurePassword;//确认密码
    @BindView(R.id.r_recommender_phone)
    EditText mRecommenderPhone;//推荐人
    @BindView(R.id.r_rg_type)
    RadioGroup mRGUerType;//账号类型
    @BindView(R.id.r_rg_is_agent)
    RadioGroup mRGagent;//是否为长期代表人
    @BindView(R.id.r_mechanism_code)
    EditText mMechanismCode;//代表人机构编码
    @BindView(R.id.r_agreement)
    TextView mAgreement;//注册协议
    @BindView(R.id.r_checkbox_agree)
    CheckBox mCheckBoxAgree;//是否同意入市协议
    @BindView(R.id.r_submit_btn)
    Button mSubmitBtn;//提交按钮

    /**
     * Set in onCreate, before any click can reach the validators.
     */
    private CheckInputFormat checkInputFormat;

    /**
     * Default parent ids, sent unchanged when no recommender is entered or the lookup returns no
     * ids. dispatchTouchEvent resets both to this value before each lookup.
     */
    private String mCustId = "10000000";
    private String mMechanismValue = "";//代表人机构编码值
    private String mUserId = "10000000";
    /**
     * Empty until getRegistAgreement succeeds; the agreement click treats empty as no content.
     */
    private String mRegistContent = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        checkInputFormat = CheckInputFormat.getInstance(this);

        ButterKnife.bind(this);
        initView();
        getRegistAgreement();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the page loads a new captcha image.
        getVerity();
    }

    private void initView() {
        topTitle.setText("注册");
        mGetPhoneCode.setOnClickListener(this);
        mGetCode.setOnClickListener(this);
        mSubmitBtn.setOnClickListener(this);
        mAgreement.setOnClickListener(this);
        mRGUerType.setOnCheckedChangeListener(this);
    }

    /**
     * 点击屏幕其他位置关闭软键盘
     *
     * @param event event事件
     * @return boolean
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only touch-down is checked, and the down event still goes on through normal dispatch
        // afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 获得当前得到焦点的View
            View v = getCurrentFocus();
            if (isShouldHideInput(v, event)) {
                v.clearFocus();
                closeInput();//关闭软键盘

                // Leaving the recommender field resets both parent ids to the default first. A
                // lookup runs only when the field is not empty, and it sets both parent ids again.
                if (v.getId() == R.id.r_recommender_phone) {
                    mCustId = "10000000";
                    mUserId = "10000000";
                    if (!mRecommenderPhone.getText().toString().equals("")) {
                        checkParentUserId(mRecommenderPhone.getText().toString());
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        }

        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * Returns true only when v is an EditText and the touch point lies outside its window
     * rectangle. The comparisons are strict, so the edges count as outside: a field at left 100
     * with width 200 has right 300, and a touch at x 300 hides the keyboard. A null view or a view
     * that is not an EditText returns false, which keeps dispatchTouchEvent from using a null
     * view.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    //验证用户Id
    private void checkParentUserId(String mParentUserId) {
        Map<String, String> params = new HashMap<>();
        params.put("parentUserId", mParentUserId);
        // On status 1, stores the returned user and customer ids, each falling back to the default
        // when null, then calls getParentSub with the new user id. On any other status, clears the
        // recommender field and shows the server message, leaving the defaults that
        // dispatchTouchEvent set.
        OkHttpUtils.postAsyn("https://www.shop.example/app/registermgr/checkParentUserId", params, new HttpCallback<UserInfoParam>() {
            @Override
            public void onSuccess(UserInfoParam url) {
                super.onSuccess(url);
                if (url.getStatusCode() == 1) {
                    if (url.getUserInfoViewVo().userId != null) {
                        mUserId = url.getUserInfoViewVo().userId;
                    } else {
                        mUserId = "10000000";
                    }
                    if (url.getUserInfoViewVo().custId != null) {
                        mCustId = url.getUserInfoViewVo().custId;
                    } else {
                        mCustId = "10000000";
                    }
                    getParentSub(mUserId);
                } else {
                    mRecommenderPhone.setText("");
                    ToastUtil.showToast(getApplicationContext(), url.getMessage());
                }
            }
        });
    }

    //代表人机构编码
    private void getParentSub(String mParentSubCode) {
        // Cleared first, so a failed lookup leaves no code from an earlier recommender.
        mMechanismValue = "";
        Map<String, String> params = new HashMap<>();
        params.put("parentUserId", mParentSubCode);
        OkHttpUtils.postAsyn("https://www.shop.example/app/registermgr/getParentSubCode", params, new HttpCallback<GetParentSubInfo>() {
            @Override
            public void onSuccess(GetParentSubInfo url) {
                super.onSuccess(url);
                // This endpoint counts success as 200, not the 1 that the other requests here
                // check.
                if (url.getStatusCode() == 200) {
                    mMechanismValue = url.obj.myInstitutionCode;
                }
            }
        });
    }

    //获取手机验证码
    private void getPhoneVerity() {
        // The phone number and the captcha text must both pass before an SMS code is requested;
        // each check returns early when it fails.
        if (!checkInputFormat.isMobileNO(mPhone.getText().toString())) {
            return;
        }
        if (!checkInputFormat.isEmpty(mIdentifyingcode.getText().toString(), "验证码不能为空！")) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("cellphone", mPhone.getText().toString());
        params.put("identifyingCode", mIdentifyingcode.getText().toString());
        OkHttpUtils.postAsyn("https://www.shop.example/app/registermgr/getSmsCode", params, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean url) {
                super.onSuccess(url);
                // The server message is shown whether or not the request succeeded.
                ToastUtil.showToast(getApplicationContext(), url.getMessage());
                if (url.getStatusCode() == 1) {
                    //开始倒计时
                    TimeCountUtilThird timeCountUtilThird = new TimeCountUtilThird(60000L, 1000L, mGetPhoneCode);
                    timeCountUtilThird.start();
                }
            }
        });
    }

    //提交注册信息
    private void submit() {
        // Checks run in a fixed order and stop at the first failure, so each tap gives at most one
        // message. The order is phone, captcha, SMS code, password present, password letter and
        // digit format, confirmation present, the two passwords matching, then the agreement box.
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
        if (!mSetPassword.getText().toString().equals(mSurePassword.getText().toString())) {
            ToastUtil.showToast(getApplicationContext(), "两次密码输入不一致");
            return;
        }
        if (!mCheckBoxAgree.isChecked()) {
            ToastUtil.showToast(getApplicationContext(), "请同意入市协议");
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put("userName", mPhone.getText().toString());
        params.put("cellphone", mPhone.getText().toString());
        params.put("passwd", mSetPassword.getText().toString());
        params.put("code", mGetPhoneEdit.getText().toString());
        // These hold the recommender lookup result, or the default ids if no lookup succeeded.
        params.put("parentUserId", mUserId);
        params.put("parentCustId", mCustId);
        params.put("subInstitutionCode", "10000000");
        // Enterprise maps to "1"; anything else, including no checked button, maps to "2".
        params.put("custType", mRGUerType.getCheckedRadioButtonId() == R.id.r_rb_enterprise ? "1" : "2");
        //如果是企业
        if (mRGUerType.getCheckedRadioButtonId() == R.id.r_rb_enterprise) {
            // Sent only for enterprise accounts, the same case in which onCheckedChanged shows the
            // agent group.
            params.put("representativeLongTerm", mRGagent.getCheckedRadioButtonId() == R.id.r_rb_agent_yes ? "1" : "2");//是长期代表人&&不是长期代表人
        }
        OkHttpUtils.postAsyn("https://www.shop.example/app/registermgr/appregister", params, new HttpCallback<RegisterBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(RegisterBean url) {
                super.onSuccess(url);
                if (url.getStatusCode() == 1) {
                    // Both flags are set before the broadcast is sent and the page finishes.
                    Constant.loginState = true;
                    Constant.finishLogin = true;
                    Intent intent = new Intent();//状态改变，通知页面更新数据
                    intent.setAction("com.pmmq.ellaren.action.login.change");//动作：
                    sendBroadcast(intent);//发送广播

                    finish();
                } else {
                    ToastUtil.showToast(RegisterActivity.this.context, url.getMessage());
                }
            }
        });
    }

    //获取注册协议
    private void getRegistAgreement() {
        // Sends no parameters. A non-1 status leaves mRegistContent empty, so the agreement link
        // reports that there is no content.
        OkHttpUtils.postAsyn("https://www.shop.example/app/registermgr/registerProtocol", new HashMap<String, String>(), new HttpCallback<RegisterProtocolParam>(this, getProgressDialog()) {
            @Override
            public void onSuccess(RegisterProtocolParam url) {
                super.onSuccess(url);
                if (url.getStatusCode() == 1) {
                    mRegistContent = url.getContent();
                }
            }
        });
    }

    //获取图片验证码
    private void getVerity() {
        // The random query value from 0 to 9999 usually makes each URL different, so the image
        // loader fetches a new captcha rather than reusing a cached one.
        GlideUtil.load(this, "https://www.shop.example/checkImage?type=login&data=" + new Random().nextInt(10000), mGetCode, GlideUtil.getOption());
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Shows the agent group for enterprise and hides it for private accounts; submit reads it
        // only when enterprise is checked.
        switch (checkedId) {
            case R.id.r_rb_enterprise://企业
                mRGagent.setVisibility(View.VISIBLE);
                break;
            case R.id.r_rb_private://个人
                mRGagent.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.r_get_phone_code://获取手机验证码
                getPhoneVerity();
                break;
            case R.id.r_get_code://获取图片验证码
                getVerity();
                break;
            case R.id.r_agreement://注册协议
                // Empty means no agreement text has been stored by getRegistAgreement.
                if (mRegistContent.equals("")) {
                    ToastUtil.showToast(getApplicationContext(), "暂无协议内容！");
                } else {
                    startActivity(new Intent(context, LookDescriptionActivity.class).putExtra("content", mRegistContent));
                }
                break;
            case R.id.r_submit_btn://提交注册信息
                submit();
                break;
        }
    }

    /**
     * The back arrow is bound through the annotation rather than through onClick, and it acts like
     * the system back key.
     */
    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
        }
    }
}
