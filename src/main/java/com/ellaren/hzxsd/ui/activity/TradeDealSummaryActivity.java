/*
 * Shows a pull-to-refresh list of per-product trade summaries fetched from the getOrderSums
 * endpoint. onCreate binds the views, initView wires the back button, list layout, refresh
 * listener and row adapter, and then getData runs the first request. Each successful response
 * replaces the rows in listData, the list the adapter was built on, and then notifies the adapter.
 * Pulling down calls getData again, and a failed request only ends the refresh animation.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import com.ellaren.hzxsd.bean.FinishInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 成交汇总
 */

public class TradeDealSummaryActivity extends ActivitySupport implements View.OnClickListener{

    @BindView(R.id.tr_recycler_view)
    NRecyclerView mRecyclerView;
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    private CommonAdapter<FinishInfo> mAdapter;
    /**
     * Rows shown by mAdapter; getData clears and refills this same list on each successful
     * response before calling notifyDataSetChanged.
     */
    private ArrayList<FinishInfo> listData = new ArrayList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transation_sum_list);
        ButterKnife.bind(this);
        initView();
        // The data is fetched once at creation; later fetches come only from pull-to-refresh.
        getData();
    }

    private void initView() {
        topBack.setOnClickListener(this);
        topTitle.setText("成交汇总");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // A refresh reloads the whole summary, since getData sends no paging parameters.
        mRecyclerView.setLoadingListener(new LoadingListener(){

            @Override
            public void onRefresh() {
                super.onRefresh();
                getData();
            }

        });
        mAdapter = new CommonAdapter<FinishInfo>(this, R.layout.activity_transaction_sum_list_item, listData) {
            protected void convert(final ViewHolder holder, final FinishInfo productData, final int position) {
                holder.setImageUrl(R.id.m_pro_image, productData.filePath);
                holder.setText(R.id.t_pro_name, productData.productName);
                // A null product code is shown as "--" so the row never displays an empty code
                // cell.
                if(productData.productEncoded!=null){
                    holder.setText(R.id.t_number, productData.productEncoded);
                }else {
                    holder.setText(R.id.t_number, "--");
                }
                holder.setText(R.id.t_buying_volume, productData.buyNum);
                // Fees and average prices go through MathExtend.round with 2 as the scale and get
                // a 元 suffix, while volumes and sums are shown exactly as received.
                holder.setText(R.id.t_buying_service_charge, MathExtend.round(productData.buyFee, 2)+"元");
                holder.setText(R.id.t_selling_volume, productData.sellNum);
                holder.setText(R.id.t_selling_service_charge, MathExtend.round(productData.sellFee, 2)+"元");
                holder.setText(R.id.t_buying_average_price, MathExtend.round(productData.buyAvePrice, 2)+"元");
                holder.setText(R.id.t_selling_average_price, MathExtend.round(productData.sellAvePrice, 2)+"元");
                holder.setText(R.id.t_total, productData.sums);
                holder.setText(R.id.t_service_charge, MathExtend.round(productData.grossFee, 2)+"元");
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        // Posts an empty parameter map; the response is parsed as a FinishInfo whose obj field
        // carries the rows.
        OkHttpUtils.postAsyn("https://www.market.example/member/trade/entrust/getOrderSums", map, new HttpCallback<FinishInfo>(this, getProgressDialog()){
            @Override
            public void onSuccess(FinishInfo finishInfo) {
                super.onSuccess(finishInfo);
                mRecyclerView.refreshComplete();
                // Load-more is switched off after every success because one response holds the
                // full list.
                mRecyclerView.setNoMore(true);
                listData.clear();
                // A null or empty obj leaves listData empty after the clear, so rows from the
                // previous load disappear.
                if(finishInfo.obj != null && finishInfo.obj.size()!=0){
                    listData.addAll(finishInfo.obj);
                }
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(int statusCode, String message) {
                super.onFailure(statusCode, message);
                // Failure only stops the refresh indicator; rows from the last successful load
                // stay on screen.
                mRecyclerView.refreshComplete();
            }
        });

    }

    @Override
    public  void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
            default:
                break;
        }
    }
}
