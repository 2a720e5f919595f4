/*
 * Supplies the three tabs of the group-buying detail screen, pairing each title with the fragment
 * at the same index.
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.GroupBuyingDetailEnsureFragment;
import com.ellaren.hzxsd.ui.fragment.GroupBuyingDetailEvaluateFragment;
import com.ellaren.hzxsd.ui.fragment.GroupBuyingDetailFragment;

public class GroupBuyingDetailPagerAdapter extends FragmentPagerAdapter {
    private final String[] TITTLE = {"商品", "参数", "评价"};
    /**
     * The fragments are created once with the adapter, and getItem hands back the same instance
     * each time. This array must keep the same length and order as TITTLE, whose length alone sets
     * getCount.
     */
    private final Fragment[] mFragments = {new GroupBuyingDetailFragment(), new GroupBuyingDetailEnsureFragment(), new GroupBuyingDetailEvaluateFragment()};

    public GroupBuyingDetailPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return TITTLE.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITTLE[position];
    }
}
