/*
 * Shows the user's entrust orders as a paged list loaded by POST requests, reusing a layout called
 * activity_transation_sum_list. Each request sends the page number and a page size of 10. On a
 * successful status the returned rows replace the list on page 1 and are appended on later pages.
 * Load-more stops once the row count equals the server's total. Each row shows either the buy or
 * the sell order id and fee, chosen by the record's buyOrSell value. Refresh resets the page to 1
 * and loads again, while load-more advances the page before loading.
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

import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.CommonAdapter;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.ViewHolder;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.LuckHistoryInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 委托订单列表
 */
public class EntrustOrderListActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.tr_recycler_view)
    NRecyclerView mRecyclerView;
    private CommonAdapter<LuckHistoryInfo> mAdapter;
    private ArrayList<LuckHistoryInfo> listData = new ArrayList<>();

    /**
     * 1-based page index, sent as "iStart". It is package-private, unlike the other fields.
     */
    int iStart = 1;
    int pageSize = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transation_sum_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        topBack.setOnClickListener(this);
        topTitle.setText("委托订单");
        LinearLayoutManager mManager = new LinearLayoutManager(this);
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mManager);

        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                iStart++;
                getData();
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                // Unlike the donation list, refresh does not clear rows here. Page 1's response
                // replaces them when it arrives.
                iStart = 1;
                getData();
            }
        });
        // Each row is filled from one LuckHistoryInfo record in listData, and the adapter holds
        // that same list.
        mAdapter = new CommonAdapter<LuckHistoryInfo>(this, R.layout.activity_entrust_order_item, listData) {
            @Override
            protected void convert(ViewHolder holder, LuckHistoryInfo dataInfo, int position) {
                // A null product code is shown as "--" instead of the text "null".
                if (dataInfo.productEncoded != null) {
                    holder.setText(R.id.m_pro_code, "商品代码：" + dataInfo.productEncoded);
                } else {
                    holder.setText(R.id.m_pro_code, "商品代码：--");
                }
                holder.setText(R.id.m_pro_name, dataInfo.productName);
                holder.setText(R.id.m_num, dataInfo.quantity);
                // Price, fee and profit each pass through MathExtend.round with 2 as the second
                // argument.
                holder.setText(R.id.m_price, MathExtend.round(dataInfo.unitcost,2));
                // A value of 0 selects the buy order id and buy fee. Any other value, not only 1,
                // selects the sell order id and sell fee.
                if (dataInfo.buyOrSell == 0) {    //0:买入、1:卖出
                    holder.setText(R.id.m_entrust_no, dataInfo.entrustBuyId);
                    holder.setText(R.id.m_buy_fee, MathExtend.round(dataInfo.buyFee,2));
                } else {
                    holder.setText(R.id.m_entrust_no, dataInfo.entrustSellId);
                    holder.setText(R.id.m_buy_fee, MathExtend.round(dataInfo.sellFee,2));
                }
                holder.setText(R.id.m_order_time, dataInfo.dealDate);
                holder.setText(R.id.m_profit, MathExtend.round(dataInfo.profitLoss,2));
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    private void getData() {
        Map<String, String> paramMap = new HashMap<>();
        paramMap.put("iStart", iStart + "");
        paramMap.put("pageSize", pageSize + "");
        // Unlike the donation list, this endpoint is called with POST.
        OkHttpUtils.postAsyn("https://app.example/app/trade/entrustOrder", paramMap, new HttpCallback<LuckHistoryInfo>(this, getProgressDialog()) {
            @Override
            public void onSuccess(LuckHistoryInfo infoList) {
                super.onSuccess(infoList);
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                int status = infoList.getStatusCode();
                // A non-1 status leaves the rows shown and only switches off load-more.
                if (status != 1) {
                    mRecyclerView.setNoMore(true);
                } else {
                    if (infoList.obj != null && infoList.obj.getPageList() != null) {
                        // Clearing happens only when the page-1 response arrives, so old rows stay
                        // visible during a refresh.
                        if (iStart == 1) {
                            listData.clear();
                        }
                        listData.addAll(infoList.obj.getPageList());
                        mAdapter.notifyDataSetChanged();
                        // The check compares accumulated rows with the total. For example, with
                        // totalCount 25 and pageSize 10, the pages give 10, 20 and then 25 rows,
                        // and only after page 3 does the size equal 25 and stop loading.
                        if (infoList.obj.getTotalCount() == listData.size()) {
                            mRecyclerView.setNoMore(true);
                        }
                    } else {
                        // A success status with no page list also stops load-more, and on page 1
                        // empties the list.
                        if (iStart == 1) {
                            listData.clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        mRecyclerView.setNoMore(true);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }
}
