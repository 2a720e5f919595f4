/*
 * Screen listing the user's bid posts in a tab strip over a ViewPager of fragments from
 * BidPriceAdapter, with a filter action in the header. onCreate binds the views, wires the tabs,
 * pager and filter callback, then fetches the category list. Only a reply with status code 1
 * creates the filter popup from those categories. Choosing filters in the popup posts an
 * EventBidBean on EventBus that carries the currently selected page index, so listeners can tell
 * which page the filter is for. Until the popup exists, tapping the filter action does nothing.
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
import com.ellaren.hzxsd.adapter.BidPriceAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.bean.ClassBean;
import com.ellaren.hzxsd.bean.EventBidBean;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.popwindow.MyBidPricePop;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyBiddingPriceListActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.top_back)
    ImageView mBack;

    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.ol_tab_layout)
    DynamicPagerIndicator tabLayout;
    @BindView(R.id.ol_viewpage)
    ViewPager viewPager;

    @BindView(R.id.top_right_tv)
    TextView mRightTv;
    @BindView(R.id.top_view)
    RelativeLayout mTopView;

    private BidPriceAdapter adapter;
    /**
     * Tracks the selected page. onPageSelected updates it, and it is read whenever a filter result
     * is posted; it starts at 0, matching setCurrentItem below.
     */
    private int mPagerPosition = 0;
    private MyBidPricePop mPop;

    private MyBidPricePop.BidPriceCallback callback;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bid_price_list);
        ButterKnife.bind(this);
        initView();
        initClass();
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mTitle.setText("我的发布");

        mRightTv.setOnClickListener(this);
        mRightTv.setVisibility(View.VISIBLE);
        mRightTv.setText("筛选");
        // Places the filter icon at the start of the text, sized by its intrinsic bounds.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_fliter);
        mRightTv.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);


        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mPagerPosition = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        adapter = new BidPriceAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps up to five pages on each side of the current one alive, so switching tabs does not
        // recreate their fragments.
        viewPager.setOffscreenPageLimit(5);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(mPagerPosition);

        callback = new MyBidPricePop.BidPriceCallback() {
            @Override
            public void result(String one, String two, String three, String four, String five) {
                // The first filter value is not forwarded; the event carries the page index plus
                // the remaining four values.
                EventBus.getDefault().post(new EventBidBean(mPagerPosition, two, three, four, five));
            }
        };

    }

    private void initClass() {
        Map<String, String> map = new HashMap<>();
        map.put("classId", "101100");
        OkHttpUtils.postAsyn("https://mall.example/app/auction/ajaxproductclass", map, new HttpCallback<ClassBean>() {
            @Override
            public void onSuccess(ClassBean bean) {
                super.onSuccess(bean);
                if (bean.getStatusCode() == 1) {
                    ArrayList<String> list = new ArrayList<>();
                    // Entries are encoded as classId@className. This leading entry has an empty id
                    // before the @ and a label for the top-level choice.
                    list.add("@一级分类");
                    for (int i = 0; i < bean.obj.size(); i++) {
                        list.add(bean.obj.get(i).classId + "@" + bean.obj.get(i).className);
                    }
                    // The popup takes the callback created in initView. That is already set
                    // because initView runs before initClass in onCreate.
                    mPop = new MyBidPricePop(MyBiddingPriceListActivity.this.context, callback, list);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            case R.id.top_right_tv:
                // Ignores taps that arrive before the category request succeeds, or after it
                // returned a status other than 1.
                if (mPop == null) {
                    return;
                }
                mPop.show(mTopView);
                break;
        }
    }
}
