/*
 * Supplies four order tabs to a ViewPager, titled from mName. Each page is a
 * TreesOrderListFragment built from its own index and the mStartPosition fixed at construction.
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.TreesOrderListFragment;

public class VPTreesOrderListAdapter  extends FragmentPagerAdapter {
    private int mStartPosition;

    /**
     * The array's length sets getCount, so these four titles give pages 0 to 3.
     */
    private String[] mName = {"全部", "未支付", "已支付", "已结束"};

    public VPTreesOrderListAdapter(FragmentManager fm, int position) {
        super(fm);
        this.mStartPosition = position;
    }

    @Override
    public Fragment getItem(int position) {
        return TreesOrderListFragment.getInstance(position, mStartPosition);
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
