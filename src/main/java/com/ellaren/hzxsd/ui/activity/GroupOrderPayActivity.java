/*
 * Runs the payment screen for a group order, offering three ways to pay: account balance with a
 * password, WeChat, or Alipay. onCreate reads the order id from the intent, and initData then
 * fetches the amount, order number and usable balance for display. The three checkboxes behave as
 * one exclusive choice, and submit sends the chosen method down its own path. Balance payment
 * posts the password to the server. Alipay fetches an order string, runs PayTask on a worker
 * thread and returns the result to mHandler. WeChat sends a PayReq built from server fields, and
 * paySuccess reacts to a later EventBus BaseBean. Each success path broadcasts a tab change to
 * index 3, finishes the other tracked activities except MainActivity, then finishes this one.
 */
package com.ellaren.hzxsd.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.ellaren.hzxsd.app.MyApplication;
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

/**
 * 支付页面
 */
public class GroupOrderPayActivity extends ActivitySupport {

  /**
   * The same id is used to create mIWXAPI and to register it before each WeChat request.
   */
  private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";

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

  private String mOrderMoneyValue = "";
  private String mOrderTime = "";
  /**
   * At most one of these three flags is true at a time: balance starts true, and each checkbox
   * branch of onViewClicked sets its own flag and clears the other two.
   */
  private Boolean mBanlanceState = true;
  private Boolean mWechatState = false;
  private Boolean mAlipayState = false;
  /**
   * Filled in onCreate and sent by payBalance; initData, getAlipayData and getWechatMessage read
   * "orderId" from the intent again instead.
   */
  private String mOrderId = "";
  private String mPaymentAmount = "";

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_group_order_payment);

    ButterKnife.bind(this);
    EventBus.getDefault().register(this);

    // getStringExtra returns null when the extra is absent, so both fields can end up null rather
    // than keeping their empty defaults.
    mOrderId = getIntent().getStringExtra("orderId");
    mPaymentAmount = getIntent().getStringExtra("paymentAmount");
    initView();
    // initData only starts an asynchronous request; the amount and balance texts stay empty until
    // its callback runs.
    initData();
  }

  private void initView() {
    topTitle.setText("支付方式");
  }

  private void initData() {
    Map<String, String> param = new HashMap<>();
    param.put("mainOrderId", getIntent().getExtras().getString("orderId"));
    OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/ordermgr/ajaxorderpayment", param, new HttpCallback<PaymentInfo>() {
      @Override
      public void onSuccess(PaymentInfo response) {
        // Only status code 1 updates the screen; any other code leaves the labels blank without
        // telling the user.
        if (response.getStatusCode() == 1) {
          // The server sends amounts as strings; each one passes through MathExtend.round with 2
          // before it is displayed.
          mPayMoney.setText("¥" + MathExtend.round(response.obj.orderMsg.paymentAmount, 2));
          mOrderNum.setText("订单编号 " + response.obj.orderMsg.mainOrderId);
          mOrderMoneyValue = response.obj.orderMsg.paymentAmount;
          mOrderTime = response.obj.orderMsg.orderDate;
          mBanlanceMoney.setText("当前余额 ¥" + MathExtend.round(response.obj.canUseAmount, 2));
        }
      }
    });
  }

  /**
   * Pays from the account balance: posts the order id, the entered password and the fixed codes
   * payType "1" and paymentType "2". The server's message is shown whatever the status, and the
   * navigation below runs only on status 1.
   */
  private void payBalance(String pwd) {
    Map<String, String> param = new HashMap<>();
    param.put("mainOrderId", mOrderId);
    param.put("secretCode", pwd);
    param.put("payType", "1");
    param.put("paymentType", "2");
    OkHttpUtils.postAsyn("https://www.shop.example/app/ebusiness/ordermgr/grouporderbalancepayment", param, new HttpCallback<BaseBean>() {
      @Override
      public void onSuccess(BaseBean response) {
        ToastUtil.showToast(getApplicationContext(), response.getMessage());
        if (response.getStatusCode() == 1) {
          Intent intent = new Intent();
          // Tells any receiver registered for this action to switch to tab index 3.
          intent.setAction("com.ellaren.hzxsd.action.main_tab_change");
          intent.putExtra("index", 3);
          sendBroadcast(intent);

          // getLocalClassName drops the application package prefix, so each name compared here
          // must use that relative form; for example, this class yields
          // "ui.activity.GroupOrderPayActivity". Every tracked activity whose name matches neither
          // string is finished.
          for (int i = 0; i < MyApplication.getAllActivity().size(); i++) {
            Activity activity = MyApplication.getAllActivity().get(i);
            String a = activity.getLocalClassName();
            if (!a.equals("MainActivity")
                && !a.equals("ui.activity.GroupOrderPayActivity")) {
              activity.finish();
            }
          }
          // This activity is excluded from the loop above and is finished here, after the others.
          finish();
        }
      }
    });
  }

  /**
   * 支付宝
   */
  private void getAlipayData() {
    Map<String, String> param = new HashMap<>();
    param.put("mainOrderId", getIntent().getExtras().getString("orderId"));
    // The server returns the signed Alipay order string in obj, which is passed straight to
    // payOnline; non-1 statuses show the server's message instead.
    OkHttpUtils.postAsyn("https://www.shop.example/app/zfbpay/process", param, new HttpCallback<AliPayBean>(context) {
      @Override
      public void onSuccess(AliPayBean response) {
        if (response.getStatusCode() == 1) {
          payOnline(response.getObj());
        } else {
          ToastUtil.showToast(getApplicationContext(), response.getMessage());
        }
      }
    });

  }

  private void payOnline(String info) {
    final String orderInfo = info;   // 订单信息
    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread rather than the
    // UI thread.
    Runnable payRunnable = new Runnable() {

      @Override
      public void run() {
        PayTask alipay = new PayTask(GroupOrderPayActivity.this);
        Map<String, String> result = alipay.payV2(orderInfo, true);
        Log.i("msp", result.toString());

        // The result map is handed to mHandler because the toasts, broadcast and finish() calls
        // that follow must happen on the main thread.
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
   * Message codes for mHandler: SDK_PAY_FLAG carries a payV2 result map, SDK_AUTH_FLAG an
   * authorization result map.
   */
  private static final int SDK_PAY_FLAG = 1;
  private static final int SDK_AUTH_FLAG = 2;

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

            Intent intent = new Intent();
            intent.setAction("com.ellaren.hzxsd.action.main_tab_change");
            intent.putExtra("index", 3);
            sendBroadcast(intent);

            for (int i = 0; i < MyApplication.getAllActivity().size(); i++) {
              Activity activity = MyApplication.getAllActivity().get(i);
              String a = activity.getLocalClassName();
              if (!a.equals("MainActivity")
                  && !a.equals("ui.activity.GroupOrderPayActivity")) {
                activity.finish();
              }
            }
            finish();
          } else {
            // 判断resultStatus 为非9000则代表可能支付失败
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
            ToastUtil.showToast(getApplicationContext(),
                "授权成功" + String.format("authCode:%s", authResult.getAuthCode()));
          } else {
            // 其他状态值则为授权失败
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

  /**
   * For each checkbox the tapped box is forced back to checked, because a CheckBox toggles itself
   * before the click reaches here and would otherwise uncheck. If its method was already chosen,
   * the method returns. Otherwise it selects that method and clears the other two. Example: with
   * balance chosen, tapping WeChat sets mWechatState true, clears mBanlanceState and unchecks the
   * balance box. On submit the flags are tested in order (balance, then WeChat), and Alipay is the
   * fallback.
   */
  @OnClick({R.id.top_back, R.id.m_banlance_checkbox, R.id.m_wechat_checkbox, R.id.m_alipay_checkbox, R.id.m_submit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.top_back:
        onBackPressed();
        break;
      case R.id.m_banlance_checkbox:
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
        if (mBanlanceState) {
          final DialogPassword.Builder builder = new DialogPassword.Builder(context);
          builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
              String mPayPassword = builder.getInputText();

              // An empty input shows a toast and returns before dismiss() and before any request
              // is sent.
              if (mPayPassword.equals("")) {
                ToastUtil.showToast(context, "请输入支付密码！");
                return;
              }

              dialog.dismiss();
              payBalance(mPayPassword);
            }
          });

          builder.setNegativeButton("取消",
              new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                  dialog.dismiss();
                }
              });
          builder.create().show();
        } else if (mWechatState) {
          getWechatMessage();
        } else {
          getAlipayData();
        }
        break;
      default:
        break;
    }
  }

  /**
   * Initialised while the activity object is being built, before onCreate, using the activity
   * itself as the context.
   */
  private IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(this, WX_APP_ID);

  private void getWechatMessage() {
    Map<String, String> param = new HashMap<>();
    param.put("mainOrderId", getIntent().getExtras().getString("orderId"));
    // Each field of the server response is copied one-to-one into a PayReq; a non-1 status shows
    // the server message and sends nothing.
    OkHttpUtils.postAsyn("https://www.shop.example/app/wechatpay/towechatpay", param, new HttpCallback<WeixinBean>(this) {
      @Override
      public void onSuccess(WeixinBean response) {
        super.onSuccess(response);
        if (response.getStatusCode() == 1) {
          PayReq req = new PayReq();
          req.appId = response.appid;
          req.partnerId = response.partnerid;
          req.prepayId = response.prepayid;
          req.packageValue = response.packagename;
          req.nonceStr = response.noncestr;
          req.timeStamp = response.timestamp;
          req.sign = response.sign;
          getWeiXinPayInfo(req);
        } else {
          ToastUtil.showToast(context, response.getMessage());
        }
      }
    });
  }

  private void getWeiXinPayInfo(PayReq req) {

    // Registered again before every request, so the WeChat API has the app id even on the first
    // payment attempt.
    mIWXAPI.registerApp(WX_APP_ID);

    // 判断当前版本是否支持当前API
    boolean payFlag = mIWXAPI.getWXAppSupportAPI() >= 570425345;
    // When the reported API level is below the threshold, only a toast is shown and no request is
    // sent.
    if (!payFlag) {
      ToastUtil.showToast(this, "当前环境不支持微信支付!");
      return;
    }

    // sendReq returns without the payment outcome; paySuccess is this activity's handler for the
    // later EventBus BaseBean.
    mIWXAPI.sendReq(req);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void paySuccess(BaseBean baseBean) {
    if (baseBean.getStatusCode() == 3) {
      Intent intent = new Intent();
      intent.setAction("com.ellaren.hzxsd.action.main_tab_change");
      intent.putExtra("index", 3);
      sendBroadcast(intent);

      for (int i = 0; i < MyApplication.getAllActivity().size(); i++) {
        Activity activity = MyApplication.getAllActivity().get(i);
        String a = activity.getLocalClassName();
        if (!a.equals("MainActivity")
            && !a.equals("ui.activity.GroupOrderPayActivity")) {
          activity.finish();
        }
      }
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Matches the register call in onCreate; without it EventBus would keep delivering to, and
    // holding, a destroyed activity.
    EventBus.getDefault().unregister(this);
  }

}
