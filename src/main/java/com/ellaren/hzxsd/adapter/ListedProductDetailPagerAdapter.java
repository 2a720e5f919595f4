/*
 * Provides the three tab pages for the product detail screen: product, after-sales and reviews.
 * Their fragments are built once when the adapter is created, and the page index selects both the
 * fragment and its title.
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.ListedProductDetailEnsureFragment;
import com.ellaren.hzxsd.ui.fragment.ListedProductDetailEvaluateFragment;
import com.ellaren.hzxsd.ui.fragment.ListedProductDetailFragment;

public class ListedProductDetailPagerAdapter extends FragmentPagerAdapter {

    private final String[] TITTLE = {"商品", "售后", "评价"};

    private final Fragment[] mFragments;

    public ListedProductDetailPagerAdapter(FragmentManager fm) {
        super(fm);

        // getItem returns these same instances every time. TITTLE and this array must stay the
        // same length, because getCount reads only TITTLE.
        mFragments = new Fragment[]{
                new ListedProductDetailFragment(),
                new ListedProductDetailEnsureFragment(),
                new ListedProductDetailEvaluateFragment()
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
