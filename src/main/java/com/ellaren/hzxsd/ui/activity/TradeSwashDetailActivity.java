/*
 * Shows the detail screen for one trade product. The product arrives in the "productobj" extra and
 * fills the title and the price header, while a two-page pager holds a time-share chart fragment
 * and a K-line chart fragment. A detail socket opened for the product id delivers updates as
 * broadcasts, and the receiver parses each one into a fresh TradeProObj and redraws the header
 * through setBaseData. A choice from the minute popup goes out as a broadcast carrying the chosen
 * mid. The orientation field (1 portrait, 2 landscape) is updated in onConfigurationChanged and
 * decides what the full-screen button and the back key do.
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
import android.view.ViewGroup;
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

/**
 * @Description: 交易产品详情
 */

public class TradeSwashDetailActivity extends ActivitySupport implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    @ViewInject(R.id.tld_chart_more)//头部图表信息专用
    public LinearLayout mLChartMore;
    @ViewInject(R.id.tld_chart_m_more)//分时图表信息
    public LinearLayout mLChartMMore;

    @ViewInject(R.id.tld_data_open)//开盘价格
    public MyTextView mLChartOpen;
    @ViewInject(R.id.tld_data_high)//最高
    public MyTextView mLChartHigh;
    @ViewInject(R.id.tld_data_vol)//成交额
    public MyTextView mLChartVol;
    @ViewInject(R.id.tld_data_limit)//限制
    public MyTextView mLChartLimit;

    @ViewInject(R.id.tld_data_close)//收盘
    public MyTextView mLChartClose;
    @ViewInject(R.id.tld_data_low)//最低
    public MyTextView mLChartLow;
    @ViewInject(R.id.tld_data_rose)//涨跌
    public MyTextView mLChartRose;
    @ViewInject(R.id.tld_data_time)//时间
    public MyTextView mLChartTime;
    @ViewInject(R.id.tld_data_m_up)//分时上涨
    public MyTextView mLChartMUp;
    @ViewInject(R.id.tld_data_m_time)//分时时间
    public MyTextView mLChartMTime;
    @ViewInject(R.id.tld_data_m_deal)//分时成交量
    public MyTextView mLChartMDeal;
    @ViewInject(R.id.tld_data_m_avg)//分时均价
    public MyTextView mLChartMAvg;
    @ViewInject(R.id.tld_data_m_deal_amount)//分时成交额
    public MyTextView mLChartMDealAmount;

    @ViewInject(R.id.top_right)//图谱
    private MyTextView mTopRight;
    @ViewInject(R.id.tld_cb_select_minute)//选择类型
    private CheckBox mSelectMinute;
    @ViewInject(R.id.d_fll_screen)//全屏按钮
    private MyTextView mFillScreen;
    @ViewInject(R.id.tld_rb_time)//分时描线
    private MyTextView mRbTime;
    @ViewInject(R.id.tld_rb_k_line)//K线
    private MyTextView mRbLine;
    @ViewInject(R.id.tld_viewpager)//中间图表切换
    private NoSliderAndAutoHeightViewPager mViewPager;

    /**
     * Static, so it is shared by every instance of this class; onDestroy clears it only while it
     * still holds a view of the instance being destroyed.
     */
    @ViewInject(R.id.tld_scrollview)//滚动view
    public static ScrollView mScrollView;

    @ViewInject(R.id.t_view_one)//分时头
    private RelativeLayout mViewOne;
    @ViewInject(R.id.t_view_six)//k线头
    private LinearLayout mViewSix;
    @ViewInject(R.id.t_view_two)//分时附属指标部分
    private LinearLayout mViewTwo;
    /**
     * Static like mScrollView and cleared under the same rule in onDestroy.
     */
    @ViewInject(R.id.tld_rg)//K线指标部分
    public static LinearLayout mRgtype;

    @ViewInject(R.id.tld_now_price)//当前价格
    public MyTextView mNowPrice;
    @ViewInject(R.id.tld_rose_price)//涨跌价格
    public MyTextView mRosePrice;
    @ViewInject(R.id.tld_rose_percent)//涨跌幅
    public MyTextView mRosePercent;
    @ViewInject(R.id.tld_open)//开盘价格
    public MyTextView mOpenPrice;
    @ViewInject(R.id.tld_avg_price)//均价
    public MyTextView mAvgPrice;
    @ViewInject(R.id.tld_trade_money)//成交额
    public MyTextView mTradeMoney;
    @ViewInject(R.id.tld_trade_num)//成交量
    public MyTextView mTradeNum;

    @ViewInject(R.id.hold_position)//持仓
    private MyTextView mHoldPosition;
    @ViewInject(R.id.tld_buy)//买入
    private MyTextView mTradeBuy;
    @ViewInject(R.id.tld_show_more)//更多
    private CheckBox mShowMore;

    /**
     * Seeded from Configuration.orientation, where 1 means portrait and 2 means landscape, and
     * kept in step by onConfigurationChanged.
     */
    public int orientation;

    private List<Fragment> fragments = new ArrayList<>();//viewpager数据集合
    private VPTradeDetailAdapter viewPageAdapter;//viewpager适配器
    /**
     * Its order defines the popup positions, and timePopListener maps a tapped position back to a
     * mid by index.
     */
    private List<SelectMinute> MuniteList = new ArrayList<>();//分钟数列表
    private TradeProObj tradeProObj;
    private MyTradeDetailSocket mWebSocketClient = null;
    /**
     * This class only closes this client, on back in portrait and only when it is not null;
     * nothing here assigns it.
     */
    public MyTradeChartSocket mWebChartClient = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later step dereferences tradeProObj, so the screen depends on this extra being
        // present.
        tradeProObj = (TradeProObj) getIntent().getSerializableExtra("productobj");
        orientation = getResources().getConfiguration().orientation;
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_trade_line_three_detail);
        // Fills the @ViewInject fields, so it has to run after setContentView and before any
        // method below touches a view.
        ViewUtils.inject(this);
        // The title, minute list, pager and header are set up before the receiver and socket
        // start, so an early update finds its views ready.
        initTitle();
        initData();
        initVerticalView();
        registerBroadcast();
        initSocketClient();
    }

    private void initTitle() {
        MyTextView title= (MyTextView) findViewById(R.id.top_title);
        MyTextView code= (MyTextView) findViewById(R.id.top_code);
        ImageView back= (ImageView) findViewById(R.id.top_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        title.setText(tradeProObj.getTradeProduct().getProductName());
        code.setText(tradeProObj.getTradeProduct().getProductId());

    }

    private void initData() {
        // The mid is a minute count; the last entry uses "-1" with the label 日K.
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
     * @Description:加载分线和K线设置
     */
    private void initVerticalView() {
        // Page 0 is the time-share chart and page 1 is the K-line chart, matching the
        // setCurrentItem calls in onClick.
        fragments.add(TradeLineDetailMChartFragment.getInstance(tradeProObj));
        fragments.add(TradeLineDetailKChartFragment.getInstance(tradeProObj));

        viewPageAdapter = new VPTradeDetailAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(viewPageAdapter);
        // Swiping is disabled, so only the two tab views switch pages.
        mViewPager.setPagingEnabled(false);

        mSelectMinute.setOnCheckedChangeListener(this);
        mShowMore.setOnCheckedChangeListener(this);
        mTradeBuy.setOnClickListener(this);
        mHoldPosition.setOnClickListener(this);
        mTopRight.setOnClickListener(this);
        mFillScreen.setOnClickListener(this);
        mRbTime.setOnClickListener(this);
        // The time tab starts selected to match page 0, which the pager shows first.
        mRbTime.setSelected(true);
        mRbLine.setOnClickListener(this);
        mRbLine.setSelected(false);
        // The first fill uses the object from the intent; socket broadcasts refresh it later.
        setBaseData();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.tld_cb_select_minute://选择分线
                // Only checking the box opens the popup; unchecking does nothing here.
                if (isChecked) {
                    new DialogPopupList().showPopuWindow(mSelectMinute, this, MuniteList, timePopListener);
                }
                break;
            case R.id.tld_show_more:
                if (isChecked) {
                    // Passes mViewTwo, the indicator strip, along with the product to the popup.
                    new DialogPopupView().showPopuWindow(mShowMore, this, tradeProObj, mViewTwo);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tld_rb_time://选择分时
                mViewPager.setCurrentItem(0);
                // The minute selector is visible only while the K-line page is showing.
                mSelectMinute.setVisibility(View.INVISIBLE);
                mRbTime.setSelected(true);
                mRbLine.setSelected(false);

                break;
            case R.id.tld_rb_k_line://选择K线
                mViewPager.setCurrentItem(1);
                mSelectMinute.setVisibility(View.VISIBLE);
                mRbTime.setSelected(false);
                mRbLine.setSelected(true);

                break;
            case R.id.hold_position://持仓
                // Request code 100 comes back to onActivityResult, which broadcasts login success
                // when the login result matches.
                if (!Constant.loginState) {//未登入则跳转到登入页面
                    startActivityForResult(new Intent(this, LoginActivity.class), 100);
                    return;
                }
                startActivity(new Intent(this, TradeLineDetailMoreActivity.class));
                break;
            case R.id.tld_buy://买入
                if (!Constant.loginState) {//未登入则跳转到登入页面
                    startActivityForResult(new Intent(this, LoginActivity.class), 100);
                    return;
                }
                // The buy screen receives the current tradeProObj, which may already have been
                // replaced by a socket update.
                Intent intent = new Intent(this, TradeLineOprationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("productobj", tradeProObj);
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.top_right://图谱
                startActivity(new Intent(this, TradeLineWebActivity.class).putExtra("productId", tradeProObj.getTradeProduct().getProductId()));
                break;
            case R.id.d_fll_screen://全屏
                // This only requests a rotation; the orientation field changes later, when
                // onConfigurationChanged runs.
                if (orientation == 1) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
                break;
            default:
                break;
        }
    }

    private void setBaseData() {
        // Prices are rounded to 2 decimals through MathExtend.round, while total volume is shown
        // as received.
        mNowPrice.setText(MathExtend.round(tradeProObj.getNnewListing(),2));
        mRosePrice.setText(MathExtend.round(tradeProObj.getRange(),2));
        mRosePercent.setText(MathExtend.round(tradeProObj.getRangePercentage(), 2) + "%");
        mOpenPrice.setText(MathExtend.round(tradeProObj.getOpenPrice(),2));
        mAvgPrice.setText(MathExtend.round(tradeProObj.getAveragePrice(),2));
        mTradeMoney.setText(MathExtend.round(tradeProObj.getTradeMoney(),2));
        mTradeNum.setText(tradeProObj.getTotalVolume());

        String closePrice=tradeProObj.getClosingPrice();
        // Each of these three values is colored by comparing it with the closing price.
        TextViewFormater.forColorWithClosing(mNowPrice,tradeProObj.getNnewListing(),closePrice);
        TextViewFormater.forColorWithClosing(mAvgPrice,tradeProObj.getAveragePrice(),closePrice);
        TextViewFormater.forColorWithClosing(mOpenPrice,tradeProObj.getOpenPrice(),closePrice);
        TextViewFormater.formartRange(mRosePrice,tradeProObj.getRange());
        // The percentage is also colored from getRange, so both range fields take the sign of the
        // absolute change.
        TextViewFormater.formartRange(mRosePercent,tradeProObj.getRange());
    }

    /**
     * @Description: 切换分线
     */
    private DialogPopupList.PopItemClickListener timePopListener = new DialogPopupList.PopItemClickListener() {
        @Override
        public void itemClick(int position) {
            // For example, tapping position 7 sends "-1", the 日K entry.
            Intent intent = new Intent();
            intent.setAction("com.ellaren.hzxsd.action.trade.time.select");
            intent.putExtra("time", MuniteList.get(position).getMid());
            sendBroadcast(intent);
        }
    };

    /**
     * @Description: 连接交易详情socket
     */
    public void initSocketClient() {
        // The product id is appended as the query string.
        String url = "wss://market.example/ws/trade_product?" + tradeProObj.getTradeProduct().getProductId();
        try {
            // If the URI fails to parse, the stack trace is printed and mWebSocketClient stays
            // null.
            mWebSocketClient = MyTradeDetailSocket.getInstancs(this, new URI(url));
            mWebSocketClient.toConnect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * @Description: 注册广播
     */
    private void registerBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ellaren.hzxsd.action.trade.chart.horizontal.screen");
        filter.addAction("com.ellaren.hzxsd.action.trade.socket.message.detail");
        // Only senders holding Constant.TRADE_SOCKET_PERMISSION can deliver these broadcasts to
        // this receiver.
        registerReceiver(myReceiver, filter, Constant.TRADE_SOCKET_PERMISSION, null);
    }

    /**
     * @Description: 广播
     */
    private BroadcastReceiver myReceiver = new BroadcastReceiver() {//广播->更新价格
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.ellaren.hzxsd.action.trade.chart.horizontal.screen")) {
                // The horizontal-screen broadcast forces landscape, and onConfigurationChanged
                // then enlarges the pager.
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (intent.getAction().equals("com.ellaren.hzxsd.action.trade.socket.message.detail")) {
                String message = intent.getStringExtra("message");
                Gson gson = new Gson();
                // The whole object is replaced, not merged, so fields missing from the message
                // become their Gson defaults.
                tradeProObj = gson.fromJson(message, TradeProObj.class);
                setBaseData();
            }
        }
    };


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both conditions must hold: a login-success result and the request code 100 used by the
        // hold and buy buttons.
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
        // Matches the registration made in onCreate.
        unregisterReceiver(myReceiver);
        if (mWebSocketClient != null) {
            mWebSocketClient.closeConnect();
        }
        // Checking the context leaves alone a view that a newer instance has already stored in the
        // static field.
        if (mScrollView != null && mScrollView.getContext() == this) {
            mScrollView = null;
        }
        if (mRgtype != null && mRgtype.getContext() == this) {
            mRgtype = null;
        }
    }

    /**
     * @Description: 监听横屏竖屏切换
     * @Param: [newConfig]
     * @return: void
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape the pager fills the parent, the time-share header and indicator strip
            // are hidden, and the button reads 返回.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            mViewPager.setLayoutParams(params);
            orientation = 2;
            mViewOne.setVisibility(View.GONE);
            mViewTwo.setVisibility(View.GONE);
            mFillScreen.setText("返回");
        } else {
            // In portrait the pager goes back to wrapping its content height and the hidden
            // sections return.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mViewPager.setLayoutParams(params);
            orientation = 1;
            mViewOne.setVisibility(View.VISIBLE);
            mViewTwo.setVisibility(View.VISIBLE);
            mFillScreen.setText("全屏");
        }
        // The superclass is called after the layout changes.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        Log.e("查看值", orientation + "");
        // In portrait, back closes the sockets, returns result 101 and finishes; in landscape it
        // only rotates back to portrait.
        if (orientation == 1) {
            mWebSocketClient.closeConnect();
            if (mWebChartClient != null)
                mWebChartClient.closeConnect();
            setResult(101);
            finish();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

    }
}
