/*
 * Lists trees for the product given in the productId intent extra, page by page, and launches
 * route planning to a tapped tree. initView wires refresh to initData and load-more to a Start
 * increment. Each getData call then posts start, page size and productId, and successful pages are
 * appended to listData. The adapter reports taps back through onItemClick, which indexes the same
 * listData.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.ellaren.hzxsd.adapter.NavigateTreeAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.MapTreeBean;
import com.ellaren.hzxsd.bean.MapTreeParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.PublicUtil;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TreesNavigateListActivity extends ActivitySupport implements NavigateTreeAdapter.ItemClickMap {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;
    private NavigateTreeAdapter mAdapter;
    private ArrayList<MapTreeParam> listData = new ArrayList<>();
    /**
     * 1-based page number. PageSize must match the literal page size sent in getData, since the
     * end-of-list check multiplies by it.
     */
    private int Start = 1;
    private int PageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trees_navigate_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        mTitle.setText("到处看看");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                Start++;
                getData();
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                initData();
            }
        });
        mAdapter = new NavigateTreeAdapter(this, listData, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Refresh clears the rows and redraws first, resets to page 1, and re-enables load-more, which
     * an earlier end-of-list may have switched off.
     */
    private void initData() {
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        mRecyclerView.setNoMore(false);
        getData();
    }

    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("start", String.valueOf(Start));
        // Hard-coded to 10 rather than taken from PageSize; change both together or the end check
        // in onSuccess will misjudge the last page.
        param.put("pageSize", "10");
        param.put("productId", getIntent().getStringExtra("productId"));
        OkHttpUtils.postAsyn("https://www.treeshop.example/app/adoptionpresellmgr/uniqueencodinglist", param, new HttpCallback<MapTreeBean>(this, this.getProgressDialog()) {

            @Override
            public void onSuccess(MapTreeBean mapTreeBean) {
                super.onSuccess(mapTreeBean);
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (mapTreeBean.getStatusCode() == 1) {
                    if (mapTreeBean.getObj() != null && mapTreeBean.getObj().getPageList() != null && mapTreeBean.getObj().getPageList().size() != 0) {
                        // Rows are only appended here; clearing happens in initData before the
                        // first page is fetched again.
                        listData.addAll(mapTreeBean.getObj().getPageList());
                        mAdapter.notifyDataSetChanged();
                        // Stops paging once the pages requested cover the total. For example,
                        // totalCount 23 on page 3 gives 23 <= 30.
                        if (mapTreeBean.getObj().getTotalCount() <= Start * PageSize) {
                            mRecyclerView.setNoMore(true);
                        }
                    } else {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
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
    public void onItemClick(int position) {
        //dlat 纬度
        if (PublicUtil.isInstalled(context, "com.autonavi.minimap")) {
            // Builds a route-planning URI with the tapped tree's latitude, longitude and product
            // name as the destination, and pins the intent to the checked package so no other app
            // handles it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("amapuri://route/plan/?dlat=" + listData.get(position).latitude + "&dlon=" + listData.get(position).longitude + "&dname=" + listData.get(position).productName + "&dev=0&t=0"));
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setPackage("com.autonavi.minimap");
            startActivity(intent);
        } else {
            // Without that package installed, only a toast is shown and no intent is sent.
            ToastUtil.showToast(context, "请先安装高德地图客户端");
        }
    }
}
