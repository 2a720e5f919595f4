/*
 * Demo list screen that feeds numbered strings into an NRecyclerView through a CommonAdapter
 * backed by listData. listData and mPage are the shared state: onCreate shows page 1, the
 * load-more callback advances mPage before adding rows, and the refresh callback resets both.
 * After each change addPage notifies the adapter. The callbacks then report completion and set or
 * clear the no-more flag that ends paging.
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
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.CommonAdapter;
import com.ellaren.hzxsd.adapter.recycleviewAdapter.ViewHolder;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;

import java.util.ArrayList;

/**
 * 快速加载例子: shows how the list widget refreshes and loads more. Rows are numbered locally; a
 * refresh starts again from the first page and each load-more adds a page, a second later, until
 * MAX_PAGE pages are shown.
 */
public class NRecyclerViewActivity extends ActivitySupport {

    /**
     * With 15 rows a page and MAX_PAGE 4, the list stops growing at 60 rows.
     */
    private static final int PAGE_SIZE = 15;
    private static final int MAX_PAGE = 4;

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;

    /**
     * Backing data for the adapter; addPage appends to it and refresh clears it.
     */
    private ArrayList<String> listData = new ArrayList<>();
    private CommonAdapter<String> mAdapter;
    /**
     * One-based number of the last page added; addPage derives its row numbers from it.
     */
    private int mPage = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_n_recycler_view);
        ButterKnife.bind(this);
        topTitle.setText("快速加载例子");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // convert fills each row's m_text view with its string, so item_n_recycler_text must
        // contain that id.
        mAdapter = new CommonAdapter<String>(this, R.layout.item_n_recycler_text, listData) {
            @Override
            protected void convert(ViewHolder holder, String text, int position) {
                holder.setText(R.id.m_text, text);
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the list and resetting mPage to 1 makes addPage start again at
                        // row 1.
                        listData.clear();
                        mPage = 1;
                        addPage();
                        // Re-enables load-more, which an earlier run may have turned off at
                        // MAX_PAGE.
                        mRecyclerView.setNoMore(false);
                        mRecyclerView.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // mPage is incremented before addPage so the new rows continue the
                        // numbering.
                        mPage++;
                        addPage();
                        mRecyclerView.loadMoreComplete();
                        // Checked after the page is added: the fourth page still appears, and only
                        // then is further paging switched off.
                        if (mPage >= MAX_PAGE) {
                            mRecyclerView.setNoMore(true);
                        }
                    }
                }, 1000);
            }
        });
        addPage();
    }

    /**
     * Appends page mPage's rows.
     */
    private void addPage() {
        // Row numbers come from the page: page 3 gives first = 2 * 15 + 1 = 31 and rows 31 to 45.
        int first = (mPage - 1) * PAGE_SIZE + 1;
        for (int i = first; i < first + PAGE_SIZE; i++) {
            listData.add("第" + i + "条");
        }
        // notifyDataSetChanged redraws the whole list rather than only the appended range.
        mAdapter.notifyDataSetChanged();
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
