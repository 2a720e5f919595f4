/*
 * The enter button starts hidden and appears only while the last page is selected, so leaving the
 * guide takes a swipe to the end. The click handler writes the first-start flag before starting
 * MainActivity and then finishes. Because the guide is finished, back does not return to it.
 */
package com.ellaren.hzxsd.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ellaren.hzxsd.MainActivity;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.adapter.VPMainAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.ui.fragment.GuideFragment;
import com.ellaren.hzxsd.ui.fragment.ImageFragment;
import com.ellaren.hzxsd.util.PreferUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The guide WelcomeActivity opens on a first start: swipeable full-screen pages, the last of which
 * shows the enter button. Entering records that the guide was seen ("isFirstStart" false), so
 * later starts go straight to MainActivity, and opens the main screen.
 */
public class GuideActivity extends ActivitySupport {

    @BindView(R.id.guide_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.guide_enter)
    Button mEnter;

    /**
     * Page order is the swipe order; the last index is the one that shows the enter button.
     */
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        // 透明状态栏
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Must run after setContentView and before initView, which reads the bound pager and
        // button.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        fragments.add(GuideFragment.getInstance(R.drawable.guide_page_one));
        fragments.add(GuideFragment.getInstance(R.drawable.guide_page_two));
        // The closing page, the one with the enter button.
        fragments.add(ImageFragment.getInstance(R.drawable.guide_page_three));
        mViewPager.setAdapter(new VPMainAdapter(getSupportFragmentManager(), fragments));
        // Hidden up front because onPageSelected is not called for the initial page 0.
        mEnter.setVisibility(View.GONE);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With three pages the last index is 2: selecting position 2 shows the button, and
                // swiping back to 1 hides it again.
                mEnter.setVisibility(position == fragments.size() - 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.guide_enter)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guide_enter:
                // Written before MainActivity is started, so the guide already counts as seen by
                // the time the main screen runs.
                PreferUtil.setPrefBoolean(this, Constant.IS_FIRSTSTART, false);
                startActivity(new Intent(this, MainActivity.class));
                overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                // Finishing removes the guide from the back stack, so pressing back in
                // MainActivity does not come back here.
                finish();
                break;
        }
    }
}
