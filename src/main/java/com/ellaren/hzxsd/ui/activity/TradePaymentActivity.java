/*
 * Lets the user pay for the order named by the intent's "orderId" extra, using account balance,
 * WeChat or Alipay. On creation it registers with EventBus and fetches the amount due and
 * available balance, keeping the amount and order date for the success screen. Three check boxes
 * act as a single choice held in three Boolean flags. Submit then opens a password dialog for
 * balance, requests WeChat pay parameters and passes them to the WeChat SDK, or fetches an Alipay
 * order string and pays on a worker thread whose result returns through mHandler. Each success
 * route (balance response status 1, Alipay status 9000, or an EventBus BaseBean with status 3)
 * opens OrderSuccessActivity, posts BaseBean(2) and finishes.
 */
package com.ellaren.hzxsd.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AliPayBean;
import com.ellaren.hzxsd.bean.AuthResult;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.PayResult;
import com.ellaren.hzxsd.bean.PaymentInfo;
import com.ellaren.hzxsd.bean.WeixinBean;
import com.ellaren.hzxsd.dialog.DialogPassword;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TradePaymentActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_pay_money)
    TextView mPayMoney;
    @BindView(R.id.m_order_num)
    TextView mOrderNum;
    @BindView(R.id.m_banlance_money)
    TextView mBanlanceMoney;
    @BindView(R.id.m_banlance_checkbox)
    CheckBox mBanlanceCheckbox;
    @BindView(R.id.m_wechat_checkbox)
    CheckBox mWechatCheckbox;
    @BindView(R.id.m_alipay_checkbox)
    CheckBox mAlipayCheckbox;
    @BindView(R.id.m_submit)
    Button mSubmit;

    /**
     * Filled by initData from the payment-info response and forwarded to OrderSuccessActivity.
     * They stay empty strings if a payment completes before that response arrives.
     */
    private String mOrderMoneyValue = "";
    private String mOrderTime = "";
    /**
     * Exactly one of these three flags is true at a time, starting with balance. onViewClicked
     * keeps them in step with the check boxes, and submit reads them to pick the payment route.
     */
    private Boolean mBanlanceState = true;
    private Boolean mWechatState = false;
    private Boolean mAlipayState = false;
    /**
     * Created with the activity as context when the instance is constructed; getWeiXinPayInfo
     * registers the same app id before each send.
     */
    private IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER");
    /**
     * Values of msg.what that tell handleMessage which kind of SDK result map msg.obj carries.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw result map that PayTask.payV2 returned in payOnline.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast(getApplicationContext(), "支付成功");
                        // This needs the launching intent to carry extras. The success screen
                        // receives the order id plus the amount and date saved by initData.
                        startActivity(new Intent(getApplicationContext(), OrderSuccessActivity.class).putExtra("orderId", getIntent().getExtras().getString
                                ("orderId")).putExtra
                                ("money", mOrderMoneyValue).putExtra
                                ("orderTime", mOrderTime));
                        // Status 2 does not match the check in paySuccess, so this activity's own
                        // subscriber ignores this event while it is still registered.
                        EventBus.getDefault().post(new BaseBean(2));
                        finish();
                    } else {
                        ToastUtil.showToast(getApplicationContext(), "支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult
                            .getResultCode(), "200")) {
                        ToastUtil.showToast(getApplicationContext(), "授权成功" + String
                                .format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        // 其他状态值则为授权失败
                        ToastUtil.showToast(getApplicationContext(), "授权失败" + String.format
                                ("authCode:%s", authResult.getAuthCode()));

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
        setContentView(R.layout.activity_trade_payment);
        ButterKnife.bind(this);
        // Registered before any request starts so that paySuccess can receive events; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        initView();
        initData();

    }

    private void initView() {
        topTitle.setText("支付方式");
    }

    /**
     * Asks the server for the order's payment details. Only a statusCode of 1 fills the labels and
     * saves the amount and date; any other code leaves them as they were.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("mainOrderId", getIntent().getExtras().getString("orderId"));
        OkHttpUtils.postAsyn("https://shop.example/app/ebusiness/ordermgr/ajaxorderpayment",
                params, new HttpCallback<PaymentInfo>() {
                    @Override
                    public void onSuccess(PaymentInfo data) {
                        if (data.getStatusCode() == 1) {
                            // The shown amount goes through MathExtend.round with 2 digits, but
                            // the raw paymentAmount string is what gets saved and forwarded.
                            mPayMoney.setText("¥" + MathExtend.round(data.obj.orderMsg
                                    .paymentAmount, 2));
                            mOrderNum.setText("订单编号 " + data.obj.orderMsg.mainOrderId);
                            mOrderMoneyValue = data.obj.orderMsg.paymentAmount;
                            mOrderTime = data.obj.orderMsg.orderDate;
                            mBanlanceMoney.setText("当前余额 ¥" + MathExtend.round(data.obj
                                    .canUseAmount, 2));
                        }
                    }
                });
    }

    /**
     * Pays from the account balance with the password typed in the dialog, sending payType "1" and
     * paymentType "2" as fixed fields. The server message is toasted whatever the outcome, and
     * only statusCode 1 leads to the success screen.
     */
    private void payBalance(String password) {
        Map<String, String> params = new HashMap<>();
        params.put("mainOrderId", getIntent().getExtras().getString("orderId"));
        params.put("secretCode", password);
        params.put("payType", "1");
        params.put("paymentType", "2");
        OkHttpUtils.postAsyn("https://shop.example/app/ebusiness/ordermgr/balancepayment",
                params, new HttpCallback<BaseBean
                        >() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        ToastUtil.showToast(getApplicationContext(), data.getMessage());
                        if (data.getStatusCode() == 1) {
                            startActivity(new Intent(getApplicationContext(),
                                    OrderSuccessActivity.class).putExtra
                                    ("orderId", getIntent().getExtras().getString
                                            ("orderId")).putExtra
                                    ("money", mOrderMoneyValue).putExtra
                                    ("orderTime", mOrderTime));
                            EventBus.getDefault().post(new BaseBean(2));
                            finish();
                        }
                    }
                });
    }

    /**
     * Fetches the Alipay order string for this order. On statusCode 1 the string goes straight to
     * payOnline; otherwise the server message is shown.
     */
    private void getAlipayData() {
        Map<String, String> params = new HashMap<>();
        params.put("mainOrderId", getIntent().getExtras().getString("orderId"));
        OkHttpUtils.postAsyn("https://shop.example/app/zfbpay/process",
                params, new HttpCallback<AliPayBean
                        >(context) {
                    @Override
                    public void onSuccess(AliPayBean data) {
                        if (data.getStatusCode() == 1) {
                            payOnline(data.getObj());
                        } else {
                            ToastUtil.showToast(getApplicationContext(), data.getMessage());
                        }
                    }
                });
    }

    /**
     * payV2 is a blocking call, so it runs on a new thread to keep the main thread responsive.
     */
    private void payOnline(String str) {
        final String orderInfo = str;   // 订单信息

        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(TradePaymentActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result map is sent to mHandler under SDK_PAY_FLAG so that the status check
                // and UI work happen back on the main thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Requests WeChat prepay parameters from the server and copies each returned field into a
     * PayReq. A statusCode other than 1 only shows the server message.
     */
    private void getWechatMessage() {
        Map<String, String> params = new HashMap<>();
        params.put("mainOrderId", getIntent().getExtras().getString("orderId"));
        OkHttpUtils.postAsyn("https://shop.example/app/wechatpay/towechatpay",
                params, new HttpCallback<WeixinBean
                        >(this) {
                    @Override
                    public void onSuccess(WeixinBean data) {
                        super.onSuccess(data);
                        if (data.getStatusCode() == 1) {
                            PayReq request = new PayReq();
                            request.appId = data.appid;
                            request.partnerId = data.partnerid;
                            request.prepayId = data.prepayid;
                            request.packageValue = data.packagename;
                            request.nonceStr = data.noncestr;
                            request.timeStamp = data.timestamp;
                            request.sign = data.sign;
                            request.extData = "app data";
                            getWeiXinPayInfo(request);
                        } else {
                            ToastUtil.showToast(TradePaymentActivity.this, data.getMessage());
                        }
                    }
                });
    }

    /**
     * Sends the request only when the installed WeChat reports a support level at or above the
     * threshold below. Otherwise it shows a toast and returns without paying.
     */
    private void getWeiXinPayInfo(PayReq request) {
        mIWXAPI.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        // minimum WeChat SDK version that supports payment
        boolean BOOL = mIWXAPI.getWXAppSupportAPI() >= 570425345;
        if (!BOOL) {
            ToastUtil.showToast(TradePaymentActivity.this, "当前环境不支持微信支付!");
            return;
        } else {
            mIWXAPI.sendReq(request);
        }
    }

    /**
     * Receives BaseBean events on the main thread. Only status 3 counts as a completed payment
     * here and leads to the same success navigation as the other routes; other codes, including
     * the 2 this activity posts itself, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(BaseBean datas) {
        if (datas.getStatusCode() == 3) {
            startActivity(new Intent(getApplicationContext(), OrderSuccessActivity.class).putExtra
                    ("orderId"
                            , getIntent().getExtras().getString("orderId")).putExtra
                    ("money", mOrderMoneyValue).putExtra
                    ("orderTime", mOrderTime));
            EventBus.getDefault().post(new BaseBean(2));
            finish();
        }
    }

    /**
     * A single handler for the back arrow, the three payment check boxes and submit, which
     * switches on the clicked view's id.
     */
    @OnClick({R.id.top_back, R.id.m_banlance_checkbox, R.id.m_wechat_checkbox, R.id
            .m_alipay_checkbox,
            R.id.m_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
            case R.id.m_banlance_checkbox:
                // The click has already toggled the box, so it is forced back to checked and
                // tapping the selected option never leaves all three unchecked. Example: with
                // balance selected, tapping balance re-checks it and returns. Tapping WeChat
                // checks it, sets mWechatState, and clears the other two flags and boxes.
                mBanlanceCheckbox.setChecked(true);
                if (mBanlanceState) {
                    return;
                }
                mBanlanceState = true;
                mWechatState = false;
                mWechatCheckbox.setChecked(false);
                mAlipayState = false;
                mAlipayCheckbox.setChecked(false);
                break;
            case R.id.m_wechat_checkbox:
                mWechatCheckbox.setChecked(true);
                if (mWechatState) {
                    return;
                }
                mWechatState = true;
                mBanlanceState = false;
                mBanlanceCheckbox.setChecked(false);
                mAlipayState = false;
                mAlipayCheckbox.setChecked(false);
                break;
            case R.id.m_alipay_checkbox:
                mAlipayCheckbox.setChecked(true);
                if (mAlipayState) {
                    return;
                }
                mAlipayState = true;
                mBanlanceState = false;
                mBanlanceCheckbox.setChecked(false);
                mWechatState = false;
                mWechatCheckbox.setChecked(false);
                break;
            case R.id.m_submit:
                // Balance needs a password first. Any other selection goes straight to a server
                // request, and Alipay is taken whenever WeChat is not selected.
                if (mBanlanceState) {
                    final DialogPassword.Builder builder = new DialogPassword.Builder(context);
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String password = builder.getInputText();
                            // An empty password only shows a toast without calling dismiss;
                            // dismiss and payBalance run only for non-empty input.
                            if (password.equals("")) {
                                ToastUtil.showToast(context, "请输入支付密码！");
                            } else {
                                dialog.dismiss();
                                payBalance(password);
                            }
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
                    if (mWechatState) {
                        getWechatMessage();
                    } else {
                        getAlipayData();
                    }
                }
                break;
        }
    }

    /**
     * Leaving by back also posts BaseBean(2), the same event sent after a successful payment,
     * before finishing.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        EventBus.getDefault().post(new BaseBean(2));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so that EventBus no longer holds or calls this
        // activity after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
