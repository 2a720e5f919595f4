/*
 * Hosts the app's four main pages in a pager that is driven only by a bottom RadioGroup of tabs.
 * Every tab change, whether tapped or set in code, goes through onCheckedChanged, which moves the
 * pager and records selectedIndex. The third and fourth tabs need Constant.loginState: without it
 * the activity opens LoginActivity and re-checks the previous tab instead. Other screens can pick
 * a tab by sending the main_tab_change broadcast with an "index" extra; the receiver is registered
 * in onCreate and unregistered in onDestroy. Pressing back twice within two seconds ends the
 * process.
 */
package com.ellaren.hzxsd;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.adapter.VPMainAdapter;
import com.ellaren.hzxsd.app.ActivitySupport;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.ui.activity.LoginActivity;
import com.ellaren.hzxsd.ui.fragment.MainCartFragment;
import com.ellaren.hzxsd.ui.fragment.MainCenterFragment;
import com.ellaren.hzxsd.ui.fragment.MainClassesFragment;
import com.ellaren.hzxsd.ui.fragment.MainHomeFragment;
import com.ellaren.hzxsd.util.ToastUtil;
import com.ellaren.hzxsd.view.NoSlideViewPage;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends ActivitySupport implements RadioGroup.OnCheckedChangeListener {

    @BindView(R.id.main_viewpager)
    NoSlideViewPage mViewPager;
    @BindView(R.id.main_tab_rg)
    RadioGroup mRGTab;

    /**
     * Page order is also tab order: index 0 to 3 here is both the pager item and the RadioGroup
     * child that setTabSelect checks.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Last tab the pager actually moved to, so a tab blocked by the login check can be undone by
     * re-checking this one.
     */
    private int selectedIndex = 0;
    /**
     * Time in milliseconds of the last back press that showed the hint; it starts at 0, so the
     * first press always shows the hint.
     */
    private long mExitTime;//退出

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Binding has to come before initView, which uses mRGTab and mViewPager straight away.
        ButterKnife.bind(this);
        initView();
        registerBroadcast();
    }

    private void initView() {
        // The listener is set before the optional check below, so that check also runs through
        // onCheckedChanged and its login rule.
        mRGTab.setOnCheckedChangeListener(this);
        fragments.add(MainHomeFragment.getInstance());
        fragments.add(MainClassesFragment.getInstance());
        fragments.add(MainCartFragment.getInstance());
        fragments.add(MainCenterFragment.getInstance());
        VPMainAdapter adapter = new VPMainAdapter(getSupportFragmentManager(), fragments);

        // Four is more than the three other pages, so every fragment stays alive once it has been
        // created.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.setAdapter(adapter);

        // Any non-null "key" extra opens the fourth tab (child 3); if the user is logged out, this
        // starts LoginActivity and falls back to selectedIndex 0.
        if (getIntent().getStringExtra("key") != null) {
            RadioButton radioButton = (RadioButton) mRGTab.getChildAt(3);
            radioButton.setChecked(true);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.main_tab_one:
                mViewPager.setCurrentItem(0);
                selectedIndex = 0;
                break;
            case R.id.main_tab_two:
                mViewPager.setCurrentItem(1);
                selectedIndex = 1;
                break;
            case R.id.main_tab_three:
                // Blocked case, e.g. on tab two (selectedIndex 1) while logged out: LoginActivity
                // starts, tab two is re-checked, that fires this method again with main_tab_one's
                // sibling id so the pager stays on 1, and return leaves selectedIndex unchanged.
                if (!Constant.loginState) {
                    startActivity(new Intent(this, LoginActivity.class));
                    setTabSelect(selectedIndex);
                    return;
                }
                mViewPager.setCurrentItem(2);
                selectedIndex = 2;
                break;
            case R.id.main_tab_four:
                if (!Constant.loginState) {
                    startActivity(new Intent(this, LoginActivity.class));
                    setTabSelect(selectedIndex);
                    return;
                }
                mViewPager.setCurrentItem(3);
                selectedIndex = 3;
                break;
            // Any other id, including the -1 that RadioGroup reports when the check is cleared,
            // shows the first page.
            default:
                mViewPager.setCurrentItem(0);
                selectedIndex = 0;
                break;
        }
    }

    /**
     * 注册广播
     */
    private void registerBroadcast() {
        // Only this action is accepted, so onReceive only sees tab-change requests.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.ellaren.hzxsd.action.main_tab_change");
        registerReceiver(myReceiver, filter);
    }

    private BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.ellaren.hzxsd.action.main_tab_change")) {
                // A missing "index" means 0, the home tab; indexes 2 and 3 still go through the
                // login check in onCheckedChanged.
                int index = intent.getIntExtra("index", 0);
                setTabSelect(index);
            }
        }
    };

    /**
     * 更改tab的选中状态
     *
     * @param index radioButton 在RadioGroup里的number
     */
    private void setTabSelect(int index) {
        // Checking a button that is already checked fires no change, so this only moves the pager
        // when index differs from the current tab; an index outside 0 to 3 makes getChildAt return
        // null.
        RadioButton radioButton = (RadioButton) mRGTab.getChildAt(index);
        radioButton.setChecked(true);
    }

    @Override
    public void onBackPressed() {
        // Example: mExitTime 0, a press at time t shows the hint and stores t; a press at t+1500
        // exits; a press at t+2500 shows the hint again and starts a new two-second window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtil.showToast(this, "再按一次返回桌面");
            mExitTime = System.currentTimeMillis();
        } else {
            System.exit(0);
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches registerReceiver in registerBroadcast, so the receiver does not outlive the
        // activity.
        unregisterReceiver(myReceiver);
    }
}
