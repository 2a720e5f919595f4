/*
 * Shows the statements as a paged list. initView builds the adapter over listData, the refresh and
 * load-more listener, and the filter popup. getData requests page Start with the current filter
 * and appends the result to listData. initData clears the list and starts again from page 1. Start
 * is shared by all three: load-more increments it before its request, a failed request steps it
 * back, and refresh or a filter change resets it to 1.
 */
package com.ellaren.hzxsd.ui.activity;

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

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.FinancialListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.FinancialParam;
import com.ellaren.hzxsd.bean.FinancialStatementBean;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.FinancialPop;
import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 财务报表: the member's daily statements, paged. The filter at the top right chooses whether
 * history products are included (isHistory "1") and reloads from the first page.
 */
public class FinancialStatementListActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.top_view)
    RelativeLayout mTopView;
    @BindView(R.id.top_right)
    ImageView mRightImage;
    @BindView(R.id.n_recycler_view)
    NRecyclerView nRecyclerView;

    private FinancialListAdapter mAdapter;
    private FinancialPop mPop;
    /**
     * The adapter holds this same list, so it is only cleared and appended in place, and the
     * adapter is notified after each change.
     */
    private ArrayList<FinancialParam> listData = new ArrayList<>();
    /**
     * 1-based page number sent as iStart.
     */
    private int Start = 1;
    /**
     * Used both as the page size sent to the server and in the end-of-list test.
     */
    private int PageSize = 10;
    /**
     * "1" includes history products, "" does not.
     */
    private String mIsHistory = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_financial_statement_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        topTitle.setText("财务报表");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        nRecyclerView.setLayoutManager(manager);
        mAdapter = new FinancialListAdapter(this, listData);
        nRecyclerView.setAdapter(mAdapter);
        nRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload starts one second after the pull-to-refresh gesture.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request. onFailure steps it back, so a failed page is
                // asked for again on the next load.
                Start++;
                getData();
            }
        });
        mPop = new FinancialPop(this, new FinancialPop.finScreenCallback() {
            @Override
            public void result(String isHistory) {
                // The filter is stored before the reload so that getData sends it with the first
                // page.
                mIsHistory = isHistory;
                initData();
            }
        });
    }

    /**
     * Restarts from page 1 with an empty list.
     */
    private void initData() {
        listData.clear();
        // Notified right away so the adapter never shows rows that have already been removed from
        // listData.
        mAdapter.notifyDataSetChanged();
        Start = 1;
        // Re-enables load-more in case an earlier page had ended the list.
        nRecyclerView.setNoMore(false);
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("iStart", String.valueOf(Start));
        map.put("pageSize", String.valueOf(PageSize));
        map.put("isHistory", mIsHistory);
        OkHttpUtils.getAsyn(Constant.AppReportFormList, map, new HttpCallback<FinancialStatementBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(FinancialStatementBean bean) {
                super.onSuccess(bean);
                // Both indicators are ended here, whichever one started the request.
                nRecyclerView.refreshComplete();
                nRecyclerView.loadMoreComplete();
                // A failed status, a missing obj, or a null or empty page all end the list without
                // changing it.
                if (bean.getStatusCode() == 1 && bean.getObj() != null && bean.getObj().getPageList() != null && bean.getObj().getPageList().size() != 0) {
                    listData.addAll(bean.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();
                    // For example, with totalCount 25, page 2 gives 25 <= 20, which is false, so
                    // more pages remain. Page 3 gives 25 <= 30, so the list ends.
                    if (bean.getObj().getTotalCount() <= Start * PageSize) {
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
                // Start never goes below 1, so a failed first page is retried as page 1.
                if (Start > 1) {
                    Start--;
                }
            }
        });
    }

    @OnClick({R.id.top_back, R.id.top_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.top_right://筛选
                // The filter popup drops down below the top bar.
                mPop.show(mTopView);
                break;
        }
    }
}
