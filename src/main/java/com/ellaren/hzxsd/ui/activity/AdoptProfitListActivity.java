/*
 * Shows a paged list of records fetched by GET with the start and pageSize parameters, reloaded
 * from scratch on pull-to-refresh. onCreate sets up the list in initView and loads page 1 through
 * getData. Load-more advances Start and calls getData again. Refresh waits one second, then
 * initData empties the list, resets Start and re-enables load-more before fetching page 1. Each
 * page's items are appended to listData, the list the adapter displays.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.os.Handler;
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
import com.ellaren.hzxsd.adapter.AdoptProfitListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.AdoptProfitBean;
import com.ellaren.hzxsd.bean.AdoptProfitInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AdoptProfitListActivity extends ActivitySupport  {


    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;

    private AdoptProfitListAdapter mAdapter;
    private ArrayList<AdoptProfitInfo> listData = new ArrayList<>();
    /**
     * 1-based page number sent as "start"; PageSize is sent alongside it and used in the
     * end-of-list check.
     */
    private int Start = 1;
    private int PageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_profit_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView(){
        mTitle.setText("碳豆流水");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                Start ++;
                getData();
            }

            @Override
            public void onRefresh() {
                // The Handler binds to the looper of the thread calling onRefresh, and initData
                // runs there 1000 ms later.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }
        });
        mAdapter = new AdoptProfitListAdapter(this,listData);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        // Clearing here is what makes a refresh replace the data, since getData's success path
        // only appends.
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        // Re-enables load-more, which an earlier last page or empty response may have switched
        // off.
        mRecyclerView.setNoMore(false);
        getData();
    }

    private void getData(){
        Map<String, String> map = new HashMap<>();
        map.put("start", String.valueOf(Start));
        map.put("pageSize", String.valueOf(PageSize));

        OkHttpUtils.getAsyn("https://www.mall.example/app/profitrecord/toprofitrecordtlist", map, new HttpCallback<AdoptProfitBean>(this, getProgressDialog()) {

            @Override
            public void onSuccess(AdoptProfitBean response) {
                super.onSuccess(response);
                // Both indicators are stopped on every response, whichever gesture started the
                // load.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (response.getStatusCode() == 1
                        && response.getObj() != null
                        && response.getObj().getPageList() != null
                        && response.getObj().getPageList().size() != 0){
                    listData.addAll(response.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();
                    // With PageSize 10 and a total of 15, page 1 gives 15 <= 10, which is false,
                    // so more remain; page 2 gives 15 <= 20 and turns load-more off.
                    if (response.getObj().getTotalCount()<=Start*PageSize)
                        mRecyclerView.setNoMore(true);
                }else{
                    // A status other than 1, a missing body or an empty page turns off load-more,
                    // and on the first page also empties the list.
                    if (Start == 1)
                        listData.clear();
                    mRecyclerView.setNoMore(true);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @OnClick({R.id.top_back})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.top_back){
            finish();
        }
    }
}
