/*
 * Recharge screen that loads the order number and fee information, takes an amount, and starts an
 * Alipay or WeChat Pay payment for it. getData fills mOrderId, and both payment requests send that
 * value, so a submit made before getData returns sends the empty initial id. Alipay runs payV2 on
 * a worker thread and passes its result back to the main thread through mHandler. WeChat results
 * arrive as an EventBus BaseBean in paySuccess, which is why the activity registers in onCreate
 * and unregisters in onDestroy. Both success paths call setResult(200) and then finish.
 */
package com.ellaren.hzxsd.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AlipayTwoBean;
import com.ellaren.hzxsd.bean.AuthResult;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.PayResult;
import com.ellaren.hzxsd.bean.RechargeBean;
import com.ellaren.hzxsd.bean.WeixinTwoBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.InputUtil;
import com.ellaren.hzxsd.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeTwoActivity extends ActivitySupport implements View.OnClickListener {
    /**
     * Values of Message.what that mHandler switches on; in this class only payOnline sends a
     * message, and it always uses SDK_PAY_FLAG.
     */
    private final static int SDK_PAY_FLAG = 1;
    private final static int SDK_AUTH_FLAG = 2;

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.i_account_source)
    TextView mAccountSource;
    @BindView(R.id.i_transfer_enterprise)
    TextView mTraEnterprise;
    @BindView(R.id.i_number)
    TextView mNumber;
    @BindView(R.id.i_jin_liu_shui_no)
    TextView mLiuShuiNo;
    @BindView(R.id.m_alipay_checkbox)
    CheckBox mAlipayCheckbox;
    @BindView(R.id.m_wechat_checkbox)
    CheckBox mWechatCheckbox;
    @BindView(R.id.i_amount_of_income)
    EditText mAmountIncome;
    @BindView(R.id.i_amount_tips)
    TextView mTips;
    @BindView(R.id.i_submit)
    TextView mSubmit;

    /**
     * Selected payment method. onClick keeps these two flags opposite each other, and submit reads
     * only mAlipayState, so any state where it is false takes the WeChat path.
     */
    private Boolean mAlipayState = false;
    private Boolean mWechatState = false;

    /**
     * Stays empty until getData gets a statusCode of 200 back.
     */
    private String mOrderId = "";

    /**
     * The client is created during field initialisation with this activity as context; registerApp
     * is called again before each WeChat payment request.
     */
    private IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

    /**
     * 支付宝返回码
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the Map returned by PayTask.payV2; PayResult reads the status out
                    // of it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast(getApplicationContext(), "支付成功");
                        // Result code 200 lets the caller tell a completed payment from a plain
                        // back press.
                        setResult(200);
                        RechargeTwoActivity.this.finish();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();
                    // 判断resultStatus 为“9000”且result_code 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        ToastUtil.showToast(getApplicationContext(), "授权成功" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.showToast(getApplicationContext(), "授权失败" + String.format("authCode:%s", authResult.getAuthCode()));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_two);
        ButterKnife.bind(this);
        // Registered before any payment can start, so that the WeChat result event can reach
        // paySuccess.
        EventBus.getDefault().register(this);

        initView();
        getData();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mWechatCheckbox.setOnClickListener(this);
        mAlipayCheckbox.setOnClickListener(this);
        // Only the flag is set here, making Alipay the default; the checked state of the boxes is
        // not changed.
        mAlipayState = true;
        mSubmit.setOnClickListener(this);
        mTopTitle.setText("充值");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.m_alipay_checkbox:
                // Tapping a CheckBox toggles it, so it is forced back to checked. This makes the
                // pair behave like radio buttons, and a second tap cannot leave neither method
                // selected.
                mAlipayCheckbox.setChecked(true);
                if (mAlipayState) {
                    return;
                } else {
                    mAlipayState = true;
                    mWechatState = false;
                    mWechatCheckbox.setChecked(false);
                }
                break;
            case R.id.m_wechat_checkbox:
                mWechatCheckbox.setChecked(true);
                if (mWechatState) {
                    return;
                } else {
                    mWechatState = true;
                    mAlipayState = false;
                    mAlipayCheckbox.setChecked(false);
                }
                break;
            case R.id.i_submit:
                // Only the exact strings "0" and "0.00" are caught here; any other text goes on to
                // the empty and money-format checks below.
                if (mAmountIncome.getText().toString().equals("0") || mAmountIncome.getText().toString().equals("0.00")) {
                    ToastUtil.showToast(RechargeTwoActivity.this, "入金金额不能为0！");
                    return;
                }

                // isEmpty is given the prompt text; when it reports that the field is empty,
                // submission stops.
                if (InputUtil.isEmpty(RechargeTwoActivity.this, mAmountIncome.getText().toString(), "请输入入金金额！")) {
                    return;
                }
                if (!InputUtil.isMoney(RechargeTwoActivity.this, mAmountIncome.getText().toString())) {
                    return;
                }
                // No payment method is checked here; the request uses whatever the flags hold at
                // the moment of the tap.
                if (mAlipayState) {
                    getAlipayData();
                } else {
                    getWechatMessage();
                }

                break;
        }
    }

    /*
    获取其他账户信息
     */
    private void getData() {
        // The map is empty, so no parameters are sent; the server works out the recharge context
        // by itself.
        Map<String, String> map = new HashMap<>();
        OkHttpUtils.postAsyn("https://www.shop.example/app/applicationmgr/toaddunionpay", map,
                new HttpCallback<RechargeBean>(this, getProgressDialog()) {
                    @Override
                    public void onSuccess(RechargeBean bean) {
                        super.onSuccess(bean);
                        // Only statusCode 200 fills the views. Any other code leaves the labels as
                        // they were and mOrderId empty. The payment endpoints below treat 1 as
                        // success instead.
                        if (bean.getStatusCode() == 200) {
                            if (bean.getCompanyAccountViewVo() != null) {
                                mTraEnterprise.setText(bean.getCompanyAccountViewVo().getCustName());
                            }

                            if (bean.getUserId() != null) {
                                mNumber.setText(bean.getUserId());
                            } else {
                                // A placeholder is shown when the server sends no user id.
                                mNumber.setText("--");
                            }

                            mLiuShuiNo.setText(bean.getOrderId());
                            // Saved here because getWechatMessage and getAlipayData both send it
                            // as orderId.
                            mOrderId = bean.getOrderId();

                            if (bean.getServiceChargeSettingsViewVo() != null) {
                                // For example, a rechargeFee of 0.6 and a minRechargeAmount of 10
                                // display as "(充值手续费为0.6%，每笔最小充值金额为10元)".
                                mTips.setText("(充值手续费为" + bean.getServiceChargeSettingsViewVo().getRechargeFee() + "%，每笔最小充值金额为" + bean.getServiceChargeSettingsViewVo().getMinRechargeAmount() + "元)");
                            }
                        }
                    }
                });
    }

    /**
     * 获取微信预支付信息
     */
    private void getWechatMessage() {
        // These parameters are the same as those in getAlipayData; only the endpoint differs. The
        // amount is sent as the raw text of the field.
        Map<String, String> map = new HashMap<>();
        map.put("orderId", mOrderId);
        map.put("amount", mAmountIncome.getText().toString());
        map.put("type", "0");
        map.put("status", "0");
        map.put("flag", "1");
        map.put("accountType", "1");

        OkHttpUtils.postAsyn("https://www.shop.example/app/wechatrecharge/towechatrecharge", map, new HttpCallback<WeixinTwoBean>(this) {
            @Override
            public void onSuccess(WeixinTwoBean bean) {
                super.onSuccess(bean);
                //唤起支付
                if (bean.getStatusCode() == 1) {
                    PayReq request = new PayReq();
                    request.appId = bean.appid;
                    request.partnerId = bean.partnerid;
                    request.prepayId = bean.prepayid;
                    request.packageValue = bean.packagename;
                    request.nonceStr = bean.noncestr;
                    request.timeStamp = bean.timestamp;
                    request.sign = bean.sign;
                    getWeiXinPayInfo(request);
                } else {
                    ToastUtil.showToast(RechargeTwoActivity.this, bean.getMessage());
                }
            }
        });
    }

    /*
    检测微信版本是否支持支付
     */
    private void getWeiXinPayInfo(PayReq request) {
        // The app id is registered with the client before each request is sent.
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        // 570425345: 支持支付的最低微信 SDK 版本
        boolean isPaySupported = mIWXAPI.getWXAppSupportAPI() >= 570425345;
        if (!isPaySupported) {
            ToastUtil.showToast(this, "当前环境不支持微信支付!");
            return;
        }
        // sendReq only hands the request to WeChat; the outcome comes back later through EventBus
        // in paySuccess.
        mIWXAPI.sendReq(request);
    }

    /**
     * Receives every BaseBean posted on the default bus, on the main thread, while the activity is
     * registered; only statusCode 3 counts as payment success, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(BaseBean bean) {
        //微信支付成功回调
        if (bean.getStatusCode() == 3) {
            setResult(200);
            finish();
        }
    }

    /*
    支付宝支付
     */
    private void getAlipayData() {

        Map<String, String> map = new HashMap<>();
        map.put("orderId", mOrderId);
        map.put("amount", mAmountIncome.getText().toString());
        map.put("type", "0");
        map.put("status", "0");
        map.put("flag", "1");
        map.put("accountType", "1");
        // Status 1 means getObj holds the order string that PayTask needs; otherwise the server's
        // message is shown.
        OkHttpUtils.postAsyn("https://www.shop.example/app/zfbrecharge/process", map, new HttpCallback<AlipayTwoBean>(context) {
            @Override
            public void onSuccess(final AlipayTwoBean bean) {
                if (bean.getStatusCode() == 1) {
                    payOnline(bean.getObj());

                } else {
                    ToastUtil.showToast(getApplicationContext(), bean.getMessage());

                }
            }
        });
    }

    /*
   支付宝支付
    */
    private void payOnline(final String info) {
        // payV2 blocks until the user finishes in Alipay, so it runs on a new thread, and its
        // result map is posted to mHandler instead of touching the UI directly.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeTwoActivity.this);
                Map<String, String> result = alipay.payV2(info, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so a destroyed activity stops receiving
        // payment events.
        EventBus.getDefault().unregister(this);
    }
}
