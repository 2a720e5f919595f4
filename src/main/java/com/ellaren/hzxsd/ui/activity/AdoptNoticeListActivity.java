/*
 * Shows a vertical, pull-to-refresh list of adoption presale notices, with a back button in the
 * title bar. onCreate binds the views, then initView sets the title, layout manager, loading
 * listener and adapter before getData runs. initView fills the list with the twenty strings "0"
 * through "19" before the adapter is attached. Start holds a page counter that begins at 1.
 */
package com.ellaren.hzxsd.ui.activity;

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
import com.ellaren.hzxsd.adapter.AdoptNoticeListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;

import java.util.ArrayList;

public class AdoptNoticeListActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;
    private ArrayList<String> listData = new ArrayList<>();
    private AdoptNoticeListAdapter mAdapter;
    /**
     * Page counter starting at 1; each load-more raises it before calling getData.
     */
    private int Start = 1;
    private int PageSize = 10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_notice_list);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    private void initView(){
        mTitle.setText("认养预售公告");

        //设置RecyclerView的垂直方向的布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);

        // Both callbacks end with refreshComplete so the list leaves its loading state; load-more
        // first increments Start, so the first scroll past the end moves the counter to 2.
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onLoadMore() {
                Start++;
                getData();
                mRecyclerView.refreshComplete();
            }

            @Override
            public void onRefresh() {
                super.onRefresh();
                mRecyclerView.refreshComplete();
            }
        });

        // listData is filled before the adapter is built from it, so the first layout already has
        // twenty rows.
        for (int i = 0; i < 20; i++) {
            listData.add("" + i);
        }
        mAdapter = new AdoptNoticeListAdapter(this,listData);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void initData() {
        listData.clear();
        mAdapter.notifyDataSetChanged();
        Start = 1;
        mRecyclerView.setNoMore(false);
        getData();
    }

    private void getData(){

    }


    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        // top_back is the only id wired to this handler, so in the shown bindings every tap here
        // closes the screen.
        if (view.getId() == R.id.top_back){
            finish();
        }
    }
}
