/*
 * Shows a paged list of outbound stock records fetched from the server, with pull-to-refresh and
 * load-more, and opens per-row actions from the adapter's callbacks. iStart is the shared page
 * counter: initData resets it to 1 and empties the list, load-more raises it, and a failed request
 * lowers it again. Confirming receipt and applying for exchange both first ask the
 * checkclosemarket endpoint; only status 1 leads on to a confirm dialog and then the action
 * request, whose success reloads from page 1. The return-info screen is started for a result, and
 * result code 100 also triggers a reload.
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
import com.ellaren.hzxsd.adapter.TradeOutStockListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.TradeCheckCloseParam;
import com.ellaren.hzxsd.bean.TradeOutStockInfo;
import com.ellaren.hzxsd.bean.TradeOutStockParam;
import com.ellaren.hzxsd.dialog.ConfirmDialog;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@SuppressLint("UseSparseArrays")
public class TradeOutStockListActivity extends ActivitySupport implements View.OnClickListener{
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.n_recycler_view)
    NRecyclerView nRecyclerView;
    private TradeOutStockListAdapter mAdapter;
    /**
     * Shared with the adapter, so positions passed back by its callbacks index straight into this
     * list.
     */
    private ArrayList<TradeOutStockParam> listData = new ArrayList<>();
    /**
     * One-based page number sent as "start"; a refresh resets it to 1.
     */
    int iStart = 1;
    /**
     * Rows per request; also used with iStart to decide when the last page has been reached.
     */
    int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trade_out_stock_list);
        ButterKnife.bind(this);
        // initView must run first because initData calls notifyDataSetChanged on the adapter that
        // initView creates.
        initView();
        initData();
    }

    private void initView(){
        topTitle.setText("出库列表");
        topBack.setOnClickListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        nRecyclerView.setLayoutManager(layoutManager);
        nRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh waits one second on the main thread and then reloads from page 1.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initData();
                    }
                }, 1000);
            }
            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onFailure steps it back if the request
                // fails.
                iStart++;
                getData();
            }
        });
        mAdapter = new TradeOutStockListAdapter(TradeOutStockListActivity.this, listData, new TradeOutStockListAdapter.onItemClickListener() {
            @Override
            public void changeGoods(int position) {
                // Type 2 leads to the exchange request and type 1 (sureGoods) to confirming
                // receipt, both only after the market check passes.
                checkCloseMarket(2,position);
            }

            @Override
            public void editMessage(int position) {
                Intent detailIntent = new Intent(TradeOutStockListActivity.this, TradeOutStockReturnActivity.class);
                detailIntent.putExtra("outWarehouseId",listData.get(position).getOutWarehouseId());
                // Request code 100 is what onActivityResult checks before reloading.
                startActivityForResult(detailIntent,100);

            }

            @Override
            public void sureGoods(int position) {
                checkCloseMarket(1,position);
            }

            @Override
            public void toDetail(int position) {
                Intent detailIntent = new Intent(TradeOutStockListActivity.this, TradeOutStockDetailActivity.class);
                detailIntent.putExtra("outWarehouseId",listData.get(position).getOutWarehouseId());
                startActivity(detailIntent);
            }
        });
        nRecyclerView.setAdapter(mAdapter);
    }

    private void initData(){
        iStart = 1;
        listData.clear();
        // The adapter is told at once, so old rows disappear while the first page is still
        // loading.
        mAdapter.notifyDataSetChanged();
        getData();
    }

    private void getData(){
        Map<String, String> map = new HashMap<>();
        map.put("start",iStart+"");
        map.put("pageSize",pageSize + "");
        OkHttpUtils.postAsyn("https://www.shop.example/app/deliveryapplication/queryoutwarehouselist", map, new HttpCallback<TradeOutStockInfo>(this,getProgressDialog()) {
            @Override
            public void onSuccess(TradeOutStockInfo param) {
                super.onSuccess(param);
                // Both indicators are ended whichever one started the request, since a single
                // callback serves refresh and load-more.
                nRecyclerView.refreshComplete();
                nRecyclerView.loadMoreComplete();
                if (param.getStatusCode() == 1) {
                    if (param.getObj().getPageList() != null){
                        // Page 1 replaces the list instead of being appended to it, even if rows
                        // arrived after initData cleared it.
                        if (iStart == 1){
                            listData.clear();
                        }
                        listData.addAll(param.getObj().getPageList());
                        mAdapter.notifyDataSetChanged();
                        // Example with totalCount 25 and pageSize 10: page 2 gives 25 <= 20,
                        // false, so more can load; page 3 gives 25 <= 30, true, so loading stops.
                        // With exactly 20 records, page 2 already stops it.
                        if (param.getObj().getTotalCount() <= iStart* pageSize){
                            nRecyclerView.setNoMore(true);
                        }
                    }else {
                        // A missing page list or a status other than 1 both stop further load-more
                        // requests.
                        nRecyclerView.setNoMore(true);
                    }
                } else {
                    nRecyclerView.setNoMore(true);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                super.onFailure(statusCode, message);
                // A failed page ends both indicators and is asked for again on the next load.
                nRecyclerView.refreshComplete();
                nRecyclerView.loadMoreComplete();
                // Page 1 is never lowered, so a failed first load leaves iStart at 1.
                if (iStart > 1) {
                    iStart--;
                }
            }
        });
    }

    /**
     * Sends an empty parameter map; type 1 leads to receipt, type 2 to exchange, and any other
     * type does nothing even on success. Any status other than 1 shows the "market closed, cannot
     * operate" toast instead.
     */
    private void checkCloseMarket(int type , int position){
        Map<String, String> map = new HashMap<>();
        OkHttpUtils.postAsyn("https://www.shop.example/app/deliveryapplication/checkclosemarket", map, new HttpCallback<TradeCheckCloseParam>(this,getProgressDialog()) {
            @Override
            public void onSuccess(TradeCheckCloseParam param) {
                super.onSuccess(param);
                if (param.getStatusCode() == 1) {
                    if (type == 1){
                        toTakeGoods(position);
                    }else if (type == 2){
                        toReturnApply(position);
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(),"已闭市，不可操作！");
                }
            }
        });
    }
    private void toReturnApply(int position){
        Map mMap = new HashMap<>();
        // The row's ids are copied into the map before the dialog opens, so the request uses this
        // row's values even if the list reloads while the dialog is shown.
        mMap.put("outWarehouseId",listData.get(position).getOutWarehouseId());
        mMap.put("deliveryOrder",listData.get(position).getDeliveryOrder());
        new ConfirmDialog(getContext(), "确认申请换货？", new ConfirmDialog.DialogConfirmClick() {
            @Override
            public void ConfirmClick(Boolean isConfirmed) {
                // Only a confirmed click sends the request; cancelling does nothing.
                if (isConfirmed==true){
                    OkHttpUtils.postAsyn("https://www.shop.example/app/deliveryapplication/replacementapplication", mMap, new HttpCallback<TradeCheckCloseParam>(TradeOutStockListActivity.this,getProgressDialog()) {
                        @Override
                        public void onSuccess(TradeCheckCloseParam param) {
                            super.onSuccess(param);
                            // The server's message is shown whatever the status, and only status 1
                            // reloads the list from page 1 so the changed record shows.
                            ToastUtil.showToast(getApplicationContext(),param.getMessage());
                            if (param.getStatusCode() == 1) {
                                initData();
                            }
                        }
                    });
                }
            }
        }).show();
    }
    /**
     * Same flow as toReturnApply but posts to the confirmreceipt endpoint.
     */
    private void toTakeGoods(int position){
        Map mMap = new HashMap<>();
        mMap.put("outWarehouseId",listData.get(position).getOutWarehouseId());
        mMap.put("deliveryOrder",listData.get(position).getDeliveryOrder());
        new ConfirmDialog(getContext(), "确认收货？", new ConfirmDialog.DialogConfirmClick() {
            @Override
            public void ConfirmClick(Boolean isConfirmed) {
                if (isConfirmed==true){
                    OkHttpUtils.postAsyn("https://www.shop.example/app/deliveryapplication/confirmreceipt", mMap, new HttpCallback<TradeCheckCloseParam>(TradeOutStockListActivity.this,getProgressDialog()) {
                        @Override
                        public void onSuccess(TradeCheckCloseParam param) {
                            super.onSuccess(param);
                            ToastUtil.showToast(getApplicationContext(),param.getMessage());
                            if (param.getStatusCode() == 1) {
                                initData();
                            }
                        }
                    });
                }
            }
        }).show();
    }
    @Override
    public void onClick(View view) {
        // Only the back button is registered with this listener.
        switch (view.getId()) {
            case R.id.top_back:// 返回上一页
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 100; the return screen sets result 100 only after a successful
        // submission, so leaving it with back does not reload.
        if (requestCode == 100 && resultCode == 100){
            initData();
        }
    }
}
