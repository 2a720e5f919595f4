/*
 * Shows the user's fund flow records as a paged list with pull-to-refresh and load-more. onCreate
 * binds views, sets up the list and its adapter, then requests page 1. iStart is shared between
 * the loading listener and getData: load-more advances it, refresh resets it to 1, and the
 * response handler uses it to decide whether to replace or append rows and when paging ends. Each
 * row shows type, income, expenditure, status, a forced-entrust flag and a formatted time.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.CommonAdapter;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.ViewHolder;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.CapitalFlowBean;
import com.ellaren.hzxsd.bean.CapitalFlowParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @description: 资金流水
 */
public class CapitalFlowListActivity extends ActivitySupport {


    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.n_recycler_view)
    NRecyclerView nRecyclerView;

    private ArrayList<CapitalFlowParam> listData = new ArrayList<>();
    private CommonAdapter<CapitalFlowParam> mAdapter;

    /**
     * One-based page number sent as "start"; pageSize is both the requested size and the divisor
     * in the end-of-list test.
     */
    int iStart = 1;
    int pageSize = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capital_fiow_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        topTitle.setText("资金流水");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        nRecyclerView.setLayoutManager(linearLayoutManager);
        nRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                iStart++;
                getData();
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                // Refresh does not clear the list here; the old rows stay until page 1 arrives and
                // replaces them.
                iStart = 1;
                getData();
            }
        });

        mAdapter = new CommonAdapter<CapitalFlowParam>(this, R.layout.activity_capital_flow_list_item, listData) {
            @Override
            protected void convert(ViewHolder holder, CapitalFlowParam capitalFlowParam, int position) {
                holder.setText(R.id.m_business_type, capitalFlowParam.getJournalTypeName());

                // A null income or expenditure amount shows as "0.00"; any other amount is rounded
                // to two decimals.
                if (capitalFlowParam.getIncomeAmount() != null) {
                    holder.setText(R.id.m_money, MathExtend.round(capitalFlowParam.getIncomeAmount(), 2));
                } else {
                    holder.setText(R.id.m_money, "0.00");
                }

                if (capitalFlowParam.getExpenditureAmount() != null) {
                    holder.setText(R.id.m_expenditure_amount, MathExtend.round(capitalFlowParam.getExpenditureAmount(), 2));
                } else {
                    holder.setText(R.id.m_expenditure_amount, "0.00");
                }
                // AliveFlag "0" shows failure and any other value shows success; a null flag would
                // throw here.
                holder.setText(R.id.m_state, capitalFlowParam.getAliveFlag().equals("0") ? "失败" : "成功");
                // ForceEntrust "1" shows "否" (no), any other non-null value shows "是" (yes), and
                // null leaves the cell empty.
                holder.setText(R.id.m_forced_mandate, capitalFlowParam.getForceEntrust() != null ? capitalFlowParam.getForceEntrust().equals("1") ? "否" : "是" : "");
                holder.setText(R.id.m_time, PublicUtil.stampToDate(capitalFlowParam.getAddTime(), "yyyy-MM-dd HH:mm:ss"));
                holder.setOnClickListener(R.id.i_all_view, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };
        nRecyclerView.setAdapter(mAdapter);
    }

    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("start", iStart + "");
        params.put("pageSize", pageSize + "");
        OkHttpUtils.postAsyn("https://mall.example/app/tradeaccountjournalmgr/electronicrechargelist", params, new HttpCallback<CapitalFlowBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(CapitalFlowBean capitalFlowBean) {
                super.onSuccess(capitalFlowBean);
                nRecyclerView.refreshComplete();
                nRecyclerView.loadMoreComplete();
                if (capitalFlowBean.getStatusCode() == 1) {
                    // An empty page ends paging. On page 1 it also empties the list; it keeps the
                    // rows already shown on later pages.
                    if (capitalFlowBean.getObj().getPageList() == null || capitalFlowBean.getObj().getPageList().size() == 0) {
                        // An empty page 1 clears the list; an empty later page keeps the rows
                        // loaded before it.
                        if (iStart == 1) {
                            listData.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        nRecyclerView.setNoMore(true);

                    } else {
                        // Page 1 replaces the rows, which is how a refresh drops the old list;
                        // later pages append.
                        if (iStart == 1) {
                            listData.clear();
                        }
                        listData.addAll(capitalFlowBean.getObj().getPageList());
                        mAdapter.notifyDataSetChanged();
                        // Example: totalCount 15, pageSize 10: page 1 gives 10 < 15 and load-more
                        // stays on, page 2 gives 20 >= 15 and paging stops.
                        if (capitalFlowBean.getObj().getTotalCount() <= iStart * pageSize) {
                            nRecyclerView.setNoMore(true);
                        }
                    }


                } else {
                    // On a status other than 1 only paging stops; the rows already shown are kept.
                    nRecyclerView.setNoMore(true);
                }
            }
        });

    }

    @OnClick({R.id.top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            default:
                break;
        }
    }
}
