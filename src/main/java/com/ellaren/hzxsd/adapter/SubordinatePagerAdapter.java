/*
 * Supplies one SubordinateListFragment per tab title for a ViewPager. The title array sets both
 * the page count and each page label, and the page index is passed straight to the fragment
 * factory.
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.SubordinateListFragment;

public class SubordinatePagerAdapter extends FragmentPagerAdapter {

    /**
     * Must be non-null; its length is the page count, and index i gives page i's title.
     */
    private String[] mTittle;

    public SubordinatePagerAdapter(FragmentManager fm, String[] mTittle) {
        super(fm);
        this.mTittle = mTittle;
    }

    @Override
    public Fragment getItem(int position) {
        // The position is passed as-is to the fragment, so page 0 gets argument 0, page 1 gets 1,
        // and so on.
        return SubordinateListFragment.getInstance(position);
    }

    @Override
    public int getCount() {
        return mTittle.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTittle[position];
    }
}
