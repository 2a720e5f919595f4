/*
 * Shows a paged list of MapTreeParam entries for the classId passed in the starting intent, and
 * opens a route to a tapped entry in an external map app. onCreate binds the views, installs the
 * adapter and the loading listener, then fetches page 1. Pull-to-refresh resets paging through
 * initData, and load-more advances Start before fetching. Each response adds its rows to listData,
 * which the adapter shares, and decides whether the list has ended.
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
import com.ellaren.hzxsd.adapter.MapTreeAdapter;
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

/**
 * 文件描述：到处看看
 */
public class MapTreesListActivity extends ActivitySupport implements MapTreeAdapter.ItemClickMap {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;

    /**
     * Shared with mAdapter, so every change here is followed by notifyDataSetChanged.
     */
    private ArrayList<MapTreeParam> listData = new ArrayList<>();
    private MapTreeAdapter mAdapter;

    /**
     * A 1-based page number sent as start. PageSize must equal the literal pageSize sent in
     * getData, or the end-of-list check below miscounts.
     */
    private int Start = 1;
    private int PageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_trees_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        mTitle.setText("到处看看");

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);

        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                super.onRefresh();
                initData();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the fetch so the request asks for the next page.
                Start++;
                getData();
            }
        });
        // 创建并设置Adapter
        mAdapter = new MapTreeAdapter(this, listData,this);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The old rows are cleared and shown as gone first. Then paging resets to page 1 and
        // load-more is switched back on, since an earlier end-of-list may have turned it off.
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        mRecyclerView.setNoMore(false);
        getData();
    }


    private void getData() {
        Map<String,String> map=new HashMap<>();
        map.put("start", String.valueOf(Start));
        map.put("pageSize", "10");
        // Taken straight from the intent, so it is null if the caller set no classId extra.
        map.put("classId", getIntent().getStringExtra("classId"));

        OkHttpUtils.postAsyn("https://www.shop.example/app/adoptionpresellmgr/uniqueencodinglist", map, new HttpCallback<MapTreeBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(MapTreeBean data) {
                super.onSuccess(data);
                // Both indicators are stopped because the same callback serves both refresh and
                // load-more.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (data.getStatusCode() == 1) {
                    if (data.getObj() != null&&data.getObj().getPageList()!=null&&data.getObj().getPageList().size()!=0) {
                        listData.addAll(data.getObj().getPageList());
                        mAdapter.notifyDataSetChanged();
                        // More pages remain while totalCount exceeds the rows covered so far. With
                        // 25 rows, page 2 covers 20 and load-more stays on; page 3 covers 30, so
                        // the list is marked finished.
                        if (data.getObj().getTotalCount() > (Start) * PageSize) {
                        } else {
                            mRecyclerView.setNoMore(true);
                        }
                    } else {
                        // An empty page, a missing obj and a status other than 1 all end paging
                        // the same way.
                        mRecyclerView.setNoMore(true);
                    }
                }else{
                    mRecyclerView.setNoMore(true);
                }
            }
        });

    }

    /**
     * 点击事件
     */
    @OnClick({R.id.top_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.top_back) {
            finish();
        }
    }

    @Override
    public void onItemClick(int position) {
        // If the map app is installed (checked by package name), it is asked to plan a route to
        // the tapped entry's latitude and longitude, labelled with its productName. setPackage
        // stops any other app from handling the intent. If the app is missing, a toast asks the
        // user to install it.
        if(PublicUtil.isInstalled(context,"com.autonavi.minimap")){
            Intent intent = new Intent("android.intent.action.VIEW", android.net.Uri.parse("amapuri://route/plan/?dlat="
                    + listData.get(position).latitude + "&dlon=" + listData.get(position).longitude + "&dname=" + listData.get(position).productName + "&dev=0&t=0"));
            intent.addCategory("android.intent.category.DEFAULT");
            intent.setPackage("com.autonavi.minimap");
            startActivity(intent);
        }else{
            ToastUtil.showToast(context,"请先安装高德地图客户端");
        }
    }
}
