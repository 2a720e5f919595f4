/*
 * Hosts a tabbed pager of return and exchange lists. The "index" intent extra, 0 by default, is
 * handed to the pager adapter together with the fragment manager. The tab indicator is then linked
 * to the pager, and the back button closes the screen.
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
import butterknife.OnClick;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.ReturnedListAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

public class ReturnedGoodsListActivity extends ActivitySupport {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTitle;
    @BindView(R.id.ol_tab_layout)
    DynamicPagerIndicator tabLayout;
    @BindView(R.id.ol_viewpage)
    ViewPager viewPager;
    private ReturnedListAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_returned_list);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mTitle.setText("退换货列表");
        // Without the extra the value is 0, and that value is passed straight to
        // ReturnedListAdapter.
        int index = getIntent().getIntExtra("index", 0);
        adapter = new ReturnedListAdapter(getSupportFragmentManager(), index);
        viewPager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive, so their fragments are not
        // rebuilt when the user swipes between nearby tabs.
        viewPager.setOffscreenPageLimit(2);
        // The indicator is linked only after the adapter is set, so the pager already has its
        // pages when the indicator reads them.
        tabLayout.setViewPager(viewPager);
    }

    @OnClick({R.id.top_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                finish();
                break;
            default:
                break;
        }
    }
}
