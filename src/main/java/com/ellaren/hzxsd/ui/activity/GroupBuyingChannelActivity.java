/*
 * Shows a paged list of group-buying activities fetched by GET. Tapping a row opens
 * GroupBuyingListActivity with that row's groupActivityId. Refresh and load-more each wait 1000 ms
 * on a Handler, then run initData or advance Start and call getData. The response callback appends
 * rows to listData, which the adapter shares. Load-more stops when the total is reached, a page
 * comes back empty or the status is not 1; a failed request steps the page counter back.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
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
import com.ellaren.hzxsd.adapter.GroupBuyingChannelAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.GroupBuyingChanneBean;
import com.ellaren.hzxsd.bean.GroupBuyingChanneInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class GroupBuyingChannelActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.f_recycler_view)
    NRecyclerView mRecyclerView;
    private ArrayList<GroupBuyingChanneInfo> listData = new ArrayList<>();
    private GroupBuyingChannelAdapter mAdapter;
    /**
     * A 1-based page number sent as "iStart"; the page size is fixed at "10" in getData.
     */
    private int Start = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_buying_channel_list);
        ButterKnife.bind(this);
        initView();
        // The first load calls getData directly, because the list is already empty and Start is
        // already 1.
        getData();
    }

    private void initView() {
        mTitle.setText("团购拼团");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // The Handler is created on the UI thread, so initData runs there after the 1000
                // ms delay.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {

                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Start is incremented inside the delayed task, just before the request
                        // that uses it.
                        Start++;
                        getData();
                    }
                }, 1000);
            }
        });
        mAdapter = new GroupBuyingChannelAdapter(this, listData);
        mAdapter.setOnItemClickListener(new GroupBuyingChannelAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes listData directly, which matches the rows because the adapter was
                // built on this same list.
                String groupActivityId = listData.get(pos).getGroupActivityId();
                Intent intent = new Intent(context, GroupBuyingListActivity.class).putExtra("groupActivityId", groupActivityId);
                startActivity(intent);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Clears the rows, resets to page 1 and re-enables load-more, which an earlier last page may
     * have switched off.
     */
    private void initData() {
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        mRecyclerView.setNoMore(false);
        getData();
    }

    private void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("iStart", String.valueOf(Start));
        map.put("pageSize", "10");
        OkHttpUtils.getAsyn("https://www.shop.example/app/groupactivitymgr/togroupactivitylist", map, new HttpCallback<GroupBuyingChanneBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(GroupBuyingChanneBean groupBuyingListBean) {
                super.onSuccess(groupBuyingListBean);
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (groupBuyingListBean.getStatusCode() == 1) {
                    // Here obj itself is also checked for null, so a missing payload is treated as
                    // an empty page.
                    if (groupBuyingListBean.getObj() == null || groupBuyingListBean.getObj().getPageList() == null || groupBuyingListBean.getObj().getPageList().size() == 0) {
                        mRecyclerView.setNoMore(true);
                    } else {
                        listData.addAll(groupBuyingListBean.getObj().getPageList());
                        // This compares the running row count with the total, not the page number.
                        // For example, with a total of 25, pages of 10, 10 and 5 bring listData to
                        // 25, which is equal, so loading stops. Only exact equality ends it.
                        if (groupBuyingListBean.getObj().getTotalCount() == listData.size()) {
                            mRecyclerView.setNoMore(true);
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                } else {
                    mRecyclerView.setNoMore(true);
                }
            }

            @Override
            public void onFailure(int statusCode, String message) {
                super.onFailure(statusCode, message);
                // A failed page ends both indicators and is asked for again on the next load.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                // For example, a load-more that moved Start to 3 and then failed steps it back to
                // 2, so the next load-more asks for page 3 again. Start never drops below 1.
                if (Start > 1) {
                    Start--;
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
        }
    }
}
