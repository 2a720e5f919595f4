/*
 * Demo screen that fills a LinearLayout inside an NPullScrollView with numbered text lines.
 * onCreate binds the views, registers a LoadingListener and adds the first page at once. Both
 * callbacks post their work one second later through a Handler, then either rebuild or extend the
 * lines with addLines. The only state the callbacks share is mContent itself: its child count
 * decides the next line number.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.github.nrecyclerview.NPullScrollView;
import com.github.nrecyclerview.interfaces.LoadingListener;

/**
 * PullScroller例子: shows how the pull-to-refresh scroll view works. Lines are numbered locally; a
 * refresh starts again with the first PAGE_SIZE lines and scrolling to the end adds PAGE_SIZE more,
 * a second later.
 */
public class NPullScrollViewActivity extends ActivitySupport {

    private static final int PAGE_SIZE = 20;

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.n_pull_scroll_view)
    NPullScrollView mScrollView;
    @BindView(R.id.ps_content)
    LinearLayout mContent;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_n_pull_scroll_view);
        ButterKnife.bind(this);
        topTitle.setText("PullScroller例子");
        // The listener's callbacks only schedule work; the lines change later, in the posted
        // Runnable.
        mScrollView.setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                // new Handler() posts to the looper of the thread that calls onRefresh.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing first leaves zero children, so addLines restarts the numbering
                        // at 1.
                        mContent.removeAllViews();
                        addLines();
                        // The view is signalled only after the new lines are in place.
                        mScrollView.refreshComplete();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        addLines();
                    }
                }, 1000);
            }
        });
        // The first page is added directly, without the one-second delay.
        addLines();
    }

    /**
     * Appends the next PAGE_SIZE numbered lines.
     */
    private void addLines() {
        int first = mContent.getChildCount() + 1;
        for (int i = first; i < first + PAGE_SIZE; i++) {
            // Inflating with the parent but attachToRoot false gives the row the container's
            // layout params, and addView then attaches it; the cast requires the layout's root to
            // be a TextView.
            TextView line = (TextView) getLayoutInflater().inflate(R.layout.item_n_recycler_text, mContent, false);
            line.setText("第" + i + "行");
            mContent.addView(line);
        }
    }

    @OnClick(R.id.top_back)
    public void onViewClicked(View view) {
        // Switching on the id lets one handler serve every view the binding routes here; only
        // top_back is handled, and it closes the screen.
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }
}
