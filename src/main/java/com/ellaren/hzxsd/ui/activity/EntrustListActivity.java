/*
 * Shows a fixed list of six placeholder rows under an "entrust orders" header, without any network
 * request. The rows are the strings "0" to "5", added before the adapter is attached.
 * Pull-to-refresh only hides its indicator after a one-second delay. Load-more increments a
 * counter and ends at once, so the list never changes.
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
import com.ellaren.hzxsd.adapter.EntrustListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;

import java.util.ArrayList;

/**
 * Description:<委托订单列表><br>
 */
public class EntrustListActivity extends ActivitySupport implements View.OnClickListener{

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTittle;
    @BindView(R.id.tr_recycler_view)
    NRecyclerView mRecyclerView;
    private EntrustListAdapter mAdapter;
    private ArrayList<String> mDataList =new ArrayList<>();
    private int Start = 1;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entrust_list);
        ButterKnife.bind(this);
        initView();

    }

    private void initView() {
        mBack.setOnClickListener(this);
        mTittle.setText("委托订单");
        LinearLayoutManager mManager = new LinearLayoutManager(getContext());
        mManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mManager);
        // Builds the placeholder rows from the loop index, giving "0" to "5".
        for (int i = 0;i < 6;i++){
            mDataList.add(""+i);
        }
        mAdapter = new EntrustListAdapter(this, mDataList);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // The Handler is created on the UI thread inside the listener callback, so
                // refreshComplete runs there after 1000 ms, and the refresh indicator shows for
                // about a second.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mRecyclerView.refreshComplete();
                    }
                }, 1000L);
            }

            @Override
            public void onLoadMore() {
                Start++;
                // Load-more is ended immediately and no rows are added.
                mRecyclerView.loadMoreComplete();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.top_back:
                finish();
                break;
        }
    }
}
