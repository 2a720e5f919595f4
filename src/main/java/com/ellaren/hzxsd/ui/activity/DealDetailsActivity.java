/*
 * Shows a title bar over a swipeable set of pages whose fragments come from VPDealDetailAdapter,
 * with a DynamicPagerIndicator drawing tabs for them. onCreate sets the layout, binds the views
 * and calls initView. initView gives the ViewPager its adapter before handing the pager to the
 * indicator. The activity is the back button's click listener and finishes when it is tapped.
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
import com.ellaren.hzxsd.adapter.VPDealDetailAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

/**
 * 成交明细
 */
public class DealDetailsActivity extends ActivitySupport implements View.OnClickListener {


    @BindView(R.id.top_back)
    ImageView topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.ol_tab_layout)
    DynamicPagerIndicator tabLayout;
    @BindView(R.id.ol_viewpage)
    ViewPager viewPager;


    private VPDealDetailAdapter adapter;


    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transation_summary_list);
        ButterKnife.bind(this);
        initView();
    }



    private void initView() {
        topBack.setOnClickListener(this);
        topTitle.setText("成交明细");

        adapter = new VPDealDetailAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so moving between nearby
        // tabs does not recreate their fragments.
        viewPager.setOffscreenPageLimit(2);//设置被破坏的页面的保留数量
        // The pager is handed to the indicator only after its adapter and page limit are set.
        tabLayout.setViewPager(viewPager);
    }


    @Override
    public void onClick(final View v) {
        int id = v.getId();
        // Only topBack has this activity as its listener, so any other id is ignored.
        if (id == R.id.top_back) {
            finish();

        }
    }

}
