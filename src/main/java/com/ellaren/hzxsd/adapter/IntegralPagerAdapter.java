/*
 * Builds one tab page per title in the array passed to the constructor. Each page's fragment comes
 * from IntegralProductListFragment.getInstance with that page's index.
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.IntegralProductListFragment;

public class IntegralPagerAdapter extends FragmentPagerAdapter {
    private String[] mTittle;
    public IntegralPagerAdapter(FragmentManager fm,String[] mTittle) {
        super(fm);
        this.mTittle=mTittle;
    }

    @Override
    public Fragment getItem(int position) {

        return IntegralProductListFragment.getInstance(position);
    }

    @Override
    public int getCount() {
        // The page count comes only from the titles array, so a null array throws here.
        return mTittle.length;
    }
    @Override
    public CharSequence getPageTitle(int position)
    {
        return mTittle[position];
    }
}
