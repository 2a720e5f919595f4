/*
 * Screen listing the user's involvements as pager tabs, with a filter popup in the header.
 * onCreate binds the views, sets up the header, pager and tab indicator, then asynchronously loads
 * the product classes that make up the popup's choices. The popup exists only after that request
 * succeeds. When the user confirms a filter, the choice is broadcast on EventBus together with the
 * index of the page currently shown, so the listeners for that tab can reload.
 */
package com.ellaren.hzxsd.ui.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.InvolvedAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.ClassBean;
import com.ellaren.hzxsd.bean.EventBidBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.InvolvedPop;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的参与界面
 */
public class MyInvolveListActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    //右侧
    @BindView(R.id.top_right_tv)
    TextView mRightTv;
    //顶部布局
    @BindView(R.id.top_view)
    RelativeLayout mTopView;

    @BindView(R.id.ol_tab_layout)
    DynamicPagerIndicator tabLayout;
    @BindView(R.id.ol_viewpage)
    ViewPager viewPager;
    //当前的位置
    private int mPagerPosition = 0;

    /**
     * Holds the pager's pages; it is given the support fragment manager so the pages are
     * fragments.
     */
    private InvolvedAdapter adapter;

    /**
     * Stays null until the class request returns status 1, so the filter button does nothing
     * before that.
     */
    private InvolvedPop mPop;

    /**
     * Built in initView and handed to the popup once it is built; it turns a confirmed filter into
     * an event.
     */
    private InvolvedPop.InvolvedCallback callback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_involved_list);
        // Binding must come before initView, which uses every bound field straight away.
        ButterKnife.bind(this);
        initView();
        // The request runs after initView, so callback is already set when the popup is built in
        // the response handler.
        initClass();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mTitle.setText("我的参与");
        mRightTv.setOnClickListener(this);
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setText("筛选");
        // The filter icon is placed on the left of the "筛选" text at its own size.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_fliter);
        mRightTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        //viewpager的一些设置
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the selected page index so a filter result can be tagged with the tab it
                // applies to.
                mPagerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        adapter = new InvolvedAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps up to four pages on each side of the current one alive instead of recreating them
        // on swipes.
        viewPager.setOffscreenPageLimit(4);
        // The indicator is attached after the adapter is set so it can read the pages.
        tabLayout.setViewPager(viewPager);
        // With mPagerPosition still 0, this opens the first tab.
        viewPager.setCurrentItem(mPagerPosition);

        callback = new InvolvedPop.InvolvedCallback() {
            @Override
            public void result(String startTime, String endTime, String classId, String fliterType) {
                // Example: a filter confirmed while the third tab is shown posts an EventBidBean
                // whose position is 2, along with the chosen times, class id and filter type.
                EventBus.getDefault().post(new EventBidBean(mPagerPosition, startTime, endTime, classId, fliterType));
            }
        };
    }

    /**
     * 初始化分类数据
     */
    private void initClass() {
        Map<String, String> params = new HashMap<>();
        // Asks the server for the classes under the fixed parent id "101100".
        params.put("classId", "101100");
        OkHttpUtils.postAsyn("https://www.mall.example/app/auction/ajaxproductclass", params, new HttpCallback<ClassBean>() {
            @Override
            public void onSuccess(ClassBean bean) {
                super.onSuccess(bean);
                // Any other status code leaves mPop null, with no message to the user.
                if (bean.getStatusCode() == 1) {
                    ArrayList<String> data = new ArrayList<>();
                    // Each entry has the form "id@name"; this first one has an empty id and acts
                    // as the top-level "一级分类" choice ahead of the returned classes.
                    data.add("@一级分类");
                    for (int i = 0; i < bean.obj.size(); i++) {
                        // For example, a class with id 5 and name Tea becomes "5@Tea".
                        data.add(bean.obj.get(i).classId + "@" + bean.obj.get(i).className);
                    }
                    mPop = new InvolvedPop(MyInvolveListActivity.this.context, callback, data);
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
            case R.id.top_right_tv:
                // Ignores taps until the class list has loaded and the popup has been created.
                if (mPop == null) {
                    return;
                }
                // The popup is anchored to the header layout.
                mPop.show(mTopView);
                break;
        }
    }
}
