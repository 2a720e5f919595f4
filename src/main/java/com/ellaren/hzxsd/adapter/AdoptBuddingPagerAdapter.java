/*
 * Pages a ViewPager with one AdoptBuddyRankingListFragment per title in the given array. The
 * array's length sets the page count and supplies the tab titles, so position i shows title i.
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.AdoptBuddyRankingListFragment;

public class AdoptBuddingPagerAdapter extends FragmentPagerAdapter {

    private String[] mTittle;

    public AdoptBuddingPagerAdapter(FragmentManager fm, String[] tittle) {
        super(fm);
        this.mTittle = tittle;
    }

    @Override
    public Fragment getItem(int position) {
        // The page index is passed as the fragment's argument, so each page builds its own list
        // for that index.
        return AdoptBuddyRankingListFragment.getInstance(position);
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
