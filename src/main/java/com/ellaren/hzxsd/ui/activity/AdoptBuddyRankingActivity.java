/*
 * Hosts the ranking screen: a pager with one page per entry in titles and a tab indicator linked
 * to it. The adapter builds its pages from the same array. The back button is handled by this
 * activity's own onClick.
 */
package com.ellaren.hzxsd.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.AdoptBuddingPagerAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

public class AdoptBuddyRankingActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTittle;
    @BindView(R.id.acl_tab_layout)
    DynamicPagerIndicator tabLayout;
    @BindView(R.id.acl_viewpager)
    ViewPager viewPager;
    /**
     * Tab labels; their count sets both the number of pages and the offscreen limit.
     */
    private String[] titles = {"我的好友", "平台排行"};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_buddy_ranking_list);
        ButterKnife.bind(this);

        initView();

    }

    /**
     * 实例化布局
     */
    private void initView() {
        mBack.setOnClickListener(this);
        mTittle.setText("积分排行");
        AdoptBuddingPagerAdapter pagerAdapter = new AdoptBuddingPagerAdapter(getSupportFragmentManager(), titles);
        // Keeping titles.length pages offscreen keeps every page alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.setAdapter(pagerAdapter);
        // The indicator is attached after the adapter is set, so it can read the pages and their
        // titles.
        tabLayout.setViewPager(viewPager);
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
