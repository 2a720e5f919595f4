/*
 * Shows a paged list of delivery applications fetched by POST, with pull-to-refresh and load-more
 * on an NRecyclerView. The activity owns listData and hands that same list to the adapter, so
 * every change to it is followed by notifyDataSetChanged. Refresh resets the page counter iStart
 * to 1 and clears the list. Load-more advances iStart and appends the next page. Each row's two
 * actions first ask the server whether the market is open; only then does an outgoing tap open the
 * out-stock screen, or a cancellation tap ask for confirmation and post the cancel. A successful
 * result from either path reloads from page 1.
 */
package com.ellaren.hzxsd.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.TradeDeliverGoodsListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.TradeCheckCloseParam;
import com.ellaren.hzxsd.bean.TradeDeliveryGoodsListInfo;
import com.ellaren.hzxsd.bean.TradeDeliveryGoodsParam;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 提货列表
 */
@SuppressLint("UseSparseArrays")
public class TradeDeliveryGoodsListActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;

    @BindView(R.id.n_recycler_view)
    NRecyclerView nRecyclerView;

    /**
     * Built over the same listData instance, so this adapter sees every add and clear made here.
     */
    private TradeDeliverGoodsListAdapter mAdapter;

    private ArrayList<TradeDeliveryGoodsParam> listData = new ArrayList<>();
    /**
     * One-based page number sent as "start": initData sets it to 1 and each load-more adds 1
     * before fetching.
     */
    int iStart = 1;
    int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_delivery_goods_list);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        topTitle.setText("提货列表");
        topBack.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        nRecyclerView.setLayoutManager(layoutManager);
        // Refresh waits one second and then reloads from page 1; load-more fetches the page after
        // the current one.
        nRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // A Handler created here on the UI thread posts initData back to the main thread,
                // so the reload can touch the list and the adapter.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000); //延迟1秒加载数据
            }

            @Override
            public void onLoadMore() {
                iStart++;
                getData();
            }
        });

        // Both row callbacks route through checkCloseMarket, type 1 for outgoing and type 2 for
        // cancellation, with the row position.
        mAdapter = new TradeDeliverGoodsListAdapter(TradeDeliveryGoodsListActivity.this, listData, new TradeDeliverGoodsListAdapter.onItemClickListener() {
            @Override
            public void outgoing(int position) {
                checkCloseMarket(1, position);
            }

            @Override
            public void cancellation(int position) {
                checkCloseMarket(2, position);
            }
        });
        nRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Clearing and notifying before the request means the adapter shows an empty list while page 1
     * loads, rather than stale rows.
     */
    private void initData() {
        iStart = 1;
        listData.clear();
        mAdapter.notifyDataSetChanged();
        getData();
    }

    /**
     * Sends the current iStart and pageSize and handles the response on success; load-more and
     * reload both rely on iStart being set before this call.
     */
    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("start", iStart + "");
        map.put("pageSize", pageSize + "");
        String url = "https://www.trade.example/app/deliveryapplication/deliveryGoodsList";
        OkHttpUtils.postAsyn(url, map, new HttpCallback<TradeDeliveryGoodsListInfo>(this, getProgressDialog()) {
            @Override
            public void onSuccess(TradeDeliveryGoodsListInfo info) {
                super.onSuccess(info);
                // Both loading indicators are ended whichever action started the request, since
                // the same callback serves refresh and load-more.
                nRecyclerView.refreshComplete();
                nRecyclerView.loadMoreComplete();
                if (info.getStatusCode() == 1) {
                    if (info.obj.pageList != null) {
                        // A page-1 response replaces the list instead of appending to it, so rows
                        // cannot be duplicated even if the list still holds entries.
                        if (iStart == 1) listData.clear();
                        listData.addAll(info.obj.pageList);
                        mAdapter.notifyDataSetChanged();
                        // Stops load-more once the pages fetched so far cover the total: with
                        // totalCount 25 and pageSize 10, page 2 gives 20 < 25 and continues, page
                        // 3 gives 30 >= 25 and sets no-more.
                        if (info.getObj().getTotalCount() <= (iStart * pageSize)) {
                            //设置没有更多
                            nRecyclerView.setNoMore(true);
                        }
                    } else {
                        // A null page list or a non-1 status also ends load-more, so the user
                        // cannot keep requesting pages after an empty or failed answer.
                        nRecyclerView.setNoMore(true);
                    }
                } else {
                    nRecyclerView.setNoMore(true);
                }
            }
        });
    }

    /**
     * 开市、闭市检测
     *
     * @param type 1-出库、2-注销
     */
    private void checkCloseMarket(final int type, final int position) {
        // Status 1 lets the chosen action run. Any other status shows the market-closed toast, and
        // a type other than 1 or 2 does nothing.
        OkHttpUtils.postAsyn("https://www.trade.example/app/deliveryapplication/checkclosemarket", new HashMap<String, String>(), new HttpCallback<TradeCheckCloseParam>(this, getProgressDialog()) {
            @Override
            public void onSuccess(TradeCheckCloseParam api) {
                super.onSuccess(api);
                if (api.getStatusCode() == 1) {
                    if (type == 1) {
                        toOutStock(position);
                    } else if (type == 2) {
                        cancelOperation(position);
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), "已闭市，不可操作！");
                }
            }
        });
    }

    private void cancelOperation(int i) {
        // The row's id and delivery number are read now, before the dialog opens, so the request
        // still uses this row even if the list is reloaded while the dialog is shown.
        final Map mMap = new HashMap<>();
        mMap.put("deliveryApplicationId", listData.get(i).getDeliveryApplicationId());
        mMap.put("deliveryNum", listData.get(i).getDeliveryNum());
        // The POST runs only when the dialog reports true. The server's message is toasted for
        // every status, but only status 1 reloads the list.
        new ConfirmDialog(getContext(), "您确定要注销吗？", new ConfirmDialog.DialogConfirmClick() {
            @Override
            public void ConfirmClick(Boolean state) {
                if (state) {
                    String url = "https://www.trade.example/app/deliveryapplication/cancelapplication";
                    OkHttpUtils.postAsyn(url, mMap, new HttpCallback<TradeCheckCloseParam>(TradeDeliveryGoodsListActivity.this, getProgressDialog()) {
                        @Override
                        public void onSuccess(TradeCheckCloseParam api) {
                            super.onSuccess(api);
                            ToastUtil.showToast(getApplicationContext(), api.getMessage());
                            if (api.getStatusCode() == 1) {
                                initData();
                            }
                        }
                    });
                }
            }
        }).show();
    }

    private void toOutStock(int i) {
        // The selected row is passed as the "dataObj" extra. Request code 100 ties the returned
        // result to onActivityResult below.
        TradeDeliveryGoodsParam mDataObj = listData.get(i);
        Intent t = new Intent(this, TradeOutStockAddActivity.class);
        t.putExtra("dataObj", mDataObj);
        startActivityForResult(t, 100);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back: {
                finish();
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads only when the out-stock screen returns result code 100 for request 100;
        // any other result leaves the list as it is.
        if (requestCode == 100 && resultCode == 100) {
            initData();
        }
    }
}
