/*
 * Shows two tabbed pages of adopters, current and past, for one product. The product id from the
 * "productId" extra, the titles array and the back-arrow view are handed to
 * AdoptPeoplePagerAdapter. The indicator is attached to the pager only after the adapter is set.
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
import com.ellaren.hzxsd.adapter.AdoptPeoplePagerAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

/**
 * @description 认养人列表（当前 / 历史），intent 参数 productId 为产品ID
 */
public class AdoptersListActivity extends ActivitySupport implements View.OnClickListener {
    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTittle;
    @BindView(R.id.acl_tab_layout)
    DynamicPagerIndicator tabLayout;
    @BindView(R.id.acl_viewpager)
    ViewPager viewPager;
    /**
     * This array sets the tab order and the tab count; its length also sets the offscreen page
     * limit.
     */
    private String[] titles = new String[]{"当前认养人","历史认养人"};
    private String mProductId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adopt_people_list);
        ButterKnife.bind(this);
        // Without the extra, mProductId stays an empty string rather than null.
        if(getIntent().getStringExtra("productId") != null){
            mProductId = getIntent().getStringExtra("productId");
        }
        initView();
    }

    private void initView() {
        // Back clicks reach this activity's own onClick, since top_back has no click binding.
        mBack.setOnClickListener(this);
        mTittle.setText("认养人列表");
        AdoptPeoplePagerAdapter adapter = new AdoptPeoplePagerAdapter(getSupportFragmentManager(), mBack, titles,mProductId);
        // A limit equal to the page count keeps both tab pages alive when switching tabs.
        viewPager.setOffscreenPageLimit(titles.length);
        viewPager.setAdapter(adapter);
        tabLayout.setViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.top_back:
                finish();
                break;
        }
    }

}
