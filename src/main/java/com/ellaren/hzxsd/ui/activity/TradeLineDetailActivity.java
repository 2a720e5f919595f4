/*
 * Shows one traded product's quote and its charts, starting from the TradeProObj passed in the
 * "productobj" extra. Two chart fragments sit in a view pager with swiping turned off, and the
 * time and K-line buttons switch between them. A websocket client is opened for the product, and a
 * receiver takes broadcasts that either force landscape or carry JSON. That JSON replaces
 * tradeProObj and redraws the quote fields. The orientation field tracks the current layout,
 * updated in onConfigurationChanged, and decides what the full-screen button and back do. In
 * landscape, back returns to portrait instead of leaving.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.google.gson.Gson;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.VPTradeDetailAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.SelectMinute;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.DialogPopupList;
import com.ellaren.hzxsd.dialog.DialogPopupView;
import com.ellaren.hzxsd.ui.fragment.TradeLineDetailKChartFragment;
import com.ellaren.hzxsd.ui.fragment.TradeLineDetailMChartFragment;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.chart.TextViewFormater;
import com.ellaren.hzxsd.util.chart.socket.MyTradeChartSocket;
import com.ellaren.hzxsd.util.chart.socket.MyTradeDetailSocket;
import com.ellaren.hzxsd.view.MyTextView;
import com.ellaren.hzxsd.view.NoSliderAndAutoHeightViewPager;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class TradeLineDetailActivity extends ActivitySupport implements CompoundButton.OnCheckedChangeListener,
        View.OnClickListener {
    @ViewInject(R.id.d_fll_screen)
    private MyTextView mFillScreen;
    @ViewInject(R.id.hold_position)
    private MyTextView mHoldPosition;
    @ViewInject(R.id.top_right)
    private MyTextView mTopRight;
    @ViewInject(R.id.tld_cb_select_minute)
    private CheckBox mSelectMinute;
    @ViewInject(R.id.tld_show_more)
    private CheckBox mShowMore;
    @ViewInject(R.id.tld_buy)
    private MyTextView mTradeBuy;
    @ViewInject(R.id.tld_rb_time)
    private MyTextView mRbTime;
    @ViewInject(R.id.tld_rb_k_line)
    private MyTextView mRbLine;
    @ViewInject(R.id.tld_now_price)
    public MyTextView mNowPrice;
    @ViewInject(R.id.tld_rose_price)
    public MyTextView mRosePrice;
    @ViewInject(R.id.tld_rose_percent)
    public MyTextView mRosePercent;
    @ViewInject(R.id.tld_open)
    public MyTextView mOpenPrice;
    @ViewInject(R.id.tld_avg_price)
    public MyTextView mAvgPrice;
    @ViewInject(R.id.tld_trade_money)
    public MyTextView mTradeMoney;
    @ViewInject(R.id.tld_trade_num)
    public MyTextView mTradeNum;
    @ViewInject(R.id.tld_viewpager)
    private NoSliderAndAutoHeightViewPager mViewPager;
    /**
     * These two views are static and public, so they outlive this instance; onDestroy clears them
     * only when they belong to this activity.
     */
    @ViewInject(R.id.tld_scrollview)
    public static ScrollView mScrollView;
    @ViewInject(R.id.tld_rg)
    public static LinearLayout mRgtype;
    @ViewInject(R.id.tld_chart_more)
    public LinearLayout mLChartMore;
    @ViewInject(R.id.tld_data_time)
    public MyTextView mLChartTime;
    @ViewInject(R.id.tld_data_open)
    public MyTextView mLChartOpen;
    @ViewInject(R.id.tld_data_high)
    public MyTextView mLChartHigh;
    @ViewInject(R.id.tld_data_low)
    public MyTextView mLChartLow;
    @ViewInject(R.id.tld_data_close)
    public MyTextView mLChartClose;
    @ViewInject(R.id.tld_data_vol)
    public MyTextView mLChartVol;
    @ViewInject(R.id.tld_data_rose)
    public MyTextView mLChartRose;
    @ViewInject(R.id.tld_data_limit)
    public MyTextView mLChartLimit;
    @ViewInject(R.id.tld_chart_m_more)
    public LinearLayout mLChartMMore;
    @ViewInject(R.id.tld_data_m_time)
    public MyTextView mLChartMTime;
    @ViewInject(R.id.tld_data_m_up)
    public MyTextView mLChartMUp;
    @ViewInject(R.id.tld_data_m_deal)
    public MyTextView mLChartMDeal;
    @ViewInject(R.id.tld_data_m_avg)
    public MyTextView mLChartMAvg;
    @ViewInject(R.id.tld_data_m_deal_amount)
    public MyTextView mLChartMDealAmount;
    @ViewInject(R.id.t_view_one)
    private RelativeLayout mViewOne;
    @ViewInject(R.id.t_view_two)
    private LinearLayout mViewTwo;
    @ViewInject(R.id.t_view_six)
    private LinearLayout mViewSix;

    /**
     * Comes from the intent in onCreate and is replaced by each detail socket message, so later
     * taps use the latest object.
     */
    private TradeProObj tradeProObj;
    /**
     * Holds a Configuration orientation constant, read at creation and rewritten on every
     * configuration change.
     */
    public int orientation;
    private VPTradeDetailAdapter viewPageAdapter;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Interval choices for the K-line popup; a popup position indexes this list directly, e.g.
     * position 3 gives id "15" and position 7 gives "-1".
     */
    private List<SelectMinute> MuniteList = new ArrayList<>();

    /**
     * Stays null if the URI in initSocketClient fails to parse; the chart client is assigned from
     * outside this class.
     */
    private MyTradeDetailSocket mWebSocketClient = null;
    public MyTradeChartSocket mWebChartClient = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initTitle, initVerticalView and initSocketClient, which all read
        // tradeProObj.
        tradeProObj = (TradeProObj) getIntent().getSerializableExtra("productobj");
        orientation = this.getResources().getConfiguration().orientation;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_trade_line_three_detail);
        // Fills the @ViewInject fields; it must follow setContentView and come before any of those
        // fields are used.
        ViewUtils.inject(this);
        initTitle();
        initData();
        initVerticalView();
        // The receiver is registered before the socket connects, so messages it broadcasts from
        // the start can be received.
        registerBroadcast();
        initSocketClient();
    }

    /**
     * 设置标题
     */
    private void initTitle() {
        MyTextView title = ((MyTextView) findViewById(R.id.top_title));
        MyTextView tradeCode = ((MyTextView) findViewById(R.id.top_code));
        ImageView back = ((ImageView) findViewById(R.id.top_back));

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        //商品名称
        title.setText(tradeProObj.getTradeProduct().getProductName());
        //商品代码
        if (tradeProObj.getTradeProduct().getProductCode() != null) {
            tradeCode.setText(tradeProObj.getTradeProduct().getProductCode());
        } else {
            tradeCode.setText("--");
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        MuniteList.add(new SelectMinute("1", "1分钟"));
        MuniteList.add(new SelectMinute("3", "3分钟"));
        MuniteList.add(new SelectMinute("5", "5分钟"));
        MuniteList.add(new SelectMinute("15", "15分钟"));
        MuniteList.add(new SelectMinute("30", "30分钟"));
        MuniteList.add(new SelectMinute("60", "60分钟"));
        MuniteList.add(new SelectMinute("120", "120分钟"));
        MuniteList.add(new SelectMinute("-1", "日K"));
    }

    /**
     * 初始化竖屏页面
     */
    private void initVerticalView() {
        // Page 0 is the minute chart and page 1 the K chart; onClick relies on this order when it
        // selects a page.
        fragments.add(TradeLineDetailMChartFragment.getInstance(tradeProObj));
        fragments.add(TradeLineDetailKChartFragment.getInstance(tradeProObj));
        viewPageAdapter = new VPTradeDetailAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(viewPageAdapter);
        // Swiping is disabled, so the time and K-line buttons are the only way to change pages.
        mViewPager.setPagingEnabled(false);
        mSelectMinute.setOnCheckedChangeListener(this);
        mShowMore.setOnCheckedChangeListener(this);
        mTradeBuy.setOnClickListener(this);
        mHoldPosition.setOnClickListener(this);
        mTopRight.setOnClickListener(this);
        mFillScreen.setOnClickListener(this);
        mRbTime.setOnClickListener(this);
        // The screen starts on page 0, so the time button starts selected and the K-line one does
        // not.
        mRbTime.setSelected(true);
        mRbLine.setOnClickListener(this);
        mRbLine.setSelected(false);
        setBaseData();
    }

    /**
     * 选择时间
     */
    private DialogPopupList.PopItemClickListener timePopListener = new DialogPopupList.PopItemClickListener() {
        @Override
        public void itemClick(int position) {
            // Broadcasts the chosen interval id under the time-select action for any receiver
            // registered for it; this activity does not handle that action itself.
            Intent mIntent = new Intent();
            mIntent.setAction("com.ellaren.hzxsd.action.trade.time.select");
            mIntent.putExtra("time", MuniteList.get(position).getMid());
            sendBroadcast(mIntent);
        }
    };

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.tld_cb_select_minute: {
                // The popups open only when a box becomes checked; unchecking does nothing here.
                if (isChecked) {
                    DialogPopupList mPopupList = new DialogPopupList();
                    mPopupList.showPopuWindow(mSelectMinute, this, MuniteList, timePopListener);
                }
            }
            break;
            case R.id.tld_show_more: {
                if (isChecked) {
                    DialogPopupView mPopupViewMore = new DialogPopupView();
                    mPopupViewMore.showPopuWindow(mShowMore, this, tradeProObj, mViewTwo);
                }
            }
            break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.d_fll_screen: {
                // Requests the opposite of the tracked orientation. The layout switch itself
                // happens when onConfigurationChanged reports the new orientation.
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
            break;
            case R.id.hold_position: {
                // Without login, the login screen is opened with request 100, and onActivityResult
                // then broadcasts the login success.
                if (!Constant.loginState) {
                    this.startActivityForResult(new Intent(this, LoginActivity.class), 100);
                } else {
                    this.startActivity(new Intent(this, TradeLineDetailMoreActivity.class));
                }
            }
            break;
            case R.id.tld_buy: {
                if (!Constant.loginState) {
                    this.startActivityForResult(new Intent(this, LoginActivity.class), 100);
                } else {
                    Intent mIntent = new Intent(this, TradeLineOprationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("productobj", tradeProObj);
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                }
            }
            break;
            case R.id.tld_rb_time: {
                // The interval selector is made invisible rather than gone on the minute chart, so
                // the row keeps its layout when it comes back on the K chart.
                mViewPager.setCurrentItem(0);
                mSelectMinute.setVisibility(View.INVISIBLE);
                mRbTime.setSelected(true);
                mRbLine.setSelected(false);
            }
            break;
            case R.id.tld_rb_k_line: {
                mViewPager.setCurrentItem(1);
                mSelectMinute.setVisibility(View.VISIBLE);
                mRbTime.setSelected(false);
                mRbLine.setSelected(true);
            }
            break;
            case R.id.top_right: {//图谱
                startActivity(new Intent(this, TradeLineWebActivity.class).putExtra("productId", tradeProObj.getTradeProduct().getProductId()));
            }
            break;
        }

    }

    /**
     * 设置基础数据
     */
    private void setBaseData() {
        // Each price goes through MathExtend.round with 2; the volume is shown as returned.
        mNowPrice.setText(MathExtend.round(tradeProObj.getNnewListing(), 2));
        mRosePrice.setText(MathExtend.round(tradeProObj.getRange(), 2));
        // The percent view gets a "%" appended after the same call.
        mRosePercent.setText(MathExtend.round(tradeProObj.getRangePercentage(), 2) + "%");

        mOpenPrice.setText(MathExtend.round(tradeProObj.getOpenPrice(), 2));
        mAvgPrice.setText(MathExtend.round(tradeProObj.getAveragePrice(), 2));
        mTradeMoney.setText(MathExtend.round(tradeProObj.getTradeMoney(), 2));
        mTradeNum.setText(tradeProObj.getTotalVolume());
        // Now, average and open prices are each styled against the closing price.
        String close = tradeProObj.getClosingPrice();
        TextViewFormater.forColorWithClosing(mNowPrice, tradeProObj.getNnewListing(), close);
        TextViewFormater.forColorWithClosing(mAvgPrice, tradeProObj.getAveragePrice(), close);
        TextViewFormater.forColorWithClosing(mOpenPrice, tradeProObj.getOpenPrice(), close);
        // Both rise views are styled from getRange, so the percent view takes the same styling as
        // the price rise.
        TextViewFormater.formartRange(mRosePrice, tradeProObj.getRange());
        TextViewFormater.formartRange(mRosePercent, tradeProObj.getRange());
    }

    /**
     * ws协议的tcp实时交易数据
     */
    public void initSocketClient() {
        // The product id is appended as the whole query string of the socket address.
        String wsUrl = "wss://www.trade.example/ws/trade_product?" + tradeProObj.getTradeProduct().getProductId();
        URI url = null;
        try {
            url = new URI(wsUrl);
            mWebSocketClient = MyTradeDetailSocket.getInstancs(this, url);
            mWebSocketClient.toConnect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.ellaren.hzxsd.action.trade.chart.horizontal.screen");
        intentFilter.addAction("com.ellaren.hzxsd.action.trade.socket.message.detail");
        // Registered with Constant.TRADE_SOCKET_PERMISSION, so only senders holding that
        // permission reach myReceiver; onDestroy unregisters it.
        this.registerReceiver(myReceiver, intentFilter, Constant.TRADE_SOCKET_PERMISSION, null);
    }

    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the two actions in the filter arrive here: one forces landscape, the other
            // carries a JSON "message".
            if (intent.getAction().equals("com.ellaren.hzxsd.action.trade.chart.horizontal.screen")) {
                TradeLineDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (intent.getAction().equals("com.ellaren.hzxsd.action.trade.socket.message.detail")) {
                String ob = intent.getStringExtra("message");
                Gson gson = new Gson();
                // The whole object is replaced by the parsed message before setBaseData redraws,
                // so the quote fields always come from the latest message.
                tradeProObj = gson.fromJson(ob, TradeProObj.class);
                TradeLineDetailActivity.this.setBaseData();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both login paths in onClick use request 100, so a successful login from either one
        // broadcasts the login-success action.
        if (resultCode == Constant.loginSuccess) {
            if (requestCode == 100) {
                Intent intent = new Intent();
                intent.setAction("com.ellaren.hzxsd.action.login.success");
                sendBroadcast(intent);
            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with registerBroadcast in onCreate; the sockets are closed only
        // if they were created.
        this.unregisterReceiver(myReceiver);
        if (mWebSocketClient != null) {
            mWebSocketClient.closeConnect();
        }
        if (mWebChartClient != null) {
            mWebChartClient.closeConnect();
        }
        // The static views are cleared only if they were created for this activity, so a newer
        // instance's views stay in place.
        if (mScrollView != null && mScrollView.getContext() == this) {
            mScrollView = null;
            mRgtype = null;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Landscape makes the pager fill the screen and hides two sections; portrait restores
        // wrap-content height and shows them again. The button label and the orientation field
        // change to match.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            mViewPager.setLayoutParams(lparams);
            orientation = Configuration.ORIENTATION_LANDSCAPE;
            this.mViewOne.setVisibility(View.GONE);
            this.mViewTwo.setVisibility(View.GONE);
            mFillScreen.setText("返回");
        } else {
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            mViewPager.setLayoutParams(lparams);
            orientation = Configuration.ORIENTATION_PORTRAIT;
            this.mViewOne.setVisibility(View.VISIBLE);
            this.mViewTwo.setVisibility(View.VISIBLE);
            mFillScreen.setText("全屏");
        }
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        Log.e("查看值", orientation + "");
        // Portrait leaves the screen: it closes the sockets, sets result 101 and broadcasts
        // TRADE_DETAIL_BACK before finishing.
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            mWebSocketClient.closeConnect();
            if (mWebChartClient != null) {
                mWebChartClient.closeConnect();
            }
            setResult(101);
            sendBroadcast(new Intent(Constant.TRADE_DETAIL_BACK));
            finish();
        } else {
            // In landscape, back only requests portrait; the activity stays open and
            // onConfigurationChanged restores the portrait layout.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
}
