/*
 * Shows a two-tab pager of adopter-related essay lists, with a header that offers a "publish"
 * action. Three optional string extras are read from the launching intent and handed to the pager
 * adapter together with the header's right-side text view. The publish action opens
 * PostAddActivity with the product id and code. Each time the screen resumes and the shared
 * Constant.refreshView flag is set, the flag is cleared and a broadcast with a fixed action is
 * sent.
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

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.EmotionalEssayPagerAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.config.Constant;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

/**
 * Description: <情感文章列表><br>
 */
public class EmotionalEssayListActivity extends ActivitySupport implements View.OnClickListener {

    @BindView(R.id.top_back)
    ImageView mBack;
    @BindView(R.id.top_title)
    TextView mTittle;
    @BindView(R.id.top_right_tv)
    TextView mTopRightTv;
    @BindView(R.id.acl_tab_layout)
    DynamicPagerIndicator tabLayout;
    @BindView(R.id.acl_viewpager)
    ViewPager viewPager;

    /**
     * Tab labels. Their count also sets the pager's offscreen page limit.
     */
    private String[] titles = {"当前认养人", "历史认养人"};
    private String adoptionPresellId = "";//认领表ID
    private String mProductId="";
    private String mProductCode = "";//商品code（商品编码）

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emotional_essay_list);
        ButterKnife.bind(this);
        // Each extra is copied only when it is present, so a missing one leaves the field at its
        // empty-string default rather than null.
        if (getIntent().getStringExtra("adoptionPresellId") != null) {
            adoptionPresellId = getIntent().getStringExtra("adoptionPresellId");
        }
        if (getIntent().getStringExtra("productId") != null) {
            mProductId = getIntent().getStringExtra("productId");
        }
        if (getIntent().getStringExtra("productCode") != null) {
            mProductCode = getIntent().getStringExtra("productCode");
        }
        initView();

    }
    @Override
    public void onResume() {
        super.onResume();
        // The flag is reset before the broadcast is sent, so one setting of the flag produces one
        // broadcast.
        if (Constant.refreshView) {
            Constant.refreshView = false;
            Intent intent = new Intent();
            intent.setAction("com.pmmq.ellaren.action.emotional.essay");
            sendBroadcast(intent);
        }
    }

    private void initView() {
        mBack.setOnClickListener(this);
        mTopRightTv.setOnClickListener(this);
        mTittle.setText("情感文章");
        mTopRightTv.setText("发表");
        // Besides the ids and titles, the adapter receives the header's right-side text view.
        EmotionalEssayPagerAdapter adapter = new EmotionalEssayPagerAdapter(getSupportFragmentManager(), titles,adoptionPresellId,mProductId,mProductCode,mTopRightTv);
        // With two tabs and a limit of 2, both pages are kept alive when the user switches between
        // them.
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
            case R.id.top_right_tv:
                // The post screen receives productId and productCode.
                startActivity(new Intent(context,PostAddActivity.class)
                        .putExtra("productId",mProductId)
                        .putExtra("productCode",mProductCode));
                break;
        }
    }
}
