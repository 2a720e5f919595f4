/*
 * Supplies five order tabs to a ViewPager, titled from mName, with the page count equal to that
 * array's length. Every page also receives mStartPosition, the index handed in when the adapter is
 * created.
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.OrderListFragment;
import com.ellaren.hzxsd.ui.fragment.OrderListMainFragment;

public class VPOrderListAdapter extends FragmentPagerAdapter {
    private int mStartPosition;

    private String[] mName = {"全部", "待付款", "待发货", "待收货", "待评价"};

    public VPOrderListAdapter(FragmentManager fm, int position) {
        super(fm);
        this.mStartPosition = position;
    }

    @Override
    public Fragment getItem(int position) {
        // Tabs 0 and 1 use OrderListMainFragment and tabs 2 to 4 use OrderListFragment; for
        // example, position 3 yields OrderListFragment.getInstance(3, mStartPosition).
        if (position == 0 || position == 1)
            return OrderListMainFragment.getInstance(position, mStartPosition);
        return OrderListFragment.getInstance(position, mStartPosition);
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
