/*
 * Lets the user pay one market order, whose id arrives as the intent extra orderId, by account
 * balance, WeChat or Alipay. onCreate loads the amount, order number and usable balance from the
 * server. The three checkboxes act as a single choice held in the three Boolean state fields, and
 * the submit click routes to the chosen flow. Balance payment posts a password typed into a
 * dialog. Alipay fetches an order string and runs the SDK on a worker thread that reports back
 * through mHandler, while WeChat fetches request fields, hands them to the WeChat app and learns
 * the outcome from an EventBus BaseBean.
 */
package com.ellaren.hzxsd.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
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

//市场支付页面
public class MarketPaymentActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_pay_money)
    TextView mPayMoney;           //支付金额
    @BindView(R.id.m_order_num)
    TextView mOrderNum;           //订单编号
    @BindView(R.id.m_banlance_money)
    TextView mBanlanceMoney;      //当前余额
    @BindView(R.id.m_banlance_checkbox)
    CheckBox mBanlanceCheckbox;
    @BindView(R.id.m_wechat_checkbox)
    CheckBox mWechatCheckbox;
    @BindView(R.id.m_alipay_checkbox)
    CheckBox mAlipayCheckbox;
    @BindView(R.id.m_submit)
    Button mSubmit;

    /**
     * Both are filled from the order-info response in initData and stay empty strings until that
     * call returns status 1.
     */
    private String mOrderMoneyValue="";     //待支付金额
    private String mOrderTime="";           //下单时间

    //支付方式
    private Boolean mBanlanceState = true;      //余额状态
    /**
     * Together with mBanlanceState, exactly one of these is true at any time; balance is the
     * default, and onViewClicked keeps the states and the checkboxes in step.
     */
    private Boolean mWechatState = false;       //微信支付状态
    private Boolean mAlipayState = false;       //支付宝支付状态

    //微信支付接口
    private IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

    /**
     * Message codes for mHandler: SDK_PAY_FLAG carries the map that payV2 returns in payOnline,
     * and SDK_AUTH_FLAG selects the authorization branch.
     */
    private static final int SDK_PAY_FLAG = 1;  //支付宝支付内标识
    private static final int SDK_AUTH_FLAG = 2; //支付宝账户授权业务
    //支付宝支付的handler
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            // The Handler is built without a Looper on the thread that creates the activity, so
            // these toasts and finish() run on the UI thread even though the pay result comes from
            // payOnline's worker thread.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only status 9000 counts as success here and closes the page; any other
                    // status shows a failure toast and leaves the user on this screen to choose
                    // again.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showToast(getApplicationContext(), "支付成功");
                        finish();

                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showToast(getApplicationContext(), "支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    @SuppressWarnings("unchecked")
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
                    // Success needs both status 9000 and result code 200; either one alone is
                    // reported as failure, and the auth code is shown in both toasts.
                    String resultStatus = authResult.getResultStatus();

                    // 判断resultStatus 为“9000”且result_code
                    // 为“200”则代表授权成功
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
        setContentView(R.layout.activity_market_payment);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so paySuccess can receive the WeChat
        // outcome for as long as the page exists.
        EventBus.getDefault().register(this);
        // initData must run after ButterKnife.bind, because its callback writes into the bound
        // text views.
        initView();
        initData();
    }

    private void initView() {
        topTitle.setText("支付方式");
    }

    private void initData() {
        HashMap<String, String> map = new HashMap<>();
        // Every request in this activity sends the launching intent's orderId extra as
        // mainOrderId.
        map.put("mainOrderId", getIntent().getExtras().getString("orderId"));

        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/ordermgr/ajaxorderpayment", map, new HttpCallback<PaymentInfo>() {
            @Override
            public void onSuccess(final PaymentInfo bean) {
                // Only status 1 fills the screen; any other status leaves the laid-out texts and
                // the two fields unchanged.
                if (bean.getStatusCode() == 1) {
                    //订单金额
                    mPayMoney.setText("¥"+MathExtend.round(bean.obj.orderMsg.paymentAmount,2));
                    //订单编号
                    mOrderNum.setText("订单编号 "+bean.obj.orderMsg.mainOrderId);

                    // The raw paymentAmount string is kept here, not the rounded text shown above.
                    mOrderMoneyValue=bean.obj.orderMsg.paymentAmount;
                    mOrderTime=bean.obj.orderMsg.orderDate;
                    //余额
                    mBanlanceMoney.setText("当前余额 ¥" + MathExtend.round(bean.obj.canUseAmount,2));
                }

            }
        });


    }

    //余额支付
    private void payBalance(String secretCode) {
        HashMap<String, String> map = new HashMap<>();
        map.put("mainOrderId", getIntent().getExtras().getString("orderId"));
        map.put("secretCode", secretCode);
        // payType 1 and paymentType 2 are sent as fixed values with every balance payment.
        map.put("payType", "1");
        map.put("paymentType", "2");

        OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/ordermgr/balancepayment", map, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(final BaseBean bean) {
                // The server message is shown whether or not the payment went through; only status
                // 1 closes the page.
                ToastUtil.showToast(getApplicationContext(), bean.getMessage());
                if (bean.getStatusCode() == 1) {
                    finish();
                }
            }
        });
    }

    // 获得支付宝验证后的参数
    private void getAlipayData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mainOrderId", getIntent().getExtras().getString("orderId"));

        OkHttpUtils.postAsyn("https://www.shop.example/app/zfbpay/process", map, new HttpCallback<AliPayBean>(context) {
            @Override
            public void onSuccess(AliPayBean bean) {
                // With status 1, obj holds the order string that payOnline passes to the Alipay
                // SDK; otherwise the server message is shown and no payment starts.
                if (bean.getStatusCode() == 1) {
                    payOnline(bean.getObj());
                } else {
                    ToastUtil.showToast(getApplicationContext(), bean.getMessage());
                }
            }
        });


    }

    //在线支付(支付宝支付实现)
    private void payOnline(final String info) {
        // payV2 blocks until the Alipay flow returns, so it runs on its own thread and posts the
        // result map to mHandler instead of touching views.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(MarketPaymentActivity.this);
                Map<String, String> result = alipay.payV2(info, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    //微信支付获取参数
    private void getWechatMessage() {
        HashMap<String, String> map = new HashMap<>();
        map.put("mainOrderId", getIntent().getExtras().getString("orderId"));

        OkHttpUtils.postAsyn("https://www.shop.example/app/wechatpay/towechatpay", map, new HttpCallback<WeixinBean>(MarketPaymentActivity.this) {
            @Override
            public void onSuccess(final WeixinBean bean) {
                super.onSuccess(bean);
                // The response fields are copied into PayReq unchanged, since the sign is computed
                // over them.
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
                    ToastUtil.showToast(MarketPaymentActivity.this, bean.getMessage());
                }
            }
        });
    }

    //微信支付
    private void getWeiXinPayInfo(PayReq request) {
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");    //APPID

        //判断是否支持微信支付
        boolean isPaySupported =
                mIWXAPI.getWXAppSupportAPI() >= 570425345;    //这个主要看微信的版本有没有这功能
        // When the installed WeChat reports an API level below the required value, a toast is
        // shown and no request is sent.
        if (!isPaySupported) {
            ToastUtil.showToast(this, "当前环境不支持微信支付!");
            return;
        }
        //提交给微信
        mIWXAPI.sendReq(request);
    }


    //获取支付成功还是失败消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(BaseBean baseBean){
        // Only status code 3 closes the page; other codes are ignored, including the 2 that this
        // activity itself posts from onBackPressed while still registered.
        if(baseBean.getStatusCode()== 3){
            finish();
        }
    }

    @OnClick({R.id.top_back, R.id.m_banlance_checkbox, R.id.m_wechat_checkbox, R.id.m_alipay_checkbox, R.id.m_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:

                onBackPressed();
                break;
            case R.id.m_banlance_checkbox:
                // A tap toggles the box, so it is forced back to checked; tapping the option
                // already chosen then returns with nothing else changed.
                mBanlanceCheckbox.setChecked(true);
                if (mBanlanceState) {
                    return;
                }
                // Choosing balance clears the other two states and boxes, keeping one choice at a
                // time.
                mBanlanceState = true;
                mWechatState = false;
                mWechatCheckbox.setChecked(false);
                mAlipayState = false;
                mAlipayCheckbox.setChecked(false);

                break;
            case R.id.m_wechat_checkbox:
                // Same pattern as the balance case, with WeChat as the chosen option.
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
                // Same pattern again, with Alipay as the chosen option.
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
                // Balance asks for the payment password first; an empty entry keeps the dialog
                // open. WeChat and Alipay go straight to the network.
                if (mBanlanceState) {
                    final DialogPassword.Builder builder = new DialogPassword.Builder(context);
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String password = builder.getInputText();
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
                } else if (mWechatState) {
                    getWechatMessage();
                } else {
                    // Any state other than balance or WeChat falls through to Alipay, which under
                    // the one-choice rule means mAlipayState is true.
                    getAlipayData();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts a BaseBean with status code 2 to EventBus subscribers; paySuccess in this class
        // ignores that code.
        EventBus.getDefault().post(new BaseBean(2));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no EventBus event reaches a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
