/*
 * Lists commission records page by page in a pull-to-refresh recycler. Start holds the 1-based
 * page number that every request path shares. Load-more increments it before getData. Refresh
 * waits one second, then clears the rows and resets Start to 1 through initData. The response
 * handler appends rows and marks the end when the total count is reached, or rolls Start back when
 * a later page fails. The adapter holds the same listData list, so each change is followed by
 * notifyDataSetChanged.
 */
package com.ellaren.hzxsd.ui.activity;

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
import com.ellaren.hzxsd.adapter.SubCommissionListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.SubCommissionBean;
import com.ellaren.hzxsd.bean.SubCommissionInfo;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SubCommissionListActivity extends ActivitySupport implements View.OnClickListener {
    /**
     * The adapter renders this list directly. The shown code modifies it in place and never
     * reassigns it.
     */
    private ArrayList<SubCommissionInfo> listData = new ArrayList<>();

    private SubCommissionListAdapter mAdapter;
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTittle;
    @BindView(R.id.tr_recycler_view)
    NRecyclerView mRecyclerView;
    private int Start = 1;
    /**
     * Used only to work out where the list ends. The request sends the literal "10", so changing
     * this field alone does not change the page size sent.
     */
    private int PageSize = 10;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subcommission_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mTittle.setText("推广佣金");

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new SubCommissionListAdapter(this, listData);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // The reload runs one second after the pull gesture, through a Handler posted from
                // the refresh callback.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        initData();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                // The page number advances before the request. A failed response decrements it
                // again, so the next load-more asks for the same page.
                Start = Start + 1;
                getData();
            }
        });
    }

    private void initData() {
        // Clearing and notifying first empties the view at once. setNoMore(false) turns load-more
        // back on after an earlier last page switched it off.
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
        OkHttpUtils.getAsyn("https://shop.example/app/tradecompanyacount/commissionlist", map, new HttpCallback<SubCommissionBean>(this, getProgressDialog()) {
            @Override
            public void onSuccess(SubCommissionBean entity) {
                super.onSuccess(entity);
                // Both completion calls run on every response, so the refresh or load-more
                // indicator stops, whichever one started the request.
                mRecyclerView.refreshComplete();
                mRecyclerView.loadMoreComplete();
                if (entity.getStatusCode() == 1 && entity.getObj() != null && entity.getObj().getPageList() != null && entity.getObj().getPageList().size() != 0) {
                    listData.addAll(entity.getObj().getPageList());
                    mAdapter.notifyDataSetChanged();
                    // End check: with 25 records and a page size of 10, page 3 gives 25 <= 30, so
                    // load-more is switched off. Page 2 gives 25 <= 20, which is false, so
                    // load-more stays on.
                    if (entity.getObj().getTotalCount() <= (Start * PageSize)) {
                        mRecyclerView.setNoMore(true);
                    }
                } else {
                    // An error status or an empty page clears the rows only for page 1. For a
                    // later page the shown rows stay, and an error steps back so load-more can retry.
                    if (Start == 1) {
                        listData.clear();
                        mRecyclerView.setNoMore(true);
                    } else if (entity.getStatusCode() != 1) {
                        Start = Start - 1;
                    } else {
                        mRecyclerView.setNoMore(true);
                    }
                    mAdapter.notifyDataSetChanged();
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
            default:
                break;
        }
    }
}
