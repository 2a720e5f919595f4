/*
 * Payment screen for the order whose id arrives in the "orderId" intent extra. On creation it
 * posts that id to load the amount, order number, date and spendable balance, then lets the user
 * pick one of three mutually exclusive methods and submit. Balance payment asks for a password in
 * a dialog and posts it. Alipay fetches an order string and runs the SDK pay call on a worker
 * thread, passing the result map back to the main thread through mHandler. WeChat fetches signed
 * fields and sends a PayReq. Each success path opens AdoptOrderSuccessActivity with the same four
 * extras, filled by the load request, and finishes.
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

public class AdoptPaymentActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.m_pay_money)
    TextView mPayMoney;
    @BindView(R.id.m_order_time)
    TextView mOrderTimeTx;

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
     * mOrderMoneyValue and mOrderTime keep the raw server values; the success screen is fed from
     * mOrderMoney (rounded), mOrderNumber, mTime and mStockType, which stay empty strings until
     * initData's request succeeds.
     */
    private String mOrderMoneyValue = "";
    private String mOrderTime = "";
    /**
     * Starts with balance selected; onViewClicked keeps exactly one of the three flags true and
     * mirrors it onto the checkboxes.
     */
    private Boolean mBanlanceState = true;
    private Boolean mWechatState = false;
    private Boolean mAlipayState = false;
    /**
     * Set from the launching intent in onCreate, so it is null when that extra is absent.
     */
    private String mStockType = "";
    private String mOrderMoney = "";
    private String mOrderNumber = "";
    private String mTime = "";

    //////////////////////////微信支付///////////////////
    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";
    /**
     * One API instance per activity; getWeiXinPayInfo registers the app id and sends payment
     * requests through it.
     */
    private IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(
            this, WECHAT_APP_ID);
    ////////////////////////微信支付///////////////////

    ////////////////////////支付宝支付//////////////////////////////////////
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    /**
     * Built in a field initializer, so it binds to the main looper and handleMessage can show
     * toasts and start activities.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // payOnline posts SDK_PAY_FLAG messages whose obj is the result map returned by payV2.
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast(getApplicationContext(), "支付成功");
                        // Only status "9000" leads here; finish() removes the payment screen so
                        // back does not return to it.
                        startActivity(new Intent(context,AdoptOrderSuccessActivity.class)
                                .putExtra("orderId",mOrderNumber)
                                .putExtra("money",mOrderMoney)
                                .putExtra("orderTime",mTime)
                                .putExtra("stockType",mStockType));
                        finish();
                    } else {
                        // Any other status keeps the screen open, so the user can pick a method
                        // and submit again.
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
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // The auth code is shown on both outcomes.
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
    ///////////////////////支付宝支付/////////////////////////////


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_payment);
        // Binding must come before initView, which writes to topTitle.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so paySuccess receives events only while
        // the activity exists.
        EventBus.getDefault().register(this);
        mStockType = getIntent().getStringExtra("stockType");
        initView();
        // initData runs after initView, so the async response writes into views that are already
        // bound.
        initData();
    }

    private void initView() {
        topTitle.setText("支付方式");
    }

    private void initData() {
        Map<String, String> params = new HashMap<>();
        // Requires the launching intent to carry extras; getExtras() returns null when there are
        // none.
        params.put("mainOrderId", getIntent().getExtras().getString("orderId"));
        OkHttpUtils.postAsyn("https://shop.example/app/ebusiness/ordermgr/ajaxorderpayment", params, new HttpCallback<PaymentInfo>() {
            @Override
            public void onSuccess(PaymentInfo bean) {
                // Only status 1 fills the views and fields; any other response leaves them
                // untouched and shows nothing.
                if (bean.getStatusCode() == 1) {
                    // The rounded string is both displayed and kept in mOrderMoney for the success
                    // extras.
                    mPayMoney.setText("¥" + MathExtend.round(bean.obj.orderMsg.paymentAmount,2));
                    mOrderMoney = MathExtend.round(bean.obj.orderMsg.paymentAmount,2);
                    mOrderNum.setText("订单编号 " + bean.obj.orderMsg.orderId);
                    mOrderNumber = bean.obj.orderMsg.orderId;
                    mOrderTimeTx.setText("订单时间" + bean.obj.orderMsg.orderDate);
                    mTime = bean.obj.orderMsg.orderDate;
                    mOrderMoneyValue = bean.obj.orderMsg.paymentAmount;
                    mOrderTime = bean.obj.orderMsg.orderDate;
                    mBanlanceMoney.setText("当前余额 ¥" + MathExtend.round(bean.obj.canUseAmount,2));
                }
            }
        });

    }

    /**
     * 余额支付
     */
    private void payBalance(String password) {
        // Sends the same mainOrderId as the load request plus the password exactly as typed.
        Map<String, String> params = new HashMap<>();
        params.put("mainOrderId", getIntent().getExtras().getString("orderId"));
        params.put("secretCode", password);
        params.put("payType", "1");
        params.put("paymentType", "2");
        OkHttpUtils.postAsyn("https://shop.example/app/paymentmgr/orderpresellpaymentfee", params, new HttpCallback<BaseBean>() {

            @Override
            public void onSuccess(BaseBean bean) {
                // The server message is shown for every response, whether or not the payment
                // succeeded.
                ToastUtil.showToast(getApplicationContext(), bean.getMessage());
                // On status 1 it goes straight to the success screen; no EventBus event is
                // involved.
                if (bean.getStatusCode() == 1) {
                    startActivity(new Intent(context, AdoptOrderSuccessActivity.class)
                            .putExtra("orderId", mOrderNumber)
                            .putExtra("money", mOrderMoney)
                            .putExtra("orderTime", mTime)
                            .putExtra("stockType", mStockType));
                    finish();
                }
            }
        });
    }

    /**
     * 支付宝支付
     */
    private void getAlipayData() {
        Map<String, String> param = new HashMap<>();
        param.put("mainOrderId", getIntent().getExtras().getString("orderId"));
        // Unlike the load and balance requests, this callback is given the activity context.
        OkHttpUtils.postAsyn("https://shop.example/app/zfbpay/presellprocess", param, new HttpCallback<AliPayBean>(context) {
            @Override
            public void onSuccess(AliPayBean bean) {
                if (bean.getStatusCode() == 1) {
                    // The obj string is passed unchanged to the SDK as the order info.
                    payOnline(bean.getObj());
                } else {
                    ToastUtil.showToast(getApplicationContext(), bean.getMessage());
                }
            }
        });
    }

    /**
     * payV2 blocks until the user leaves the pay flow, so it must run off the main thread; the
     * result comes back through mHandler.
     */
    private void payOnline(final String info) {
        /**
         * 支付宝支付在子线程中执行，结果通过 mHandler 返回
         */
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 支付宝支付
                PayTask alipay = new PayTask(AdoptPaymentActivity.this);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(info, true);
                Log.i("msp", result.toString());
                // The map is handed to the main thread rather than handled here, because toasts
                // and startActivity need the UI thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // Each submit starts a new thread.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    @OnClick({R.id.top_back, R.id.m_submit, R.id.m_banlance_checkbox, R.id.m_wechat_checkbox, R.id.m_alipay_checkbox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                onBackPressed();
                break;
            case R.id.m_submit:
                // Checks run in order: balance, then WeChat; the final else covers the Alipay
                // selection.
                if (mBanlanceState) {    //余额支付
                    final DialogPassword.Builder builder = new DialogPassword.Builder(context);
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // dismiss and payBalance run only for non-empty input; otherwise a
                            // toast asks for the password.
                            String passwordText = builder.getInputText();
                            if (passwordText.equals("")) {
                                ToastUtil.showToast(context, "请输入支付密码！");
                            } else {
                                dialog.dismiss();
                                payBalance(passwordText);
                            }
                        }

                    });
                    builder.setNegativeButton("取消",
                            new android.content.DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    builder.create().show();
                } else if (mWechatState) {     //微信支付
                    getWechatMessage();
                } else { //支付宝支付
                    getAlipayData();
                }
                break;
            case R.id.m_banlance_checkbox:
                // A click has already toggled the box, so it is forced back on; tapping the
                // selected method returns early and it stays checked. For example, with balance
                // selected, tapping WeChat sets mWechatState and clears the other two flags and
                // boxes.
                mBanlanceCheckbox.setChecked(true);
                if (mBanlanceState) {
                    return;
                } else {
                    mBanlanceState = true;
                    mWechatState = false;
                    mWechatCheckbox.setChecked(false);
                    mAlipayState = false;
                    mAlipayCheckbox.setChecked(false);
                }
                break;
            case R.id.m_wechat_checkbox:
                // Same pattern as the balance box: force checked, then clear the other two.
                mWechatCheckbox.setChecked(true);
                if (mWechatState) {
                    return;
                } else {
                    mWechatState = true;
                    mBanlanceState = false;
                    mBanlanceCheckbox.setChecked(false);
                    mAlipayState = false;
                    mAlipayCheckbox.setChecked(false);
                }
                break;
            case R.id.m_alipay_checkbox:
                // Same pattern again for Alipay.
                mAlipayCheckbox.setChecked(true);
                if (mAlipayState) {
                    return;
                } else {
                    mAlipayState = true;
                    mBanlanceState = false;
                    mBanlanceCheckbox.setChecked(false);
                    mWechatState = false;
                    mWechatCheckbox.setChecked(false);
                }
                break;
        }
    }

    /**
     * 微信支付
     */
    private void getWechatMessage() {
        Map<String, String> param = new HashMap<>();
        param.put("mainOrderId", getIntent().getExtras().getString("orderId"));
        OkHttpUtils.postAsyn("https://shop.example/app/wechatpay/topresellwechatpay", param, new HttpCallback<WeixinBean>(AdoptPaymentActivity.this) {
            @Override
            public void onSuccess(WeixinBean bean) {
                // The base callback runs first; its effect is not visible here.
                super.onSuccess(bean);
                if (bean.getStatusCode() == 1) {
                    // Server fields are copied one-to-one into the request; packagename goes to
                    // packageValue.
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
                    ToastUtil.showToast(context, bean.getMessage());
                }
            }
        });
    }

    /**
     * 微信的后续操作
     */
    private void getWeiXinPayInfo(PayReq request) {
        // The app id is registered again before every request.
        mIWXAPI.registerApp(WECHAT_APP_ID);
        // minimum WeChat API level that supports payment
        boolean isPaySupported = mIWXAPI.getWXAppSupportAPI() >= 570425345;
        // On an unsupported environment only a toast appears and no request is sent.
        if (!isPaySupported) {
            ToastUtil.showToast(this, "当前环境不支持微信支付!");
            return;
        }
        // The payment outcome is not handled in this method.
        mIWXAPI.sendReq(request);
    }


    /**
     * 支付成功的回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(BaseBean bean) {
        // Runs on the main thread (ThreadMode.MAIN) for every BaseBean posted on the default bus;
        // only status 3 leads to the success screen and finish, and other statuses are ignored.
        if (bean.getStatusCode() == 3) {
            startActivity(new Intent(context, AdoptOrderSuccessActivity.class)
                    .putExtra("orderId", mOrderNumber)
                    .putExtra("money", mOrderMoney)
                    .putExtra("orderTime", mTime)
                    .putExtra("stockType", mStockType));
            finish();
        }
    }

    /**
     * 取消订阅“支付成功”事件
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; without it the bus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
