/*
 * Drives a trading screen for one product where the user can buy, sell, consign or post a
 * want-to-buy order, switching between four panels with tabs. On start it reads the product from
 * the launching intent and then runs a chain of requests: the open buy and sell queues, then the
 * account's usable funds, then the product's fee rule, and finally it computes how many units the
 * funds can buy. The fields amountMoney, canBuyMathType and canBuyMathFee hold the results of that
 * chain and are read by the price watchers and getData, so quantities show 0 until the chain
 * completes. Buy and want-to-buy orders are checked by the server first and then paid through a
 * dialog offering balance, WeChat or Alipay. Sell and consign orders are sent directly. Every
 * successful order finishes the screen with result 200.
 */
package com.ellaren.hzxsd.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.ConsignmentAdapter;
import com.ellaren.hzxsd.adapter.LatestDealAdapter;
import com.ellaren.hzxsd.adapter.PurchaseInformationAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AccountInfo;
import com.ellaren.hzxsd.bean.AliPayBean;
import com.ellaren.hzxsd.bean.AuthResult;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.BaseDataParam;
import com.ellaren.hzxsd.bean.EntrustInfo;
import com.ellaren.hzxsd.bean.EntrustParam;
import com.ellaren.hzxsd.bean.FinishInfo;
import com.ellaren.hzxsd.bean.PayResult;
import com.ellaren.hzxsd.bean.ProductDetailCe;
import com.ellaren.hzxsd.bean.TradeCanNumParam;
import com.ellaren.hzxsd.bean.WeixinTwoBean;
import com.ellaren.hzxsd.dialog.ConfirmDialogThree;
import com.ellaren.hzxsd.dialog.DialogPassword;
import com.ellaren.hzxsd.dialog.DialogTradePay;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.InputUtil;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 交易买入卖出页面
* */
public class TradeBuySellActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_right_tv)
    TextView mTopRight;
    @BindView(R.id.top_title)
    TextView mTopTitle;
    @BindView(R.id.m_consignment)
    TextView mCons;
    @BindView(R.id.m_purchase)
    TextView mPurchase;
    @BindView(R.id.m_sell_out)
    TextView mSellOut;
    @BindView(R.id.m_want_to_buy)
    TextView mWantBuy;
    @BindView(R.id.m_pro_name)
    TextView mProName;
    @BindView(R.id.m_pro_code)
    TextView mProCode;
    @BindView(R.id.m_limit_up)
    TextView mLimitUp;
    @BindView(R.id.m_new_price)
    TextView mNewPrice;
    @BindView(R.id.m_gain)
    TextView mGain;

    @BindView(R.id.m_available_funds)
    TextView mAvailableFunds;
    @BindView(R.id.m_quantity_available)
    TextView mQuantityAvailable;
    @BindView(R.id.m_select_price)
    EditText mSelectPrice;
    @BindView(R.id.m_make_purchase_quantity)
    EditText mMakPurQuantity;

    @BindView(R.id.m_consignment_quantity_available)
    TextView mConsignmentQuantity;
    @BindView(R.id.m_consignment_select_price)
    EditText mConsignmentPrice;
    @BindView(R.id.m_consignment_make_quantity)
    EditText mConsignmentMakeQuantity;

    @BindView(R.id.m_want_available_funds)
    TextView mWantAvailableFunds;
    @BindView(R.id.m_want_to_buy_quantity_available)
    TextView mWantBuyQuantity;
    @BindView(R.id.m_want_to_buy_select_price)
    EditText mWantBuyPrice;
    @BindView(R.id.m_want_to_buy_make_purchase_quantity)
    EditText mWantBuyMakeQuantity;

    @BindView(R.id.m_sell_quantity_available)
    TextView mSellQuantity;
    @BindView(R.id.m_sell_select_price)
    EditText mSellPrice;
    @BindView(R.id.m_sell_make_purchase_quantity)
    EditText mSellMakeQuantity;

    @BindView(R.id.m_submit)
    TextView mSubmit;
    @BindView(R.id.m_consignment_recyclerview)
    RecyclerView mConsRecyclerView;
    private ConsignmentAdapter mConsAdapter;
    private ArrayList<EntrustParam> mConsData = new ArrayList<>();
    @BindView(R.id.m_buy_recyclerview)
    RecyclerView mPurRecyclerView;
    private PurchaseInformationAdapter mPurAdapter;
    private ArrayList<EntrustParam> mPurData = new ArrayList<>();
    @BindView(R.id.m_new_recyclerview)
    RecyclerView mLatestDealRecyclerView;
    private LatestDealAdapter mLatestAdapter;
    private ArrayList<FinishInfo> mLatestData = new ArrayList<>();

    @BindView(R.id.m_pur_re)
    RelativeLayout mPurre;
    @BindView(R.id.m_sell_re)
    RelativeLayout mSellre;
    @BindView(R.id.m_consignment_re)
    RelativeLayout mConsignmentre;
    @BindView(R.id.m_want_to_buy_re)
    RelativeLayout mWantBuyre;

    /**
     * Only onClick changes this value; the submit button dispatches on it, and any value other
     * than 1, 2 or 3 is treated as want-to-buy.
     */
    private int mType = 1;//1、购买  2、销售  3、委托  4、求购
    /**
     * The product passed in the launching intent; its obj.tradeProduct.productId is the product
     * code sent with every request on this screen.
     */
    private ProductDetailCe mDetailData;

    /**
     * Usable funds from the account request. It stays 0 until that request succeeds, so every
     * computed buy quantity is 0 before then.
     */
    private double amountMoney = 0;
    /**
     * Holds the last price parsed by either price watcher or by getData; all three write to it.
     */
    private double price;
    /**
     * The last computed buy quantity, floored to a whole unit. The purchase watcher, the
     * want-to-buy watcher and getData all write it.
     */
    private int canBuyNum = 0;
    /**
     * Holds the fee rule returned by the fee-type request. "0" means the fee is a rate applied to
     * the price, and any other value means a fixed amount added per unit. While it is null, the
     * quantity views show 0.
     */
    private String canBuyMathType;
    /**
     * The fee figure that goes with canBuyMathType. It is read either as a rate or as a per-unit
     * amount, depending on the type.
     */
    private double canBuyMathFee;

    /**
     * These hold account figures as strings copied from a successful account response; they start
     * as "0".
     */
    String marketValue = "0";
    String accountAmount = "0";
    String desirableAmount = "0";

    /**
     * These are the message codes for mHandler. payOnline posts SDK_PAY_FLAG with the Alipay
     * result map.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    /**
     * Replaced with a new dialog on each showPayDialog call.
     */
    DialogTradePay paydialog = null;

    /**
     * The handler is created on the activity's thread, so results posted from payOnline's worker
     * thread are handled on the UI thread. That matters because the toasts and finish() must run
     * there.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that PayTask.payV2 returned in payOnline.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtil.showToast(getApplicationContext(), "支付成功");
                        // Result 200 is the same code that onActivityResult treats as "reload" and
                        // that the other success paths here use, so the caller can use it to
                        // refresh.
                        TradeBuySellActivity.this.setResult(200);
                        finish();
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        ToastUtil.showToast(getApplicationContext(), "支付失败");
                    }
                    break;
                }
                case SDK_AUTH_FLAG: {
                    // Both the status and the result code must match for the toast to report
                    // success; in either case the toast includes the auth code.
                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must exist before ButterKnife binds the annotated fields. bind must come
        // before initView, which uses every bound field.
        setContentView(R.layout.activity_trading_buy_sell);
        ButterKnife.bind(this);
        // The caller must pass a ProductDetailCe under "data". initView and every request read
        // mDetailData.obj.tradeProduct straight away, with no null check.
        mDetailData = (ProductDetailCe) getIntent().getSerializableExtra("data");
        // initView creates the adapters that getListData and getDealList notify, so it has to run
        // before either request starts.
        initView();
        getListData();
        getDealList();
    }

    //页面初始化
    private void initView() {

        // The purchase and sell prices cannot be typed in. They are filled from the first entry of
        // the sell and buy queues. The consignment and want-to-buy price fields stay editable.
        mSelectPrice.setFocusable(false);
        mSellPrice.setFocusable(false);
        mSelectPrice.setFocusableInTouchMode(false);
        mSellPrice.setFocusableInTouchMode(false);

        mTopRight.setVisibility(View.VISIBLE);
        mTopRight.setText("委托列表");
        mTopRight.setOnClickListener(this);
        mProName.setText(mDetailData.obj.tradeProduct.productName);
        if (mDetailData.obj.tradeProduct.productCode != null) {
            mProCode.setText(mDetailData.obj.tradeProduct.productCode);
        } else {
            mProCode.setText("--");
        }
        // The limit, latest price and change percentage are shown rounded to two decimals.
        mLimitUp.setText("建议不超过¥" + MathExtend.round(mDetailData.obj.upperLimit, 2));
        mNewPrice.setText("¥" + MathExtend.round(mDetailData.obj.nnewListing, 2));
        mGain.setText(MathExtend.round(mDetailData.obj.rangePercentage, 2) + "%");

        // Selecting the purchase tab here matches the default mType of 1 and the panel visibility
        // set below.
        mPurchase.setSelected(true);
        mPurchase.setOnClickListener(this);
        mSellOut.setOnClickListener(this);
        mCons.setOnClickListener(this);
        mWantBuy.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        //购买
        mTopTitle.setText("交易买入卖出");
        mPurre.setVisibility(View.VISIBLE);
        mSellre.setVisibility(View.GONE);
        mConsignmentre.setVisibility(View.GONE);
        mWantBuyre.setVisibility(View.GONE);
        //价格变化时重新计算可买数量
        mSelectPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field or text that InputUtil does not accept as money leaves the
                // previous quantity on screen unchanged.
                if (mSelectPrice.getText().toString().equals("")) {
                    return;
                }
                if (!InputUtil.isMoney(context, mSelectPrice.getText().toString())) {
                    return;
                }
                if (mSelectPrice.getText().toString().length() == 0 || canBuyMathType == null) {
                    mQuantityAvailable.setText("0");
                } else {
                    price = Double.parseDouble(mSelectPrice.getText().toString());
                    if (canBuyMathType.equals("0")) {
                        // Rate fee example: with funds of 1000, a price of 9.5 and a fee of 0.05,
                        // the result is floor(1000 / (9.5 × 1.05)) = floor(1000 / 9.975) =
                        // floor(100.25) = 100 units.
                        canBuyNum = (int) Math.floor((amountMoney / (price * (1 + canBuyMathFee))));
                    } else {
                        // Fixed fee example: with funds of 1000, a price of 9.5 and a fee of 0.5
                        // per unit, the result is floor(1000 / 10.0) = 100 units.
                        canBuyNum = (int) Math.floor((amountMoney / (price + canBuyMathFee)));
                    }
                    mQuantityAvailable.setText(String.valueOf(canBuyNum));
                }
            }
        });
        // This applies the same calculation as the purchase watcher to the want-to-buy price, but
        // it writes only the want-to-buy quantity view. It shares price and canBuyNum with the
        // purchase watcher.
        mWantBuyPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mWantBuyPrice.getText().toString().equals("")) {
                    return;
                }
                if (!InputUtil.isMoney(context, mWantBuyPrice.getText().toString())) {
                    return;
                }
                if (mWantBuyPrice.getText().toString().length() == 0 || canBuyMathType == null) {
                    mWantBuyQuantity.setText("0");
                } else {
                    price = Double.parseDouble(mWantBuyPrice.getText().toString());
                    if (canBuyMathType.equals("0")) {
                        canBuyNum = (int) Math.floor((amountMoney / (price * (1 + canBuyMathFee))));
                    } else {
                        canBuyNum = (int) Math.floor((amountMoney / (price + canBuyMathFee)));
                    }
                    mWantBuyQuantity.setText(String.valueOf(canBuyNum));
                }
            }
        });

        //委托
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mConsRecyclerView.setLayoutManager(manager);
        // Turning off nested scrolling lets each short list scroll together with the enclosing
        // page rather than on its own.
        mConsRecyclerView.setNestedScrollingEnabled(false);
        // Each adapter is given the activity's own list object. The lists must therefore be
        // changed in place (clear or add) and then notified, never reassigned, or the adapter
        // would keep showing the old list.
        mConsAdapter = new ConsignmentAdapter(this, mConsData);
        mConsRecyclerView.setAdapter(mConsAdapter);

        //交易购入信息
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        mPurRecyclerView.setLayoutManager(manager1);
        mPurRecyclerView.setNestedScrollingEnabled(false);
        mPurAdapter = new PurchaseInformationAdapter(this, mPurData);
        mPurRecyclerView.setAdapter(mPurAdapter);
        //最新成交
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        manager2.setOrientation(LinearLayoutManager.VERTICAL);
        mLatestDealRecyclerView.setLayoutManager(manager2);
        mLatestDealRecyclerView.setNestedScrollingEnabled(false);
        mLatestAdapter = new LatestDealAdapter(this, mLatestData);
        mLatestDealRecyclerView.setAdapter(mLatestAdapter);
    }

    //获取列表数据
    private void getListData() {
        // The lists are emptied and redrawn before the request, so a refresh after returning from
        // the delegation list does not show stale queues while it waits.
        mConsData.clear();
        mConsAdapter.notifyDataSetChanged();
        mPurData.clear();
        mPurAdapter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<>();
        map.put("entrustProductCode", mDetailData.obj.tradeProduct.productId);
        OkHttpUtils.postAsyn("https://www.trade-shop.example/view/entrust/getEntrustsProduct", map, new HttpCallback<EntrustInfo>() {
            @Override
            public void onSuccess(EntrustInfo entrustInfo) {
                super.onSuccess(entrustInfo);
                // Only a 200 status fills the queues. Any other status goes to the branch that
                // clears the purchase price and loads only the account.
                if (entrustInfo.statusCode == 200) {
                    //委托
                    if (entrustInfo.obj != null && entrustInfo.obj.sellQueues != null && entrustInfo.obj.sellQueues.size() != 0) {
                        mConsData.clear();
                        for (int i = 0; i < entrustInfo.obj.sellQueues.size(); i++) {
                            if (i == 0) {
                                mConsData.add(entrustInfo.obj.sellQueues.get(0));
                            }
                        }
                        mConsData.addAll(entrustInfo.obj.sellQueues);
                        mConsAdapter.notifyDataSetChanged();
                        // getDataTwo reads mConsData.get(0), so it must run after mConsData has
                        // been filled just above. Calling getAccount afterwards starts the funds →
                        // fee → quantity chain.
                        getDataTwo(entrustInfo);
                        getAccount();
                    } else {
                        // With no sell entries there is nothing to buy at a set price, so the
                        // purchase field shows this hint instead of a price.
                        mSelectPrice.setHint("暂无可买入的商品，请去发布求购信息");
                        getDataTwo(entrustInfo);
                        getAccount();
                    }
                    //交易购入信息
                    if (entrustInfo.obj != null && entrustInfo.obj.buyQueues != null && entrustInfo.obj.buyQueues.size() != 0) {
                        mPurData.clear();
                        // The loop adds only element 0, so mPurData holds at most the first buy
                        // entry. The sell tab in onClick takes its price from that entry.
                        for (int i = 0; i < entrustInfo.obj.buyQueues.size(); i++) {
                            if (i == 0) {
                                mPurData.add(entrustInfo.obj.buyQueues.get(0));
                            }
                        }
                        mPurAdapter.notifyDataSetChanged();
                        getDataTwo(entrustInfo);
                        getAccount();
                    } else {
                        getDataTwo(entrustInfo);
                        getAccount();
                    }
                } else {
                    // On a non-200 response the lists stay empty and the price field is cleared,
                    // so getData stops at its empty-price check.
                    mSelectPrice.setText("");
                    mSelectPrice.setHint("暂无可买入的商品，请去发布求购信息");
                    getAccount();
                }
            }
        });
    }

    //获取最新成交
    private void getDealList() {
        // The "latest deal" list is cleared first. If the response has no entries it stays empty,
        // because nothing below refills it.
        mLatestData.clear();
        mLatestAdapter.notifyDataSetChanged();
        Map<String, String> map = new HashMap<>();
        map.put("entrustProductCode", mDetailData.obj.tradeProduct.productId);
        OkHttpUtils.postAsyn("https://www.trade-shop.example/view/entrust/getOrderInfos", map, new HttpCallback<FinishInfo>() {
            @Override
            public void onSuccess(FinishInfo finishInfo) {
                super.onSuccess(finishInfo);
                // The response status is not checked; the list is filled whenever obj has entries,
                // and only the first finished deal is added.
                if (finishInfo.obj != null && finishInfo.obj.size() != 0) {
                    mLatestData.clear();
                    for (int i = 0; i < finishInfo.obj.size(); i++) {
                        if (i == 0) {
                            mLatestData.add(finishInfo.obj.get(0));
                        }
                    }
                    mLatestAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    //获取账户
    private void getAccount() {
        // The request is sent with an empty parameter map. The server works out which account to
        // use without any product or member field from this screen.
        OkHttpUtils.getAsyn("https://www.trade-shop.example/member/tradeaccountmgr/queryCompanyAccount", new HashMap<String, String>(), new HttpCallback<AccountInfo>() {
            @Override
            public void onSuccess(AccountInfo accountInfo) {
                super.onSuccess(accountInfo);
                if (accountInfo.getStatusCode() == 200) {
                    // useAmount is parsed as a double and becomes the numerator of every buy
                    // quantity calculation.
                    amountMoney = Double.parseDouble(accountInfo.obj.useAmount);
                    mAvailableFunds.setText(MathExtend.round(String.valueOf(amountMoney), 2));
                    mWantAvailableFunds.setText(MathExtend.round(String.valueOf(amountMoney), 2));
                    marketValue = accountInfo.obj.marketValue;
                    accountAmount = accountInfo.obj.accountAmount;
                    desirableAmount = accountInfo.obj.desirableAmount;
                    getCanBuySums();
                } else {
                    mAvailableFunds.setText("0.00");
                    mWantAvailableFunds.setText("0.00");
                    getCanBuySums();
                }
            }
        });
    }

    //获取可买数目
    private void getCanBuySums() {
        HashMap<String, String> map = new HashMap<>();
        map.put("entrustProductCode", mDetailData.obj.tradeProduct.productId);
        // This request gets both the units the user holds and the fee rule. Unlike the list
        // requests, it passes a progress dialog to the callback.
        OkHttpUtils.getAsyn("https://www.trade-shop.example/member/trade/entrust/getProductFeeType", map, new HttpCallback<TradeCanNumParam>(context, getProgressDialog()) {
            @Override
            public void onSuccess(TradeCanNumParam tradeCanNumParam) {
                super.onSuccess(tradeCanNumParam);
                if (tradeCanNumParam.getStatusCode() == 200) {
                    //设置可卖数量
                    mSellQuantity.setText(tradeCanNumParam.getObj().getUsableNum());
                    //设置可委托数量
                    mConsignmentQuantity.setText(tradeCanNumParam.getObj().getUsableNum());
                    // Storing the type and fee here is what lets the price watchers stop showing
                    // 0. getData then runs once to compute the quantity for the price already
                    // filled in.
                    canBuyMathType = tradeCanNumParam.getObj().getType();
                    canBuyMathFee = Double.parseDouble(tradeCanNumParam.getObj().getFee());
                    getData();
                } else {
                    // Without a 200 response, canBuyMathType keeps its previous value. If that is
                    // still null, getData shows 0.
                    getData();
                }
            }
        });
    }

    /**
     * getData is the last step of the load chain. It writes the same computed quantity to both the
     * purchase and the want-to-buy views, whereas each watcher updates only its own view.
     */
    private void getData() {
        if (mSelectPrice.getText().toString().equals("")) {
            mQuantityAvailable.setText("0");
            return;
        }
        // This line is reached only when the price field is not empty. getDataTwo (or the non-200
        // branch of getListData) clears that field whenever the sell queue is empty, and that is
        // what keeps get(0) from running on an empty mConsData.
        if (mConsData.get(0).entrustUnitPrice.length() == 0 || canBuyMathType == null) {
            mQuantityAvailable.setText("0");
        } else {
            // Example: if the field holds "20", funds are 1000 and the rule is rate 0.0, the
            // result is floor(1000 / 20) = 50, and both views show 50.
            price = Double.parseDouble(mSelectPrice.getText().toString());
            if (canBuyMathType.equals("0")) {
                canBuyNum = (int) Math.floor((amountMoney / (price * (1 + canBuyMathFee))));
            } else {
                canBuyNum = (int) Math.floor((amountMoney / (price + canBuyMathFee)));
            }
            mQuantityAvailable.setText(String.valueOf(canBuyNum));
            mWantBuyQuantity.setText(String.valueOf(canBuyNum));
        }
    }

    /**
     * This sets the purchase price field from the first sell entry, or clears it when there are no
     * sell entries. The price of the first loaded sell entry thereby becomes the purchase price,
     * and an empty price makes getData stop early.
     */
    private void getDataTwo(EntrustInfo entrustInfo) {
        if (entrustInfo.obj == null || entrustInfo.obj.sellQueues == null || entrustInfo.obj.sellQueues.size() == 0) {
            mSelectPrice.setText("");
            mMakPurQuantity.setText("");
        } else {
            if (entrustInfo.obj.sellQueues.get(0).entrustUnitPrice != null && !entrustInfo.obj.sellQueues.get(0).entrustUnitPrice.equals("")) {
                // Setting this text fires the purchase watcher. On the first load the fee rule is
                // still null at that point, so the watcher shows 0, and getData recomputes the
                // value later.
                mSelectPrice.setText(mConsData.get(0).entrustUnitPrice);
                // The quantity is cleared on each refresh so an old amount is never sent with a
                // new price.
                mMakPurQuantity.setText("");
            }
        }
    }

    //购买提交
    private void submitBuy() {
        // Checks run in order: price present, price valid as money, quantity present, quantity
        // positive. The first failure stops the submission.
        if (InputUtil.isEmpty(context, mSelectPrice.getText().toString(), "请输入采购价格！"))
            return;
        if (!InputUtil.isMoney(context, mSelectPrice.getText().toString()))
            return;
        if (InputUtil.isEmpty(context, mMakPurQuantity.getText().toString(), "请输入采购数量！"))
            return;
        if (!InputUtil.ispositive(context, mMakPurQuantity.getText().toString()))
            return;
        // params is final because the pay dialog's callback keeps it. The payment methods then
        // overwrite payType and may add the password before the order is placed.
        final HashMap<String, String> params = new HashMap<>();
        params.put("entrustProductCode", mDetailData.obj.tradeProduct.productId);
        params.put("entrustProductName", mDetailData.obj.tradeProduct.productName);
        params.put("entrustUnitPrice", mSelectPrice.getText().toString());
        params.put("entrustNum", mMakPurQuantity.getText().toString());
        // payType "2" is sent only for this pre-check. Each payment path replaces it with its own
        // code.
        params.put("payType", "2");
        OkHttpUtils.getAsyn("https://www.trade-shop.example/member/trade/entrust/checkSendBuyEntrust", params, new HttpCallback<BaseDataParam>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseDataParam baseDataParam) {
                super.onSuccess(baseDataParam);
                if (baseDataParam.getStatusCode() == 200) {
                    // The server's obj string becomes the dialog's message. The order itself is
                    // placed only after the user picks a payment method.
                    showPayDialog(baseDataParam.getObj(), params);
                } else {
                    // Every non-200 status shows the same "trading paused" dialog, whatever the
                    // server's reason.
                    new ConfirmDialogThree(context, "该商品暂停交易！").show();
                }
            }
        });
    }

    //求购提交
    private void submitBuyTwo() {
        if (InputUtil.isEmpty(context, mWantBuyPrice.getText().toString(), "请输入采购价格！"))
            return;
        if (!InputUtil.isMoney(context, mWantBuyPrice.getText().toString()))
            return;
        if (InputUtil.isEmpty(context, mWantBuyMakeQuantity.getText().toString(), "请输入采购数量！"))
            return;
        if (!InputUtil.ispositive(context, mWantBuyMakeQuantity.getText().toString()))
            return;
        final HashMap<String, String> params = new HashMap<>();
        params.put("entrustProductCode", mDetailData.obj.tradeProduct.productId);
        params.put("entrustProductName", mDetailData.obj.tradeProduct.productName);
        params.put("entrustUnitPrice", mWantBuyPrice.getText().toString());
        params.put("entrustNum", mWantBuyMakeQuantity.getText().toString());
        params.put("payType", "2");
        Log.e("校验参数==",params.toString());
        OkHttpUtils.getAsyn("https://www.trade-shop.example/member/trade/entrust/checkSendBuyEntrust", params, new HttpCallback<BaseDataParam>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseDataParam baseDataParam) {
                super.onSuccess(baseDataParam);
                if (baseDataParam.getStatusCode() == 200) {
                    showPayDialog(baseDataParam.getObj(), params);
                } else {
                    new ConfirmDialogThree(context, "该商品暂停交易！").show();
                }
            }
        });
    }

    //销售提交
    private void submitSell() {
        if (InputUtil.isEmpty(context, mSellPrice.getText().toString(), "请输入销售价格！"))
            return;
        if (!InputUtil.isMoney(context, mSellPrice.getText().toString()))
            return;
        if (InputUtil.isEmpty(context, mSellMakeQuantity.getText().toString(), "请输入销售数量！"))
            return;
        if (!InputUtil.ispositive(context, mSellMakeQuantity.getText().toString()))
            return;
        // Both counts are rounded to whole numbers and compared. For example, with 10 available
        // and 12 entered, a toast is shown and nothing is sent.
        if (Integer.parseInt(MathExtend.round(mSellQuantity.getText().toString(), 0)) < Integer.parseInt(MathExtend.round(mSellMakeQuantity.getText().toString(), 0))) {
            ToastUtil.showToast(context, "销售数量不可大于可售数量！");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("entrustProductCode", mDetailData.obj.tradeProduct.productId);
        map.put("entrustProductName", mDetailData.obj.tradeProduct.productName);
        map.put("entrustUnitPrice", mSellPrice.getText().toString());
        map.put("entrustNum", mSellMakeQuantity.getText().toString());
        // A sell order needs no payment step; one request places it, and a 200 status closes the
        // screen with result 200.
        OkHttpUtils.getAsyn("https://www.trade-shop.example/member/trade/entrust/toSendSellEntrust", map, new HttpCallback<BaseBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);
                if (baseBean.getStatusCode() == 200) {
                    setResult(200);
                    finish();
                } else {
                    new ConfirmDialogThree(context, "该商品暂停交易！").show();
                }
            }
        });
    }

    //委托提交
    private void submitSellTwo() {
        if (InputUtil.isEmpty(context, mConsignmentPrice.getText().toString(), "请输入销售价格！"))
            return;
        if (!InputUtil.isMoney(context, mConsignmentPrice.getText().toString()))
            return;
        if (InputUtil.isEmpty(context, mConsignmentMakeQuantity.getText().toString(), "请输入销售数量！"))
            return;
        if (!InputUtil.ispositive(context, mConsignmentMakeQuantity.getText().toString()))
            return;
        if (Integer.parseInt(MathExtend.round(mConsignmentQuantity.getText().toString(), 0)) < Integer.parseInt(MathExtend.round(mConsignmentMakeQuantity.getText().toString(), 0))) {
            ToastUtil.showToast(context, "销售数量不可大于可售数量！");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("entrustProductCode", mDetailData.obj.tradeProduct.productId);
        map.put("entrustProductName", mDetailData.obj.tradeProduct.productName);
        map.put("entrustUnitPrice", mConsignmentPrice.getText().toString());
        map.put("entrustNum", mConsignmentMakeQuantity.getText().toString());
        OkHttpUtils.getAsyn("https://www.trade-shop.example/member/trade/entrust/toSendSellEntrust", map, new HttpCallback<BaseBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);
                if (baseBean.getStatusCode() == 200) {
                    setResult(200);
                    finish();
                } else {
                    new ConfirmDialogThree(context, "该商品暂停交易！").show();
                }
            }
        });
    }


    @Override
    public void onClick(View view) {
        // Each tab case marks one tab selected, clears the other three, sets mType, and shows only
        // its own panel.
        switch (view.getId()) {
            case R.id.m_consignment:
                mCons.setSelected(true);
                mPurchase.setSelected(false);
                mSellOut.setSelected(false);
                mWantBuy.setSelected(false);
                mType = 3;
                mConsignmentre.setVisibility(View.VISIBLE);
                mSellre.setVisibility(View.GONE);
                mPurre.setVisibility(View.GONE);
                mWantBuyre.setVisibility(View.GONE);
                mConsignmentPrice.setText("");
                mConsignmentMakeQuantity.setText("");
                break;
            case R.id.m_purchase:
                mPurchase.setSelected(true);
                mSellOut.setSelected(false);
                mCons.setSelected(false);
                mWantBuy.setSelected(false);
                mType = 1;
                mPurre.setVisibility(View.VISIBLE);
                mSellre.setVisibility(View.GONE);
                mConsignmentre.setVisibility(View.GONE);
                mWantBuyre.setVisibility(View.GONE);
                // Returning to the purchase tab puts back the first sell entry's price, or the
                // empty-queue hint. Setting that text fires the purchase watcher, which recomputes
                // the quantity.
                if (mConsData == null || mConsData.size() == 0) {
                    mSelectPrice.setText("");
                    mSelectPrice.setHint("暂无可买入的商品，请去发布求购信息");
                    mMakPurQuantity.setText("");
                } else {
                    mSelectPrice.setText(mConsData.get(0).entrustUnitPrice);
                    mMakPurQuantity.setText("");
                }
                break;
            case R.id.m_sell_out:
                mSellOut.setSelected(true);
                mPurchase.setSelected(false);
                mCons.setSelected(false);
                mWantBuy.setSelected(false);
                mType = 2;
                mSellre.setVisibility(View.VISIBLE);
                mPurre.setVisibility(View.GONE);
                mConsignmentre.setVisibility(View.GONE);
                mWantBuyre.setVisibility(View.GONE);
                // The sell price comes from the first buy entry in mPurData. When there is none, a
                // hint is shown instead.
                if (mPurData == null || mPurData.size() == 0) {
                    mSellPrice.setText("");
                    mSellPrice.setHint("暂无可卖出的商品，请去发布寄卖信息");
                    mSellMakeQuantity.setText("");
                } else {
                    mSellPrice.setText(mPurData.get(0).entrustUnitPrice);
                    mSellMakeQuantity.setText("");
                }
                break;
            case R.id.m_want_to_buy:
                mWantBuy.setSelected(true);
                mPurchase.setSelected(false);
                mSellOut.setSelected(false);
                mCons.setSelected(false);
                mType = 4;
                mWantBuyre.setVisibility(View.VISIBLE);
                mConsignmentre.setVisibility(View.GONE);
                mSellre.setVisibility(View.GONE);
                mPurre.setVisibility(View.GONE);
                mWantBuyPrice.setText("");
                mWantBuyMakeQuantity.setText("");
                break;
            case R.id.top_back:
                finish();
                break;
            case R.id.top_right_tv:
                // The delegation list is opened with request code 200. Only its result code is
                // checked when it returns.
                startActivityForResult(new Intent(context, DelegationListActivity.class), 200);
                break;
            case R.id.m_submit:
                // Values 1, 2 and 3 map to buy, sell and consign. Every other value falls through
                // to the want-to-buy submission.
                if (mType == 1) {
                    submitBuy();
                } else if (mType == 2) {
                    submitSell();
                } else if (mType == 3) {
                    submitSellTwo();
                } else {
                    submitBuyTwo();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any screen returning 200 to this activity reloads the
        // queues and, through them, the account, fee and quantity chain.
        if (resultCode == 200) {
            getListData();
        }
    }

    //支付dialog
    private void showPayDialog(String message, final HashMap<String, String> params) {
        // A new dialog is built on every call, with the message and params given on that call.
        paydialog = new DialogTradePay(this, new DialogTradePay.PayTypeCallBack() {
            @Override
            public void getPayType(int payType) {
                // The dialog's codes differ from the server's payType codes. Dialog 1 (balance)
                // sends "1" in payBalance, dialog 2 (WeChat) sends "3" in getWechatMessage, and
                // dialog 3 (Alipay) sends "2" in getAliPayData.
                if (payType == 1) {
                    //余额支付
                    final DialogPassword.Builder builder = new DialogPassword.Builder(context);
                    builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            String inputText = builder.getInputText();
                            // An empty password shows a toast and returns without dismissing or
                            // paying.
                            if (inputText.equals("")) {
                                ToastUtil.showToast(context, "请输入支付密码！");
                                return;
                            }
                            dialog.dismiss();
                            payBalance(inputText, params);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else if (payType == 2) {//微信
                    getWechatMessage(params);
                } else if (payType == 3) {//支付宝
                    getAliPayData(params);
                }
            }
        }, message);
        paydialog.show();
    }

    //使用余额支付
    private void payBalance(final String mPass, final HashMap<String, String> params) {
        //检验支付密码
        HashMap<String, String> map1 = new HashMap<>();
        map1.put("PayPassword", mPass);
        OkHttpUtils.postAsyn("https://www.trade-shop.example/member/account/judgepay", map1, new HttpCallback<BaseBean>(context, getProgressDialog()) {
            @Override
            public void onSuccess(BaseBean baseBean) {
                super.onSuccess(baseBean);
                if (baseBean.getStatusCode() == 200) {
                    // The password and balance pay type are added to the same params the pre-check
                    // used. The order request therefore carries the product, price and quantity
                    // that were checked.
                    params.put("password", mPass);
                    params.put("payType", "1");
                    OkHttpUtils.postAsyn("https://www.trade-shop.example/member/trade/entrust/toSendBuyEntrust", params, new HttpCallback<BaseBean>(TradeBuySellActivity.this.context, TradeBuySellActivity.this.getProgressDialog()) {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            super.onSuccess(baseBean);
                            // The server's message is shown whatever the status, but only a 200
                            // status closes the screen.
                            ToastUtil.showToast(context, baseBean.getMessage());
                            if (baseBean.getStatusCode() == 200) {
                                setResult(200);
                                finish();
                            }
                        }
                    });
                } else {
                    ToastUtil.showToast(context, baseBean.getMessage());
                }
            }
        });
    }

    /*
    * 支付宝支付获取订单
    * */
    private void getAliPayData(Map<String, String> params) {
        // The Alipay endpoint treats statusCode 1 as success, not 200. obj is the order string
        // passed to PayTask.
        params.put("payType", "2");
        OkHttpUtils.postAsyn("https://www.trade-shop.example/app/zfbrecharge/tradeprocess", params, new HttpCallback<AliPayBean>(context) {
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

    /*
	 * 唤起支付宝
	 */
    private void payOnline(final String info) {
        // PayTask.payV2 blocks until the Alipay flow returns, so it runs on a new thread. Its
        // result map is handed to mHandler, which shows the outcome on the UI thread.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(TradeBuySellActivity.this);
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

    /*
    * 获取微信充值信息（参数从接口中获取）
	 */
    private void getWechatMessage(Map<String, String> params) {
        // Like the Alipay endpoint, this one marks success with statusCode 1. The returned fields
        // are copied one-for-one into the WeChat PayReq.
        params.put("payType", "3");
        OkHttpUtils.postAsyn("https://www.trade-shop.example/app/wechatpay/appwechattradepay", params, new HttpCallback<WeixinTwoBean>(this) {
            @Override
            public void onSuccess(WeixinTwoBean weixinTwoBean) {
                super.onSuccess(weixinTwoBean);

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
                    ToastUtil.showToast(TradeBuySellActivity.this, weixinTwoBean.getMessage());
                }
            }
        });
    }

    /**
     * The API object is built when the activity instance is created. registerApp is called again
     * before each payment request.
     */
    private IWXAPI mIWXAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

    /*
    * 微信支付
     */
    private void getWeiXinPayInfo(PayReq request) {
        mIWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        // sendReq is called only when the installed WeChat reports a supported API level at or
        // above this threshold; otherwise a toast is shown.
        boolean isPaySupported = mIWXAPI.getWXAppSupportAPI() >= 570425345; // 判断微信版本是否支持支付

        if (!isPaySupported) {
            ToastUtil.showToast(this, "当前环境不支持微信支付!");
        } else {
            // sendReq only hands the request to WeChat. No result comes back through this method.
            mIWXAPI.sendReq(request);
        }
    }

    //支付结果事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void paySuccess(BaseBean baseBean) {
        if (baseBean.getStatusCode() == 3) {
            setResult(200);
            finish();
        }
    }

}
