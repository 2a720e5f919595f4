/*
 * Shows a list of position summaries fetched from the server in one request. onCreate binds the
 * views, initView wires the back button, a vertical layout and an adapter over mDataList, and then
 * getData posts the request. getData and the adapter share mDataList: each response refills that
 * same list object and the adapter is told to redraw. A pull-to-refresh calls getData again.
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
import com.ellaren.hzxsd.adapter.PositionSummaryAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.PositionOrderInfo;
import com.ellaren.hzxsd.bean.PositionOrderParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PositionSummaryActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTittle;
    @BindView(R.id.tr_recycler_view)
    NRecyclerView mRecyclerView;
    private PositionSummaryAdapter mAdapter;
    /**
     * getData clears and refills this same list object, which is the one handed to the adapter,
     * and then notifies the adapter.
     */
    private ArrayList<PositionOrderParam> mDataList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transation_sum_list);
        // Binding must come before initView, which uses the bound views; initView must run before
        // getData so that mAdapter exists when the response arrives.
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mTittle.setText("我的商品");

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new PositionSummaryAdapter(this, mDataList);
        mRecyclerView.setAdapter(mAdapter);

        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                getData();
            }
        });
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        OkHttpUtils.postAsyn("https://www.shop.example/member/trade/entrust/getPositionSums", map, new HttpCallback<PositionOrderInfo>(context, getProgressDialog()) {
            @Override
            public void onSuccess(PositionOrderInfo info) {
                super.onSuccess(info);
                // Ends the refresh spinner first, whether or not the result holds any rows.
                mRecyclerView.refreshComplete();
                // A null result keeps the rows already shown; an empty one clears them.
                if (info.obj != null) {
                    mDataList.clear();
                    mDataList.addAll(info.obj);
                }
                mAdapter.notifyDataSetChanged();
                // The whole list comes in one request with no paging, so loading more is turned
                // off after each load.
                mRecyclerView.setNoMore(true);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }
}
