/*
 * Shows a listed product's details on tabbed pages and lets a logged-in user bookmark it, comment
 * on it and buy from its sell queue. Loading is a chain of requests: the image root path, then the
 * product detail, then the sell queue, which builds the presenter behind the buy button. The
 * presenter's choice callback checks the order with the server and opens a payment dialog. Balance
 * payment posts the order after a password check, Alipay runs on a worker thread and reports back
 * through mHandler, and WeChat success arrives as an EventBus BaseBean with status 3. Each of
 * these success paths dismisses the dialog and reloads the sell queue.
 */
package com.ellaren.hzxsd.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.ListedProductDetailOldPagerAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AliPayBean;
import com.ellaren.hzxsd.bean.AuthResult;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.BaseDataParam;
import com.ellaren.hzxsd.bean.ImageBean;
import com.ellaren.hzxsd.bean.ListedPriceBean;
import com.ellaren.hzxsd.bean.PayResult;
import com.ellaren.hzxsd.bean.ProductDetailCe;
import com.ellaren.hzxsd.bean.WeixinTwoBean;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.DialogPassword;
import com.ellaren.hzxsd.dialog.DialogTradePay;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.ListedEvaScreenPop;
import com.ellaren.hzxsd.ui.activity.sku.ListedProductPresenter;
import com.ellaren.hzxsd.util.ToastUtil;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 上市产品详情 页面
* */

public class ListedProductDetailsOldActivity extends ActivitySupport implements View.OnClickListener {

    /**
     * ButterKnife fills these package-visible fields when bind runs in onCreate.
     */
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.m_tab_layout)
    DynamicPagerIndicator tabLayout;
    @BindView(R.id.m_evaluate)
    TextView mEvaluate;
    @BindView(R.id.m_collection)
    TextView mCollection;
    @BindView(R.id.p_transaction)
    TextView mTransaction;
    @BindView(R.id.ol_viewpage)
    ViewPager viewPager;

    /**
     * Built only after the detail request returns status 200, together with the pager and
     * indicator setup.
     */
    private ListedProductDetailOldPagerAdapter adapter;
    private ListedEvaScreenPop mPop;
    private ListedEvaScreenPop.ListedEvaScreenCallback mCallBack;
    /**
     * Null until the first sell-queue response arrives, and rebuilt on every later one; the buy
     * button checks for null before using it.
     */
    ListedProductPresenter presenter;
    private ListedProductPresenter.listedCallback mBack;

    /**
     * Prefixed to the product's file path when the presenter is built; it keeps its initial value
     * if the root-path request fails or returns a null obj.
     */
    private String mImageUrl = "";
    private ProductDetailCe mDetailData;
    private String mProductId = "";
    private String mNum = "0";
    /**
     * The same list instance is cleared and refilled by getEntrustProduct and handed to each new
     * presenter, and mackSure indexes into it with the position the presenter reports.
     */
    private List<ListedPriceBean> mSkuData = new ArrayList<>();
    /**
     * Null until showPayDialog runs; the payment-success paths dismiss it.
     */
    private DialogTradePay paydialog = null;


    /**
     * Values for Message.what so handleMessage can tell a payment result from an authorization
     * result.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // After a successful payment the sell queue is fetched again, so the
                        // presenter is rebuilt with current entries.
                        paydialog.dismiss();
                        ToastUtil.showToast(getApplicationContext(), "支付成功");
                        getEntrustProduct();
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
    /**
     * Created during field initialization with this activity as its context; getWeiXinPayInfo
     * registers the app id before each payment request.
     */
    private IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listed_product_details_old);
        // Binding must come before initView, because initView attaches listeners to the bound
        // views.
        ButterKnife.bind(this);
        mProductId = getIntent().getStringExtra("productId");
        initView();
        // Starts the request chain: root path, then detail, then sell queue.
        initFilePath();
    }


    private void initView() {
        topBack.setOnClickListener(this);
        mEvaluate.setOnClickListener(this);
        mCollection.setOnClickListener(this);
        mTransaction.setOnClickListener(this);

        // Handed to the comment popup created on each evaluate click; the text the user submits is
        // posted by addEvaluate.
        mCallBack = new ListedEvaScreenPop.ListedEvaScreenCallback() {
            @Override
            public void result(String content) {
                addEvaluate(content);
            }
        };
        // Passed to each presenter; num is an index into mSkuData and m is the quantity text that
        // becomes entrustNum.
        mBack = new ListedProductPresenter.listedCallback() {
            @Override
            public void choosePosition(int num, String m) {
                mNum = m;
                mackSure(num, m);
            }
        };
    }


    private void initFilePath() {
        Map<String, String> map = new HashMap<>();
        OkHttpUtils.postAsyn("https://www.shop.example/wechat/view/tradeproductmgr/getimgrootpath", map, new HttpCallback<ImageBean>() {
            @Override
            public void onSuccess(ImageBean imageBean) {
                super.onSuccess(imageBean);
                // initData is called from both the success and the failure callback, so the detail
                // still loads when the root path is unavailable.
                if (imageBean.obj != null) {
                    mImageUrl = imageBean.obj;
                }
                initData();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                super.onFailure(statusCode, message);
                initData();
            }
        });
    }


    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("productId", mProductId);
        OkHttpUtils.postAsyn("https://www.shop.example/wechat/view/tradeproductmgr/getproductdetail", map, new HttpCallback<ProductDetailCe>(this, getProgressDialog()) {
            @Override
            public void onSuccess(ProductDetailCe productDetailCe) {
                super.onSuccess(productDetailCe);
                // Only status 200 stores the detail, and getEntrustProduct is started from here
                // because building the presenter reads mDetailData.
                if (productDetailCe.getStatusCode() == 200) {
                    mDetailData = productDetailCe;
                    getEntrustProduct();
                    adapter = new ListedProductDetailOldPagerAdapter(getSupportFragmentManager());
                    viewPager.setAdapter(adapter);
                    // Keeps up to three pages on each side of the current one alive instead of
                    // recreating them on swipe.
                    viewPager.setOffscreenPageLimit(3);
                    tabLayout.setViewPager(viewPager);
                    if (productDetailCe.obj.tradeProduct.proSc == 1) {
                        Drawable drawable = getResources().getDrawable(R.mipmap.collection_on);
                        // setCompoundDrawables draws with the drawable's own bounds, so the bounds
                        // must be set to its size first or the icon would not show.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        mCollection.setCompoundDrawables(null, drawable, null, null);
                    }
                } else {
                    ToastUtil.showToast(context, productDetailCe.getMessage());
                }
                // Checked whatever the status code whenever data is present, so a not-yet-listed
                // product always gets a disabled, grey "coming online" button.
                if (productDetailCe.obj != null && productDetailCe.obj.listingTag) {
                    mTransaction.setText("即将上线");
                    mTransaction.setEnabled(false);
                    mTransaction.setBackground(getDrawable(R.drawable.xml_submit_fill_gray));
                }
            }
        });
    }

    /*
    * 获取在售价格
    * */
    private void getEntrustProduct() {
        Map<String, String> map = new HashMap<>();
        map.put("entrustProductCode", mProductId);
        OkHttpUtils.postAsyn("https://www.shop.example/view/entrust/getEntrustsProduct", map, new HttpCallback<ListedPriceBean>() {
            @Override
            public void onSuccess(ListedPriceBean listedPriceBean) {
                super.onSuccess(listedPriceBean);
                // Clearing first stops repeated calls, such as the reload after a payment, from
                // adding entries twice; an empty or missing queue leaves the list empty.
                mSkuData.clear();
                if (listedPriceBean.obj != null && listedPriceBean.obj.sellQueues != null && listedPriceBean.obj.sellQueues.size() != 0) {
                    mSkuData.addAll(listedPriceBean.obj.sellQueues);
                }
                // The presenter is built on both outcomes; on failure the list is not cleared, so
                // it keeps the entries from the previous response.
                presenter = new ListedProductPresenter(ListedProductDetailsOldActivity.this, mDetailData.obj.tradeProduct.productName, mImageUrl + mDetailData.obj.tradeProduct.filePath, mDetailData.obj.nnewListing, mSkuData, mBack);
            }

            @Override
            public void onFailure(int statusCode, String message) {
                super.onFailure(statusCode, message);
                presenter = new ListedProductPresenter(ListedProductDetailsOldActivity.this, mDetailData.obj.tradeProduct.productName, mImageUrl + mDetailData.obj.tradeProduct.filePath, mDetailData.obj.nnewListing, mSkuData, mBack);
            }
        });
    }


    /**
     * Builds a buy request from the chosen sell entry: for example, num 0 copies the first entry's
     * code, user id, entrust number and unit price, with m as the quantity. The map is final
     * because the payment callbacks receive the same instance and overwrite payType: balance sets
     * "1", Alipay "2" and WeChat "3".
     */
    private void mackSure(int num, String m) {
        // The chooser is closed before the check request starts, so the user cannot pick again
        // while it runs.
        presenter.closeDialog();
        final Map<String, String> mMap = new HashMap<>();
        mMap.put("entrustProductCode", mSkuData.get(num).entrustProductCode);
        mMap.put("entrustUserId", mSkuData.get(num).entrustUserId);
        mMap.put("entrustNo", mSkuData.get(num).entrustNo);
        mMap.put("entrustUnitPrice", mSkuData.get(num).entrustUnitPrice);
        mMap.put("entrustBuyOrSell", "1");
        mMap.put("entrustNum", m);
        mMap.put("payType", "2");
        OkHttpUtils.getAsyn("https://www.shop.example/member/trade/entrust/checkSendAssignBuyEntrust", mMap, new HttpCallback<BaseDataParam>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseDataParam baseBean) {
                super.onSuccess(baseBean);
                if (baseBean.getStatusCode() == 200) {
                    // On status 200 the returned obj string and the prepared order map go to the
                    // payment dialog.
                    showPayDialog(baseBean.getObj(), mMap);
                } else {
                    ToastUtil.showToast(context, baseBean.getMessage());
                }
            }
        });
    }

    /**
     * Called only with state "2" here. On status 1 the icon follows the server message: the exact
     * success text shows the filled icon, and any other message shows the unfilled one.
     */
    private void addCollection(final String state) {
        Map<String, String> map = new HashMap<>();
        map.put("bookmarkType", state);
        map.put("linkType", "7");
        map.put("linkUrl", "");
        map.put("linkNo", getIntent().getStringExtra("productId"));
        OkHttpUtils.postAsyn("https://www.shop.example/app/bookmark/bookmarkadd", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);
                ToastUtil.showToast(context, baseBean.getMessage());
                // Bookmark and comment requests treat status 1 as success, while the detail and
                // trade requests use 200.
                if (baseBean.getStatusCode() == 1) {
                    if (state.equals("2")) {
                        if (baseBean.getMessage().equals("添加收藏成功！")) {
                            Drawable drawable = getResources().getDrawable(R.mipmap.collection_on);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mCollection.setCompoundDrawables(null, drawable, null, null);
                        } else {
                            Drawable drawable = getResources().getDrawable(R.mipmap.collection_un);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            mCollection.setCompoundDrawables(null, drawable, null, null);
                        }
                    }
                }
            }
        });
    }

    /**
     * On status 1 this posts BaseBean(1) to EventBus; paySuccess in this class reacts only to
     * status 3, so that event does not reload the sell queue here.
     */
    private void addEvaluate(String content) {
        Map<String, String> map = new HashMap<>();
        map.put("productId", mProductId);
        map.put("content", content);
        OkHttpUtils.postAsyn("https://www.shop.example/app/tradeproductcomment/savetradeproductcomment", map, new HttpCallback<BaseBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);
                ToastUtil.showToast(context, baseBean.getMessage());
                if (baseBean.getStatusCode() == 1) {
                    EventBus.getDefault().post(new BaseBean(1));
                }
            }
        });
    }

    /**
     * Returns null until the detail request has returned status 200.
     */
    public ProductDetailCe getDetailInfo() {
        return mDetailData;
    }

    public String getUrl() {
        return mImageUrl;
    }

    public String getProductId() {
        return mProductId;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.m_evaluate:
                // A new popup is built on each click and anchored to the back button.
                mPop = new ListedEvaScreenPop(this, mCallBack);
                mPop.show(topBack);
                break;
            case R.id.m_collection:
                // Users who are not logged in are sent to LoginActivity instead of sending the
                // bookmark request.
                if (!Constant.loginState) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    addCollection("2");
                }
                break;
            case R.id.p_transaction:
                if (!Constant.loginState) {
                    startActivity(new Intent(context, LoginActivity.class));
                } else {
                    // Taps made before the first sell-queue response are ignored, because the
                    // presenter does not exist yet.
                    if (presenter != null)
                        presenter.showDialog(1);
                }
                break;
        }
    }

    private void showPayDialog(String s, final Map<String, String> params) {
        // The callback turns the chosen pay type into the balance, WeChat or Alipay flow; every
        // flow adds to the shared params map.
        paydialog = new DialogTradePay(this, new DialogTradePay.PayTypeCallBack() {
            @Override
            public void getPayType(int payType) {
//                1余额支付   2 微信支付   3支付宝支付
                if (payType == 1) {            //余额支付
                    final DialogPassword.Builder builder = new DialogPassword.Builder(context);
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            String inputText = builder.getInputText();
                            // An empty password shows a prompt and leaves the dialog open, because
                            // dismiss runs only in the else branch.
                            if (inputText.equals("")) {
                                ToastUtil.showToast(context, "请输入支付密码！");
                            } else {
                                dialog.dismiss();
                                payBalance(inputText, params);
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
                } else if (payType == 2) {        //微信支付
                    getWechatMessage(params);
                } else if (payType == 3) {        //支付宝支付
                    getAliPayData(params);
                }

            }
        }, s);
        paydialog.show();
    }

    /**
     * Payment in two steps: judgepay checks the password first, and only on status 200 are the
     * password and payType "1" added to params and the order posted.
     */
    private void payBalance(final String mPass, final Map<String, String> params) {
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("PayPassword", mPass);
        OkHttpUtils.postAsyn("https://www.shop.example/member/account/judgepay", map1,
                new HttpCallback<BaseBean>(context, getProgressDialog()) {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        super.onSuccess(baseBean);
                        if (baseBean.getStatusCode() == 200) {
                            params.put("password", mPass);
                            params.put("payType", "1");
                            OkHttpUtils.postAsyn("https://www.shop.example/member/trade/entrust/toSendAssignBuyEntrust", params,
                                    new HttpCallback<BaseBean>(context, getProgressDialog()) {
                                        @Override
                                        public void onSuccess(BaseBean baseBean) {
                                            super.onSuccess(baseBean);
                                            ToastUtil.showToast(context, baseBean.getMessage());
                                            if (baseBean.getStatusCode() == 200) {
                                                // Both the pay dialog and the sell queue depend on a
                                                // successful order, so both are handled only after
                                                // status 200.
                                                paydialog.dismiss();
                                                getEntrustProduct();
                                            }
                                        }
                                    });
                        } else {
                            ToastUtil.showToast(context, baseBean.getMessage());
                        }
                    }
                });

    }

    /**
     * Status 1 hands the returned order string to payOnline; any other status shows the server
     * message.
     */
    private void getAliPayData(Map<String, String> map) {
        map.put("payType", "2");
        OkHttpUtils.postAsyn("https://www.shop.example/app/zfbrecharge/tradenoassistantprocess", map, new HttpCallback<AliPayBean>(context) {
            @Override
            public void onSuccess(AliPayBean aliPayBean) {
                if (aliPayBean.getStatusCode() == 1) {
                    payOnline(aliPayBean.getObj());
                } else {
                    ToastUtil.showToast(getApplicationContext(), aliPayBean.getMessage());
                }
            }
        });
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread, and its result
     * map is sent to mHandler under SDK_PAY_FLAG so it is handled on the main thread.
     */
    private void payOnline(final String orderInfo) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ListedProductDetailsOldActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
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

    private void getWechatMessage(Map<String, String> map) {
        // On status 1 the server's fields are copied one by one into a PayReq, and
        // getWeiXinPayInfo sends it.
        map.put("payType", "3");
        OkHttpUtils.postAsyn("https://www.shop.example/app/wechatpay/appwechatnoassistanttradepay", map, new HttpCallback<WeixinTwoBean>(this) {
            @Override
            public void onSuccess(WeixinTwoBean weixinBean) {
                super.onSuccess(weixinBean);
                if (weixinBean.getStatusCode() == 1) {
                    PayReq request = new PayReq();

                    request.appId = weixinBean.appid;
                    request.partnerId = weixinBean.partnerid;
                    request.prepayId = weixinBean.prepayid;
                    request.packageValue = weixinBean.packagename;
                    request.nonceStr = weixinBean.noncestr;
                    request.timeStamp = weixinBean.timestamp;
                    request.sign = weixinBean.sign;
                    getWeiXinPayInfo(request);
                } else {
                    ToastUtil.showToast(ListedProductDetailsOldActivity.this, weixinBean.getMessage());
                }

            }
        });
    }

    private void getWeiXinPayInfo(PayReq request) {

        // The client's supported API level is compared with a fixed minimum, and the request is
        // sent only when it is at least that value; otherwise a toast explains that WeChat pay is
        // not available.
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        // 微信客户端支持支付的最低 SDK 版本
        boolean isPaySupported = mIWXAPI.getWXAppSupportAPI() >= 570425345;
        if (isPaySupported) {
            mIWXAPI.sendReq(request);
        } else {
            ToastUtil.showToast(this, "当前环境不支持微信支付!");

        }
    }




    /**
     * ThreadMode.MAIN delivers the event on the main thread so the dialog can be dismissed. Only
     * status 3 starts the dismiss and reload; other codes, such as the 1 posted by addEvaluate,
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(BaseBean bean) {
        if (bean.getStatusCode() == 3) {
            paydialog.dismiss();
            getEntrustProduct();
        }
    }

}
