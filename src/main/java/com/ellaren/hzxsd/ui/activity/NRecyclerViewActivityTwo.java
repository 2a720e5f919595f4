/*
 * Demo list that mixes group-title rows and ordinary rows in one NRecyclerView through the inner
 * MultiAdapter. Both kinds are stored as strings in listData, and a title is marked only by the
 * TITLE prefix. The adapter uses that prefix both to pick a view type and, stripped, as the
 * displayed text. mGroup counts the groups added: onCreate and refresh add two groups, each
 * load-more adds one, and the no-more flag is set once mGroup reaches MAX_GROUP.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.github.nrecyclerview.NRecyclerView;
import com.github.nrecyclerview.interfaces.LoadingListener;

import java.util.ArrayList;

/**
 * 快速加载例子--多Item: the list widget with two kinds of rows, a group title before every
 * GROUP_SIZE rows. Refresh and load-more work as in NRecyclerViewActivity: rows are numbered
 * locally, and each load-more adds a group, a second later, until MAX_GROUP groups are shown.
 */
public class NRecyclerViewActivityTwo extends ActivitySupport {

    /**
     * Every group takes GROUP_SIZE + 1 list entries, its title plus five rows.
     */
    private static final int GROUP_SIZE = 5;
    /**
     * Two initial groups plus six load-mores reach 8 groups, which is 48 entries.
     */
    private static final int MAX_GROUP = 8;

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.n_recycler_view)
    NRecyclerView mRecyclerView;

    /**
     * A row is a group title when its text starts with TITLE.
     */
    private static final String TITLE = "#";
    /**
     * Shared by the callbacks and MultiAdapter, which reads items straight from it by position.
     */
    private ArrayList<String> listData = new ArrayList<>();
    private MultiAdapter mAdapter;
    /**
     * Counts the groups added so far and supplies the next group's number; it stays zero until
     * onCreate adds groups.
     */
    private int mGroup = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_n_recycler_view);
        ButterKnife.bind(this);
        topTitle.setText("快速加载例子--多Item");
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        mAdapter = new MultiAdapter();
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting mGroup to 0 makes numbering restart at group 1.
                        listData.clear();
                        mGroup = 0;
                        addGroups(2);
                        // Clears the no-more state that an earlier run may have set.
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
                        // The check below follows the add, so the eighth group is shown before
                        // paging stops.
                        addGroups(1);
                        mRecyclerView.loadMoreComplete();
                        if (mGroup >= MAX_GROUP) {
                            mRecyclerView.setNoMore(true);
                        }
                    }
                }, 1000);
            }
        });
        addGroups(2);
    }

    /**
     * Appends count groups, each a title and GROUP_SIZE rows.
     */
    private void addGroups(int count) {
        // mGroup is incremented before each title so groups are numbered from 1: from mGroup 2,
        // addGroups(1) adds the title for group 3 and then its rows 1 to 5.
        for (int g = 0; g < count; g++) {
            mGroup++;
            // Only titles carry the TITLE prefix; ordinary rows start with other text, so
            // getItemViewType never treats them as titles.
            listData.add(TITLE + "第" + mGroup + "组");
            for (int i = 1; i <= GROUP_SIZE; i++) {
                listData.add("第" + mGroup + "组 第" + i + "条");
            }
        }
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

    /**
     * Adapter over the outer listData; each position's text decides its view type, its layout and
     * which text view it fills.
     */
    private class MultiAdapter extends RecyclerView.Adapter<MultiAdapter.TextHolder> {
        private static final int TYPE_TITLE = 1;
        private static final int TYPE_TEXT = 2;

        @Override
        public int getItemViewType(int position) {
            // This relies on TITLE marking titles and nothing else.
            return listData.get(position).startsWith(TITLE) ? TYPE_TITLE : TYPE_TEXT;
        }

        @Override
        public TextHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Titles and rows inflate different layouts and look up different text ids.
            int layout = viewType == TYPE_TITLE ? R.layout.item_n_recycler_title : R.layout.item_n_recycler_text;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            // The holder is told which id to find, so each layout must contain the id paired with
            // it here; otherwise mText is null and binding throws.
            return new TextHolder(view, viewType == TYPE_TITLE ? R.id.m_title : R.id.m_text);
        }

        @Override
        public void onBindViewHolder(TextHolder holder, int position) {
            String text = listData.get(position);
            // Strips the marker before display: "#第3组" shows as "第3组".
            holder.mText.setText(text.startsWith(TITLE) ? text.substring(TITLE.length()) : text);
        }

        @Override
        public int getItemCount() {
            return listData.size();
        }

        class TextHolder extends RecyclerView.ViewHolder {
            TextView mText;

            TextHolder(View itemView, int textId) {
                super(itemView);
                mText = (TextView) itemView.findViewById(textId);
            }
        }
    }
}
