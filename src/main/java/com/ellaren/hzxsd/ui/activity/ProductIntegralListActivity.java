/*
 * Shows a two-tab pager of points products and relays the user's sort and filter choices to the
 * pages. The adapter builds the pages from the titles array, the indicator is bound to the pager,
 * and a page-change listener keeps mPagerPosition equal to the selected tab. The filter popup's
 * callback posts an EventIntegralBean on the default EventBus, tagged with that position. The two
 * sort buttons store a searchType code, swap their highlight colours and send a broadcast with a
 * fixed action carrying the code. Listening components pick up the broadcast, and EventBus
 * subscribers pick up the event.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.IntegralPagerAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.EventIntegralBean;
import com.ellaren.hzxsd.popwindow.IntegralScreenPop;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

import org.greenrobot.eventbus.EventBus;

public class ProductIntegralListActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.m_comprehensive_sort)
    TextView mComprehensiveSort;
    @BindView(R.id.m_sale_sort)
    TextView mSaleSort;
    @BindView(R.id.screen_image)
    TextView mScreenSort;
    @BindView(R.id.acl_tab_layout)
    DynamicPagerIndicator tabLayout;
    @BindView(R.id.acl_viewpager)
    ViewPager viewPager;
    /**
     * Index of the last selected page. It starts at 0, changes only in onPageSelected, and is read
     * when a filter result is posted.
     */
    private int mPagerPosition = 0;
    /**
     * Tab labels, which also set the page count: the adapter receives them and the offscreen limit
     * is their length.
     */
    private String[] titles = {"积分", "换购"};
    private IntegralScreenPop.IntegralScreenCallback mCallBack;
    private IntegralScreenPop mPop;
    /**
     * Sort code sent with the broadcast. It starts at "7", the same value the comprehensive button
     * sets.
     */
    String searchType = "7";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_product_list);
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Order matters here: the adapter must be set before the indicator is bound to the pager and
     * before the current item is chosen.
     */
    private void initView() {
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
        IntegralPagerAdapter adapter = new IntegralPagerAdapter(getSupportFragmentManager(), titles);
        // With a limit equal to the page count (2), every page stays retained while the user
        // swipes between tabs.
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
        // mPagerPosition is still its initial 0 here, so the pager opens on the first tab.
        viewPager.setCurrentItem(mPagerPosition);
        //筛选条件
        mCallBack = new IntegralScreenPop.IntegralScreenCallback() {
            @Override
            public void result(String startProPrice, String endProPrice, String classId, String productName) {
                // The popup's four values are passed through unchanged. The position tells
                // subscribers which tab the filter belongs to.
                EventBus.getDefault().post(new EventIntegralBean(mPagerPosition, startProPrice, endProPrice, classId, productName));
            }
        };
        // The popup is created once and reused for every click on the filter view.
        mPop = new IntegralScreenPop(this, mCallBack);
    }

    @OnClick({R.id.m_comprehensive_sort, R.id.m_sale_sort, R.id.top_back, R.id.screen_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each sort case sets the code, highlights its own button, greys the other, then
            // broadcasts a fresh Intent whose searchType extra carries the code.
            case R.id.m_comprehensive_sort:
                searchType = "7";
                mComprehensiveSort.setTextColor(getResources().getColor(R.color.im_color));
                mSaleSort.setTextColor(getResources().getColor(R.color.color333));
                Intent intent = new Intent();
                intent.putExtra("searchType", searchType);
                intent.setAction("com.pmmq.ellaren.action.product.integral");
                sendBroadcast(intent);
                break;
            case R.id.m_sale_sort:
                searchType = "1";
                mComprehensiveSort.setTextColor(getResources().getColor(R.color.color333));
                mSaleSort.setTextColor(getResources().getColor(R.color.im_color));
                Intent intent1 = new Intent();
                intent1.putExtra("searchType", searchType);
                intent1.setAction("com.pmmq.ellaren.action.product.integral");
                sendBroadcast(intent1);
                break;
            case R.id.top_back:
                finish();
                break;
            case R.id.screen_image:
                // Guard for the popup not yet being built; once initView has run, it is set.
                if (mPop == null) {
                    return;
                }
                mPop.show(mScreenSort);
                break;
        }
    }
}
