package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of the trade chart screens: one page per fragment given, in the order given (the
 * time-share chart, then the K line).
 */
public class VPTradeDetailAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public VPTradeDetailAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
