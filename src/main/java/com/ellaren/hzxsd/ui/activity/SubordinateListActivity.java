/*
 * Shows two referral lists in a ViewPager with a tab indicator above it. The titles array feeds
 * both the pager adapter and the offscreen limit, so its length sets how many pages there are and
 * how many stay loaded. The back button finishes the activity.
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
import com.ellaren.hzxsd.adapter.SubordinatePagerAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

public class SubordinateListActivity extends ActivitySupport implements View.OnClickListener {
    /**
     * These are the tab labels handed to the pager adapter. Their count also sets the offscreen
     * page limit.
     */
    private String[] titles = {"我的推荐", "好友的推荐"};

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTittle;
    @BindView(R.id.acl_tab_layout)
    DynamicPagerIndicator tabLayout;
    @BindView(R.id.acl_viewpager)
    ViewPager viewPager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subordinate_list);
        ButterKnife.bind(this);
        initView();
    }


    private void initView() {
        mBack.setOnClickListener(this);
        mTittle.setText("推荐列表");

        //配置适配器
        SubordinatePagerAdapter adapter = new SubordinatePagerAdapter(getSupportFragmentManager(), titles);
        // A limit equal to the page count creates both pages up front and keeps them alive while
        // swiping.
        viewPager.setOffscreenPageLimit(titles.length);//预加载
        viewPager.setAdapter(adapter);
        // The indicator is attached last, once the pager already has its adapter.
        tabLayout.setViewPager(viewPager);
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
