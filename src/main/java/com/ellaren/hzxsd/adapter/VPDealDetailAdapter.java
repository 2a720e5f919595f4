/*
 * Pages a ViewPager between two tabs titled from mName, with the page count taken from that
 * array's length. Each page is a DealDetailListFragment built from its own index, so pages 0 and 1
 * call getInstance(0) and getInstance(1).
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.DealDetailListFragment;

public class VPDealDetailAdapter extends FragmentPagerAdapter {
    private String[] mName = {"委托成交订单列表", "委托成交历史订单"};

    public VPDealDetailAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return DealDetailListFragment.getInstance(position);
    }

    @Override
    public int getCount() {
        return mName.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The pager asks only for positions below getCount, here 0 or 1.
        return mName[position];
    }
}
