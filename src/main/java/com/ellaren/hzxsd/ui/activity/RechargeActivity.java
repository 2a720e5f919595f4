/*
 * Runs the top-up screen. onCreate binds the views, registers for bus events and posts one request
 * that fills the account labels, the fee tip and the order id kept in mOrderId. The two checkboxes
 * act as one exclusive choice, tracked by mAlipayState and mWechatState. Submit validates the
 * amount and, by that choice, asks the server for either an Alipay order string or WeChat signing
 * fields. The Alipay result comes back through mHandler on the main thread, and WeChat success
 * arrives as a BaseBean bus event; both set result 200 and finish.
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

public class RechargeActivity extends ActivitySupport implements View.OnClickListener {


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
     * initView sets the Alipay flag and onClick always flips both flags together, so from startup
     * exactly one is true. Submit reads only mAlipayState, so false there sends the WeChat
     * request.
     */
    private Boolean mAlipayState = false;
    private Boolean mWechatState = false;

    /**
     * The order id sent by both payment requests. It is replaced only when getData gets status
     * 200, so until then the requests carry an empty orderId.
     */
    private String mOrderId = "";

    //微信
    private IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy; while registered, paySuccess receives BaseBean
        // events on the main thread.
        EventBus.getDefault().register(this);
        initView();
        // getData is asynchronous, so a submit made before its reply arrives still sends the empty
        // mOrderId.
        getData();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mWechatCheckbox.setOnClickListener(this);
        mAlipayCheckbox.setOnClickListener(this);
        // Alipay starts as the selected method; the checkbox's own checked state is not set here.
        mAlipayState = true;
        mSubmit.setOnClickListener(this);
        mTopTitle.setText("充值");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.m_alipay_checkbox:
                // A CheckBox toggles itself before onClick runs, so forcing it back to checked
                // stops a tap on the already selected box from clearing it. The early return then
                // skips the flag swap.
                mAlipayCheckbox.setChecked(true);
                if (mAlipayState) {
                    return;
                }
                mAlipayState = true;
                mWechatState = false;
                mWechatCheckbox.setChecked(false);
                break;
            // Mirror of the Alipay case: selecting WeChat clears the Alipay flag and unchecks its
            // box.
            case R.id.m_wechat_checkbox:
                mWechatCheckbox.setChecked(true);
                if (mWechatState) {
                    return;
                }
                mWechatState = true;
                mAlipayState = false;
                mAlipayCheckbox.setChecked(false);
                break;
            case R.id.i_submit:
                // The checks run in this order: literal zero, then empty, then money format. Only
                // the exact texts "0" and "0.00" are caught here; "0.0" or "00" go on to
                // InputUtil.isMoney.
                if (mAmountIncome.getText().toString().equals("0") || mAmountIncome.getText().toString().equals("0.00")) {
                    ToastUtil.showToast(this, "入金金额不能为0！");
                    return;
                }
                if (InputUtil.isEmpty(this, mAmountIncome.getText().toString(), "请输入入金金额！")) {
                    return;
                }
                if (!InputUtil.isMoney(this, mAmountIncome.getText().toString())) {
                    return;
                }

                // Either branch only sends a request; payment starts in its callback, and only
                // when the server status code is 1.
                if (mAlipayState) {
                    getAlipayData();
                } else {
                    getWechatMessage();
                }
                break;
        }
    }

    /**
     * 获取充值账户信息
     */
    private void getData() {

        HashMap<String, String> params = new HashMap<>();
        // This is the only request here that passes the progress dialog. Any status other than 200
        // leaves the labels and mOrderId unchanged and shows no message.
        OkHttpUtils.postAsyn("https://mall.example/app/applicationmgr/toaddunionpay", params, new HttpCallback<RechargeBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(RechargeBean rechargeBean) {
                super.onSuccess(rechargeBean);
                if (rechargeBean.getStatusCode() == 200) {
                    if (rechargeBean.getCompanyAccountViewVo() != null) {
                        mTraEnterprise.setText(rechargeBean.getCompanyAccountViewVo().getCustName());
                    }
                    // A null user id shows "--". The company name and fee tip are left as they
                    // were when their objects are null.
                    if (rechargeBean.getUserId() != null) {
                        mNumber.setText(rechargeBean.getUserId());
                    } else {
                        mNumber.setText("--");
                    }
                    mLiuShuiNo.setText(rechargeBean.getOrderId());
                    mOrderId = rechargeBean.getOrderId();
                    if (rechargeBean.getServiceChargeSettingsViewVo() != null) {
                        // The fee is shown as a percent. For example, a fee of 0.6 and a minimum
                        // of 10 read "(充值手续费为0.6%，每笔最小充值金额为10元)".
                        mTips.setText("(充值手续费为" + rechargeBean.getServiceChargeSettingsViewVo().getRechargeFee() + "%，每笔最小充值金额为" + rechargeBean.getServiceChargeSettingsViewVo().getMinRechargeAmount() + "元)");
                    }
                }
            }
        });
    }

    /**
     * 微信支付参数
     */
    private void getWechatMessage() {
        // Same fields as getAlipayData: fixed type, status, flag and accountType values, with the
        // amount taken as the raw field text.
        Map<String, String> params = new HashMap<>();
        params.put("orderId", mOrderId);
        params.put("amount", mAmountIncome.getText().toString());
        params.put("type", "0");
        params.put("status", "0");
        params.put("flag", "1");
        params.put("accountType", "2");
        OkHttpUtils.postAsyn("https://mall.example/app/wechatrecharge/towechatrecharge", params, new HttpCallback<WeixinTwoBean>(this) {
            @Override
            public void onSuccess(WeixinTwoBean weixinTwoBean) {
                super.onSuccess(weixinTwoBean);
                // On status 1 the server's signing fields are copied one to one into the SDK's
                // PayReq; any other status toasts the server message.
                if (weixinTwoBean.getStatusCode() == 1) {
                    PayReq request = new PayReq();
                    request.appId = weixinTwoBean.appid;
                    request.partnerId = weixinTwoBean.partnerid;
                    request.prepayId = weixinTwoBean.prepayid;
                    request.packageValue = weixinTwoBean.packagename;
                    request.nonceStr = weixinTwoBean.noncestr;
                    request.timeStamp = weixinTwoBean.timestamp;
                    request.sign = weixinTwoBean.sign;
                    getWeiXinPayInfo(request);
                } else {
                    ToastUtil.showToast(RechargeActivity.this, weixinTwoBean.getMessage());
                }
            }
        });
    }

    /**
     * 调用微信支付
     */
    private void getWeiXinPayInfo(PayReq request) {
        // Registration is repeated on each payment attempt. The check below stops sendReq when the
        // installed WeChat reports a support level under the threshold.
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        //判断当前版本是否支持微信支付
        boolean iSupportApi = mIWXAPI.getWXAppSupportAPI() >= 570425345;
        if (!iSupportApi) {
            //不支持微信支付
            ToastUtil.showToast(this, "当前环境不支持微信支付!");
            return;
        }
        // sendReq only hands the request to WeChat and returns no outcome here. This screen closes
        // only when paySuccess gets a BaseBean with status 3.
        mIWXAPI.sendReq(request);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(BaseBean baseBean) {
        // Any other status code is ignored, and the screen stays open.
        if (baseBean.getStatusCode() == 3) {
            setResult(200);
            finish();
        }
    }

    /**
     * 获取支付宝支付参数
     */
    private void getAlipayData() {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", mOrderId);
        params.put("amount", mAmountIncome.getText().toString());
        params.put("type", "0");
        params.put("status", "0");
        params.put("flag", "1");
        params.put("accountType", "2");
        OkHttpUtils.postAsyn("https://mall.example/app/zfbrecharge/process", params, new HttpCallback<AlipayTwoBean>(context) {
            @Override
            public void onSuccess(AlipayTwoBean alipayTwoBean) {
                // On status 1, getObj holds the order string that is passed unchanged to
                // payOnline; otherwise the server message is toasted.
                if (alipayTwoBean.getStatusCode() == 1) {
                    String info = alipayTwoBean.getObj();
                    payOnline(info);
                } else {
                    ToastUtil.showToast(getApplicationContext(), alipayTwoBean.getMessage());
                }
            }
        });
    }

    /**
     * 支付宝支付业务
     */
    private void payOnline(final String info) {
        // payV2 returns only after the user is done in the Alipay flow, so it runs on a new
        // thread. The result map goes back through mHandler so the toast, setResult and finish
        // happen on the main thread.
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(info, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Values of Message.what that handleMessage switches on.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Created by the no-arg constructor while the activity is being built on the main thread, so
     * it uses that thread's looper and handleMessage runs there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showToast(getApplicationContext(), "支付成功");
                        // Result 200 is the same code paySuccess sets, so the caller sees one
                        // success code for both payment methods.
                        setResult(200);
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
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                        // The auth code is appended in both outcomes, for example "授权成功authCode:"
                        // followed by the code.
                        ToastUtil.showToast(getApplicationContext(),
                                "授权成功" + String.format("authCode:%s", authResult.getAuthCode()));
                    } else {
                        ToastUtil.showToast(getApplicationContext(),
                                "授权失败" + String.format("authCode:%s", authResult.getAuthCode()));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the register in onCreate, so the bus no longer holds the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
