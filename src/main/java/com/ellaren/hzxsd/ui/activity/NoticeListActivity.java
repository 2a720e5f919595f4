/*
 * Shows a tabbed pager of list pages under a search box, and broadcasts each new search over the
 * default EventBus together with the index of the tab selected at that moment. onCreate inflates
 * the layout and binds the views, then initView does the wiring. It sets up the keyboard search
 * listener and builds the pager adapter from the box's initial text. It also links the tab
 * indicator to the pager and records page selections in mPagerPosition. mTitle holds the last
 * submitted query, so the same query is never posted twice in a row.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.NoticeListPagerAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.BusBean;
import com.ellaren.hzxsd.view.SearchEditText;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

import org.greenrobot.eventbus.EventBus;

public class NoticeListActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.fms_search)
    SearchEditText mSearch;
    @BindView(R.id.m_tab_layout)
    DynamicPagerIndicator tabLayout;
    @BindView(R.id.m_viewpage)
    ViewPager viewPager;
    private NoticeListPagerAdapter adapter;
    /**
     * Last query submitted; initView overwrites this with the box's starting text, and each search
     * action compares against it to skip repeats.
     */
    private String mTitle = "";
    /**
     * Tab index sent with each query; kept current by the page-change listener, and 0 matches the
     * pager's first page before any swipe.
     */
    private int mPagerPosition = 0;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        // Binding must follow setContentView and come before initView, which dereferences mSearch,
        // viewPager and tabLayout.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action is handled; every path returns false, so the
                // editor's own handling of the action still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is closed before the duplicate check, so it closes even when
                    // the query is unchanged.
                    closeInput();
                    // Example: mTitle "abc" with box text "abc" posts nothing; box text "abd" sets
                    // mTitle to "abd" and posts BusBean("abd", mPagerPosition).
                    if (mTitle.equals(mSearch.getText().toString())) {
                        return false;
                    }
                    mTitle = mSearch.getText().toString();
                    EventBus.getDefault().post(new BusBean(mSearch.getText().toString(), mPagerPosition));
                }
                return false;
            }
        });
        // The adapter is built with the same text mTitle now holds, so the first duplicate check
        // compares against the query the pages started with.
        mTitle = mSearch.getText().toString();
        adapter = new NoticeListPagerAdapter(getSupportFragmentManager(), mTitle);
        viewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate them.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setViewPager(viewPager);
        // Only onPageSelected does work; the scroll callbacks are left empty.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mPagerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @OnClick({R.id.top_back})
    public void onViewClicked(View view) {
        // Only the back button is bound to this method; any other id falls to the default branch
        // and does nothing.
        switch (view.getId()) {
            case R.id.top_back:
                //返回
                finish();
                break;
            default:
                break;
        }
    }
}
