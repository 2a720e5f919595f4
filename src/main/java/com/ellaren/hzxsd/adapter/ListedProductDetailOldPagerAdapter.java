/*
 * Provides the three tab pages for the older product detail screen: product, after-sales and
 * reviews. All three fragments are created once in the constructor and returned by index, so every
 * call to getItem for a position gives the same instance.
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.ListedProductDetailOldEnsureFragment;
import com.ellaren.hzxsd.ui.fragment.ListedProductDetailOldEvaluateFragment;
import com.ellaren.hzxsd.ui.fragment.ListedProductDetailOldFragment;

public class ListedProductDetailOldPagerAdapter extends FragmentPagerAdapter {

    private final String[] TITTLE = {"商品", "售后", "评价"};

    private final Fragment[] mFragments;

    public ListedProductDetailOldPagerAdapter(FragmentManager fm) {
        super(fm);

        // The order here must match TITTLE. getCount reads TITTLE's length, so a shorter array
        // would make getItem throw ArrayIndexOutOfBoundsException.
        mFragments = new Fragment[]{
                new ListedProductDetailOldFragment(),
                new ListedProductDetailOldEnsureFragment(),
                new ListedProductDetailOldEvaluateFragment()
        };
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
