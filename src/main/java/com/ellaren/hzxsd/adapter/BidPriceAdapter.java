/*
 * Supplies one BidPriceListFragment per tab, five in all, with each fragment created for its tab
 * index and titled from mName.
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.BidPriceListFragment;

public class BidPriceAdapter extends FragmentPagerAdapter {

    /**
     * Order matters: index i is both the tab title and the position passed to
     * BidPriceListFragment.getInstance.
     */
    private String[] mName = {"全部", "可发布", "待审核", "审核通过", "审核不通过"};

    public BidPriceAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return BidPriceListFragment.getInstance(position);
    }

    @Override
    public int getCount() {
        return mName.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mName[position];
    }
}
