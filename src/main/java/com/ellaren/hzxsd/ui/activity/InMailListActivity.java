/*
 * Shows the signed-in user's in-mail conversations as a paged list loaded from the server, with
 * pull-to-refresh and load-more. onCreate binds the views, sets up the recycler view and its
 * adapter, then requests page 1. Load-more increments Start and appends the next page, while
 * refresh waits one second, empties the list, resets Start to 1 and reloads. listData is the list
 * the adapter reads from, so each change to it is followed by notifyDataSetChanged. Tapping a row
 * opens a detail screen for the other party, and coming back with result code 200 triggers a full
 * reload.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.ellaren.hzxsd.adapter.InMailListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.InMailBean;
import com.ellaren.hzxsd.bean.InMailListParam;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InMailListActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.i_mail_recyclerview)
    NRecyclerView mRecyclerView;
    /**
     * Built in initView around listData; it also receives mMessage after each loaded page.
     */
    private InMailListAdapter mAdapter;

    /**
     * One-based page number sent as iStart; incremented before each load-more request and reset to
     * 1 on refresh.
     */
    private int Start = 1;
    /**
     * Used only in the end-of-list check in getData; the request itself sends the page size as the
     * literal "10".
     */
    private int PageSize = 10;
    /**
     * The same instance is handed to the adapter, so it is cleared and appended in place and never
     * replaced.
     */
    private ArrayList<InMailListParam> listData = new ArrayList<>();
    /**
     * Message field of the last successful response, compared with each row's sender to work out
     * the other party; empty until the first page arrives.
     */
    private String mMessage = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_mail_list);
        ButterKnife.bind(this);

        initView();

        // Start is still 1 here, so this loads the first page.
        getData();

    }


    private void initView() {
        //初始化布局，显示数据
        mBack.setOnClickListener(this);
        mTitle.setText("站内信");
        //设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//设置为垂直布局,这也是默认的
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setNestedScrollingEnabled(false);

        mAdapter = new InMailListAdapter(context, listData);
        mAdapter.setOnItemClickListener(new InMailListAdapter.ItemClickListener() {
            @Override
            public void OnItemClick(int position) {
                String user = "";
                // If the row's sender equals mMessage, the other party is the receiver, otherwise
                // it is the sender; e.g. sender "a", receiver "b", mMessage "a" opens the detail
                // screen for "b".
                if (listData.get(position).getSendUser().equals(mMessage)) {
                    user = listData.get(position).getReceUser();
                } else {
                    user = listData.get(position).getSendUser();
                }
                // onActivityResult checks only the result code, so request code 200 is not what
                // triggers the reload.
                startActivityForResult(new Intent(context, InMailDetailsActivity.class)
                        .putExtra("user", user), 200);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // The Handler is created on the UI thread, so initData runs there one second
                // later.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // E.g. after page 1, Start becomes 2 and the request sends iStart=2; the new rows
                // are appended rather than replacing the list.
                Start++;
                getData();
            }
        });

    }

    /**
     * 刷新
     */
    private void initData() {
        // Clearing and notifying before the request empties the screen at once, so rows from the
        // old paging state are not left showing.
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        // Re-enables load-more after an earlier response marked the list as finished.
        mRecyclerView.setNoMore(false);
        getData();
    }

    /**
     * 数据请求
     */
    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("iStart", String.valueOf(Start));
        param.put("pageSize", "10");
        OkHttpUtils.getAsyn("https://www.mall.example/app/messagemgr/appleavemessaget",
                param, new HttpCallback<InMailBean>(this, getProgressDialog()) {
                    @Override
                    public void onSuccess(InMailBean inMailBean) {
                        super.onSuccess(inMailBean);
                        // The same callback serves both refresh and load-more, so both loading
                        // indicators are stopped whichever one started the request.
                        mRecyclerView.refreshComplete();
                        mRecyclerView.loadMoreComplete();
                        // Only status 1 with a non-null obj counts as data; any other response
                        // stops further load-more.
                        if (inMailBean.getStatusCode() == 1 && inMailBean.getObj() != null) {
                            mMessage = inMailBean.getMessage();
                            // A null or empty page means the previous page was the last one.
                            if (inMailBean.getObj().getPageList() == null || inMailBean.getObj().getPageList().size() == 0) {
                                mRecyclerView.setNoMore(true);
                            } else {
                                listData.addAll(inMailBean.getObj().getPageList());
                                mAdapter.notifyDataSetChanged();
                                // The adapter gets mMessage after every page that adds rows.
                                mAdapter.getMessage(mMessage);
                                // E.g. total 23 with Start 2 gives 23 <= 20, false, so more can
                                // load; with Start 3 it gives 23 <= 30, so load-more stops.
                                if (inMailBean.getObj().getTotalCount() <= Start * PageSize) {
                                    mRecyclerView.setNoMore(true);
                                }
                            }
                        } else {
                            mRecyclerView.setNoMore(true);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result code of 200 reloads from page 1, whichever request it answers.
        if (resultCode == 200) {
            initData();
        }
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
