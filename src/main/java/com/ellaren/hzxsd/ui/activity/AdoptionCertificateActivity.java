/*
 * Shows the list of adoption certificates for one customer and product. onCreate reads custId and
 * productId from the launching Intent and builds a vertical list with pull-to-refresh turned off.
 * It then posts both ids once, and appends any returned certificates to listData, the list the
 * adapter reads. The back button closes the screen.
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
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.CertificateListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.CertificateListBean;
import com.ellaren.hzxsd.bean.CertificateListParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @description :认领证书
 */

public class AdoptionCertificateActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;

    /**
     * The adapter is given this list, and rows are only ever appended to it, so the single request
     * in initData fills it once.
     */
    private ArrayList<CertificateListParam> listData = new ArrayList<>();
    private CertificateListAdapter mAdapter;

    /**
     * Overwritten in onCreate by Intent extras. getStringExtra returns null when an extra is
     * absent, so the request map can carry null values.
     */
    private String mCustId = "";
    private String mProductId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certificate_detail);
        ButterKnife.bind(this);

        mCustId = getIntent().getStringExtra("custId");
        mProductId = getIntent().getStringExtra("productId");

        // initView must run before initData because it creates mAdapter, which the response
        // handler notifies.
        initView();
        initData();
    }

    private void initView() {
        topTitle.setText("电子证书");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // Only one fetch is ever made, so the pull-down refresh gesture is switched off.
        mRecyclerView.setPullRefreshEnabled(false);
        mAdapter = new CertificateListAdapter(context, listData);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("custId", mCustId);
        map.put("productId", mProductId);

        OkHttpUtils.postAsyn("https://www.shop.example/app/adoptionpresellmgr/ajaxadoptioncertificatelist", map, new HttpCallback<CertificateListBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(CertificateListBean bean) {
                super.onSuccess(bean);
                // Both loading indicators are reset before the status check, so they stop on
                // success and on empty or failed responses alike.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // An empty or missing list is treated like a failure: the server's message is
                // toasted and nothing is added.
                if (bean.getStatusCode() == 1 && bean.getObj() != null && bean.getObj().size() != 0) {
                    listData.addAll(bean.getObj());
                    mAdapter.notifyDataSetChanged();
                } else {
                    ToastUtil.showToast(context, bean.getMessage());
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
}
