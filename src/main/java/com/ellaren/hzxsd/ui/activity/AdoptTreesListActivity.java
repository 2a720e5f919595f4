/*
 * Lists a customer's adoption items page by page and opens a detail screen when an item is tapped.
 * The customer id comes from the "custId" intent extra and is sent with every page request.
 * Responses append to listData, which the adapter renders. Paging stops once the requested pages
 * cover the server's total. Refresh resets to page one through initData, load-more advances Start,
 * and both end in getData.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.ellaren.hzxsd.adapter.AdoptTreesListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptPeoBean;
import com.ellaren.hzxsd.bean.AdoptPeoInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * @description  认养产品列表
 */
public class AdoptTreesListActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;
    private AdoptTreesListAdapter mAdapter;
    private ArrayList<AdoptPeoInfo> listData = new ArrayList<>();
    /**
     * Start is the next 1-based page. PageSize is used only in the end-of-data check; the request
     * itself sends a literal 10.
     */
    private int Start = 1, PageSize = 10;
    private String mCustId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_trees_list);
        ButterKnife.bind(this);
        // If the extra is missing, mCustId becomes null and is put into the request parameters as
        // it is.
        mCustId = getIntent().getStringExtra("custId");
        initView();
        getData();
    }

    private void initView() {
        mTitle.setText("我的养圈");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                Start += 1;
                getData();
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                // Refresh reloads at once, with no delay.
                initData();
            }
        });
        mAdapter = new AdoptTreesListAdapter(this, listData);
        mAdapter.setOnItemClickListener(new AdoptTreesListAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(context, TreesActiveActivity.class);
                // The tapped item is passed whole under "proInfo". The cast requires AdoptPeoInfo
                // to be Serializable, otherwise it throws ClassCastException.
                intent.putExtra("proInfo", (Serializable) listData.get(position));
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        // Empties the visible list and turns load-more back on before fetching page one again.
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        mRecyclerView.setNoMore(false);
        getData();
    }

    /**
     * 列表数据
     */
    private void getData() {
        Map<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(Start));
        params.put("pageSize", "10");
        params.put("custId", mCustId);
        OkHttpUtils.postAsyn("https://www.shop.example//app/adoptionassetsmgr/ajaxalladoptionassets", params, new HttpCallback<AdoptPeoBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(AdoptPeoBean bean) {
                super.onSuccess(bean);
                // Both indicators are stopped on every success, whichever one triggered the
                // request.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (bean.getStatusCode() == 1 && bean.getObj() != null && bean.getObj().getPageList() != null && bean.getObj().getPageList().size() != 0) {
                    listData.addAll(bean.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();
                    // Paging ends when the total fits in the pages requested so far. For example,
                    // a total of 25 stops at Start 3 because 3*10 = 30 >= 25, and a total of 30
                    // also stops at page 3 with no extra empty request.
                    if (bean.getObj().getTotalCount() <= Start * PageSize) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    // A status other than 1, a missing object or an empty page also ends paging.
                    mRecyclerView.setNoMore(true);
                }
            }
        });
    }

    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        // Only the back arrow is routed here, and it finishes the activity.
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }
}
