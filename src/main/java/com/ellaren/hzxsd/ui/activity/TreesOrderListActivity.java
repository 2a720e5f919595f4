/*
 * Shows a page-by-page list of tree orders whose kind comes from the "stockType" extra, and lets
 * the user filter the list and open an order. onCreate reads the extra, sets up the title, list
 * and callbacks in initView, then fetches page 1 through getData, whose response appends to
 * mListData. Pull-to-refresh and the filter popup's callback both end in initData, which clears
 * the list, sets Start back to 1, re-enables load-more and fetches again. Load-more only
 * increments Start before fetching, so Start and the list contents must stay in step.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.AdoptOneAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptOrderTreesBean;
import com.ellaren.hzxsd.bean.AdoptOrderTreesInfo;
import com.ellaren.hzxsd.interfaces.ItemClickListener;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.AdoptTreesPrePop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @Description : 认养or寄售or预售 订单列表
 */

public class TreesOrderListActivity extends ActivitySupport implements View.OnClickListener, ItemClickListener {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.dt_recycler_view)
    NRecyclerView mRecyclerView;
    @BindView(R.id.top_right_tv)
    TextView mRightTv;
    @BindView(R.id.top_view)
    RelativeLayout mTopView;
    private AdoptOneAdapter mAdapter;
    /**
     * Backing list shared with AdoptOneAdapter, which is given this same instance, so the list is
     * changed in place and then followed by notifyDataSetChanged rather than replaced.
     */
    private ArrayList<AdoptOrderTreesInfo> mListData = new ArrayList<>();
    /**
     * Start is the 1-based page number sent as "start"; PageSize is read only in the end-of-list
     * check.
     */
    private int Start = 1, PageSize = 10;
    /**
     * Filter values sent with every request; they start empty and are replaced by the popup
     * callback.
     */
    private String mOrderStatus = "", mOrderId = "", mStockType = "";
    private AdoptTreesPrePop mPop;
    private AdoptTreesPrePop.AdoptTreesProCallback callback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trees_order_list);
        // Binding must come before initView, which writes to the bound title and list views.
        ButterKnife.bind(this);
        mStockType = getIntent().getStringExtra("stockType");
        initView();
        getData();
    }

    private void initView() {
        // "6" titles the screen as adoption orders, "7" as presale orders, and any other value as
        // consignment orders; the same value is sent as stockType on each request.
        if (mStockType.equals("6")) {
            mTitle.setText("认养订单");
        } else if (mStockType.equals("7")) {
            mTitle.setText("预售订单");
        } else {
            mTitle.setText("寄售订单");
        }
        mRightTv.setOnClickListener(this);
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setText("筛选");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new AdoptOneAdapter(this, mListData, this);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // The reset runs one second after the pull, posted on a Handler tied to the
                // calling thread's looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Advances to the next page; the response appends to the rows already shown.
                Start++;
                getData();
            }
        });
        // Called by the filter popup with the chosen order id and status; both are stored and the
        // list restarts from page 1, so filtered results do not mix with earlier rows.
        callback = new AdoptTreesPrePop.AdoptTreesProCallback() {
            @Override
            public void result(String orderId, String orderStatus) {
                mOrderStatus = orderStatus;
                mOrderId = orderId;
                initData();
            }
        };
    }

    private void initData() {
        // Clearing and notifying before the fetch empties the screen at once, and setNoMore(false)
        // undoes an earlier end-of-list so load-more works again after a reset.
        mListData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        mRecyclerView.setNoMore(false);
        getData();
    }

    private void getData() {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("start", String.valueOf(Start));
        // The page size is sent as the literal 10, the same value PageSize holds for the end
        // check.
        parameter.put("pageSize", "10");
        parameter.put("stockType", mStockType);
        parameter.put("orderId", mOrderId);
        parameter.put("orderStatus", mOrderStatus);
        OkHttpUtils.getAsyn("https://shop.example/app/ordermgr/buypresellorderlist", parameter,
                new HttpCallback<AdoptOrderTreesBean>(this, getProgressDialog()) {
                    @Override
                    public void onSuccess(AdoptOrderTreesBean adoptOrderTreesBean) {
                        super.onSuccess(adoptOrderTreesBean);
                        // Both completion calls are made so whichever indicator started this
                        // request, refresh or load-more, stops.
                        mRecyclerView.refreshComplete();
                        mRecyclerView.loadMoreComplete();
                        if (adoptOrderTreesBean.getStatusCode() == 1 && adoptOrderTreesBean.getObj() != null &&
                                adoptOrderTreesBean.getObj().getPageList() != null &&
                                adoptOrderTreesBean.getObj().getPageList().size() != 0) {
                            mListData.addAll(adoptOrderTreesBean.getObj().getPageList());
                            // Paging stops once the pages fetched cover the total: with 23 orders,
                            // page 2 gives 23 <= 20, false, and page 3 gives 23 <= 30, true.
                            if (adoptOrderTreesBean.getObj().getTotalCount() <= Start * PageSize) {
                                mRecyclerView.setNoMore(true);
                            }
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // A status other than 1, a missing body or an empty page ends paging
                            // without changing the rows already shown.
                            mRecyclerView.setNoMore(true);
                        }
                    }
                });
    }

    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_right_tv:
                // The popup is built on the first tap and reused, so it keeps the callback set up
                // in initView.
                if (mPop == null) {
                    mPop = new AdoptTreesPrePop(context, callback);
                }
                mPop.show(mTopView);
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // position indexes mListData directly, so it must match the list the adapter currently
        // shows.
        String orderId = mListData.get(position).getOrderId();
        startActivity(new Intent(context, TreesOrderDetailActivity.class)
                .putExtra("orderId", orderId));
    }
}
