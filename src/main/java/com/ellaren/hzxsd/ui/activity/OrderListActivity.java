/*
 * Shows a paged list of orders with a tab indicator over a ViewPager, opening on the page given by
 * the "index" intent extra. onCreate inflates the layout, binds the views and then runs initView,
 * which builds the adapter, links the indicator and selects the starting page. The right title-bar
 * text opens a filter popup. A choice made in the popup comes back through a callback that posts
 * an EventOrderBean on the default EventBus, so subscribers elsewhere receive the filter result
 * and this activity does not apply it itself.
 */
package com.ellaren.hzxsd.ui.activity;

import android.graphics.drawable.Drawable;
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
import com.ellaren.hzxsd.adapter.VPOrderListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.EventOrderBean;
import com.ellaren.hzxsd.popwindow.OrderScreeningPop;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

import org.greenrobot.eventbus.EventBus;

/**
 * Function: 订单列表
 */
public class OrderListActivity extends ActivitySupport {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.top_right_tv)
    TextView mRightTv;
    @BindView(R.id.ol_tab_layout)
    DynamicPagerIndicator tabLayout;
    @BindView(R.id.ol_viewpage)
    ViewPager viewPager;
    private VPOrderListAdapter adapter;
    /**
     * Created on the first filter tap and reused on later taps, so one popup instance serves the
     * whole activity.
     */
    private OrderScreeningPop mPop;
    /**
     * Assigned in initView, which runs before any click can reach onViewClicked, so it is set when
     * the popup is first built.
     */
    private OrderScreeningPop.OrderProCallback callback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        // Binding must follow setContentView so the views exist, and must come before initView,
        // which reads the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTitle.setText("订单管理");
        // A missing extra gives 0, the first page; the same value goes to the adapter and picks
        // the starting page.
        int index = getIntent().getIntExtra("index", 0);

        adapter = new VPOrderListAdapter(getSupportFragmentManager(), index);
        viewPager.setAdapter(adapter);
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        viewPager.setOffscreenPageLimit(5);

        tabLayout.setViewPager(viewPager);
        // Jumps without animation; for example, index 2 opens directly on the third tab.
        viewPager.setCurrentItem(index, false);

        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setText("筛选");
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_fliter);
        // Puts the filter icon left of the text at the icon's own size.
        mRightTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        callback = new OrderScreeningPop.OrderProCallback() {
            @Override
            public void result(String result) {
                EventBus.getDefault().post(new EventOrderBean(result));
            }
        };
    }

    @OnClick({R.id.top_back, R.id.top_right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.top_right_tv:
                // Built lazily because the callback and context are only needed once the user
                // actually asks to filter.
                if (mPop == null) {
                    mPop = new OrderScreeningPop(context, callback);
                }
                mPop.show(mRightTv);
                break;
        }
    }
}
