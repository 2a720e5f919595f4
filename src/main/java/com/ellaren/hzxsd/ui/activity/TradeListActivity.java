/*
 * Lists tradable products in a two-pane table, with category chips above it, and keeps their
 * figures live. onCreate builds the chip row and twelve fixed column headers, requests the
 * products and registers a broadcast receiver. It then gives both list adapters the same
 * mDataList, so the left and right lists always show the same rows. A successful response fills
 * mDataList with the rows on show and mDataListTwo with every product, and derives one chip per
 * distinct productClassId. Only then is the trade socket opened. Socket messages arrive as
 * broadcasts and replace the matching product. Tapping a row closes the socket and opens the
 * detail screen, whose return broadcast reopens it.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.ClassAdapter;
import com.ellaren.hzxsd.adapter.TradeListLeftAdapter;
import com.ellaren.hzxsd.adapter.TradeListRightAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.TradeProListParam;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.bean.classParam;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.chart.socket.MyTradeListSocket;
import com.ellaren.hzxsd.view.MyTextView;
import com.ellaren.hzxsd.view.SyncHorizontalScrollView;
import com.ellaren.hzxsd.view.TestListView;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品交易  列表
 */

public class TradeListActivity extends ActivitySupport implements AdapterView.OnItemClickListener, ClassAdapter.ClassClickListener {

    /**
     * Kept as a field so onDestroy can unregister the same receiver instance.
     */
    private BroadcastReceiver myReceiver;
    @BindView(R.id.ftl_content_horsv)
    SyncHorizontalScrollView contentHorsv;
    @BindView(R.id.mcr_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ftl_left_listview)
    TestListView leftListView;
    @BindView(R.id.ftl_right_listview)
    TestListView contentListView;
    @BindView(R.id.ftl_ll_top_tab)
    LinearLayout mLlTopTitle;
    @BindView(R.id.flt_list_parent)
    ScrollView mListParent;
    @BindView(R.id.ftl_empty_tx)
    TextView mEmptyText;
    private TradeListLeftAdapter mLeftAdapter;
    private TradeListRightAdapter mRightAdapter;
    private ClassAdapter mClassAdapter;
    /**
     * After getData runs, the first entry is always the "-1" all-products chip, followed by one
     * chip per product class in first-seen order.
     */
    private List<classParam> mClassData = new ArrayList<>();
    /**
     * 顶部的list
     */
    private List<String> mTopList;

    /**
     * The rows currently shown, filtered by the selected chip; both adapters read this list.
     */
    private ArrayList<TradeProObj> mDataList = new ArrayList<>();
    /**
     * The unfiltered product list, used as the source whenever a chip rebuilds mDataList.
     */
    private ArrayList<TradeProObj> mDataListTwo = new ArrayList<>();

    /**
     * Assigned by initSocketClient, so it stays null until a product load succeeds.
     */
    private MyTradeListSocket mWebSocketClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_list);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ButterKnife.bind(this);
        initTitle();
        iniViewTopTab();
        initData();
        // The receiver is registered before any socket exists, because the socket is only opened
        // after the product response.
        registBroadecast();
        contentHorsv.setScrollView(mLlTopTitle);
        // Both adapters receive the same list object, so a change to mDataList followed by
        // notifyDataSetChanged updates both panes in step.
        mLeftAdapter = new TradeListLeftAdapter(this, mDataList);
        leftListView.setAdapter(mLeftAdapter);
        mRightAdapter = new TradeListRightAdapter(this, mDataList);
        contentListView.setAdapter(mRightAdapter);

        contentListView.setOnItemClickListener(this);
        leftListView.setOnItemClickListener(this);
    }

    private void initTitle() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mClassAdapter = new ClassAdapter(this, mClassData, this);
        mRecyclerView.setAdapter(mClassAdapter);
    }

    /**
     * top tab
     */
    private void iniViewTopTab() {
        mTopList = new ArrayList<String>();
        mTopList.add("最新");
        mTopList.add("涨跌");
        mTopList.add("卖价");
        mTopList.add("买价");
        mTopList.add("买量");
        mTopList.add("卖量");
        mTopList.add("昨收");
        mTopList.add("今开");
        mTopList.add("最高");
        mTopList.add("最低");
        mTopList.add("总库存量");
        mTopList.add("平均");
        // Each header is inflated with the row as parent, so it gets that parent's layout params,
        // but it is not attached there; addView then appends it, keeping the order of mTopList.
        for (int i = 0; i < mTopList.size(); i++) {
            View views = LayoutInflater.from(this).inflate(R.layout.top_tab_name, mLlTopTitle, false);
            MyTextView topTv = (MyTextView) views.findViewById(R.id.tab_name);
            topTv.setText(mTopList.get(i));
            mLlTopTitle.addView(views);
        }
    }

    private void initData() {
        mDataList.clear();
        mDataListTwo.clear();
        getData();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The socket is closed before leaving; the detail screen's "detail.back" broadcast reopens
        // it in the receiver below.
        mWebSocketClient.closeConnect();
        Intent intent = new Intent(this, TradeLineDetailActivity.class);
        Bundle bundle = new Bundle();
        // position indexes mDataList, the filtered list both panes display, so the tapped row maps
        // to the product shown even while a chip filters the list.
        bundle.putSerializable("productobj", mDataList.get(position));
        intent.putExtras(bundle);
        startActivityForResult(intent,100);
    }

    @Override
    public void classClick(int position) {
        // Tapping the chip that is already selected changes nothing, so the list is not rebuilt.
        if (mClassData.get(position).selectState) {
            return;
        }
        for (classParam param : mClassData) {
            param.setSelectState(false);
        }
        mClassData.get(position).setSelectState(true);
        mClassAdapter.notifyDataSetChanged();
        mDataList.clear();
        // "-1" is the id getData gives the all-products chip, so it restores every product. Any
        // other id keeps only products of that class: with classes A, B, A, choosing A leaves two
        // rows.
        if (mClassData.get(position).productClassId.equals("-1")) {
            mDataList.addAll(mDataListTwo);
        } else {
            for (TradeProObj obj : mDataListTwo) {
                if (obj.getTradeProduct().getProductClassId().equals(mClassData.get(position).productClassId)) {
                    mDataList.add(obj);
                }
            }
        }
        mRightAdapter.notifyDataSetChanged();
        mLeftAdapter.notifyDataSetChanged();
    }

    private void getData() {
        // Chips are reset and seeded with the all-products entry marked selected, so a fresh load
        // always starts unfiltered.
        mClassData.clear();
        classParam allParam = new classParam("-1", "全部", true);
        mClassData.add(allParam);
        Map<String, String> map = new HashMap<>();
        Log.e("请求数据===","请求接口==https://www.trade-platform.example/app/trade/entrust/getmarketproducts");
        OkHttpUtils.postAsyn("https://www.trade-platform.example/app/trade/entrust/getmarketproducts", map, new HttpCallback<TradeProListParam>(this) {
            @Override
            public void onSuccess(TradeProListParam params) {
                super.onSuccess(params);
                mDataList.clear();
                mDataListTwo.clear();
                // Status 0 swaps the list for the empty text, and 200 fills the lists. Any other
                // code leaves both lists cleared and visibility unchanged.
                switch (params.getStatusCode()) {
                    case 0:
                        mListParent.setVisibility(View.GONE);
                        mEmptyText.setVisibility(View.VISIBLE);

                        break;
                    case 200:
                        mListParent.setVisibility(View.VISIBLE);
                        mEmptyText.setVisibility(View.GONE);

                        List<String> mTempList = new ArrayList<>();
                        for (TradeProObj obj : params.getObj()) {
                            mDataList.add(obj);
                            mDataListTwo.add(obj);

                            // mTempList deduplicates class ids in first-seen order: ids 3, 5, 3
                            // yield the chips 全部, 3, 5.
                            if (!mTempList.contains(obj.getTradeProduct().getProductClassId())) {
                                mTempList.add(obj.getTradeProduct().getProductClassId());
                                classParam classParam = new classParam(obj.getTradeProduct().getProductClassId(), obj.getTradeProduct().getProductClassName(), false);
                                mClassData.add(classParam);
                            }
                        }
                        mRightAdapter.notifyDataSetChanged();
                        mLeftAdapter.notifyDataSetChanged();
                        mClassAdapter.notifyDataSetChanged();
                        // The socket starts only once rows exist, since its messages only update
                        // products already in the lists.
                        initSocketClient();
                        break;
                }
            }
        });

    }

    public void initSocketClient() {
        try {
            mWebSocketClient = MyTradeListSocket.getInstancs(this, new URI("wss://www.trade-platform.example/ws/trade_product"));
            mWebSocketClient.toConnect();
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }

    }

    private void registBroadecast() {
        IntentFilter gpsChangeFilter = new IntentFilter();
        gpsChangeFilter.addAction("com.ellaren.hzxsd.action.trade.socket.message.list");
        gpsChangeFilter.addAction("com.ellaren.hzxsd.action.trade.detail.back");

        myReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.ellaren.hzxsd.action.trade.socket.message.list")) {
                    // The extra holds one product as JSON, parsed into a TradeProObj and matched
                    // against the lists by productId.
                    String msg=intent.getStringExtra("message");

                    Gson gson=new Gson();
                    TradeProObj messageObj=gson.fromJson(msg,TradeProObj.class);
                    // Only the first row with the same productId is replaced. A product not in the
                    // filtered list is skipped here but still updated in mDataListTwo below, so it
                    // shows current data when the filter changes.
                    for(int i=0;i<mDataList.size();i++){
                        if(messageObj.getTradeProduct().getProductId().equals(mDataList.get(i).getTradeProduct().getProductId())){
                            mDataList.set(i,messageObj);
                            mRightAdapter.notifyDataSetChanged();
                            Log.e("TAG", mDataList.get(i).getBuyVolume() + "===买量");
                            break;
                        }
                    }
                    for(int i=0;i<mDataListTwo.size();i++){
                        if(messageObj.getTradeProduct().getProductId().equals(mDataListTwo.get(i).getTradeProduct().getProductId())){
                            mDataListTwo.set(i,messageObj);
                            break;
                        }
                    }
                } else if (intent.getAction().equals("com.ellaren.hzxsd.action.trade.detail.back")) {
                    Log.e("接收广播", "页面由详细返回====重启socket");
                    // The socket is reopened only if products were loaded, matching the rule that
                    // it starts after a successful load.
                    if(mDataList.size()>0){
                        initSocketClient();
                    }

                }
            }
        };
        // With a permission argument, Android delivers only broadcasts from senders holding
        // Constant.TRADE_SOCKET_PERMISSION.
        registerReceiver(myReceiver, gpsChangeFilter, Constant.TRADE_SOCKET_PERMISSION, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration made in onCreate. The socket is closed only if a load ever
        // created it.
        unregisterReceiver(myReceiver);
        if (mWebSocketClient != null) {
            mWebSocketClient.closeConnect();
        }
    }

}
