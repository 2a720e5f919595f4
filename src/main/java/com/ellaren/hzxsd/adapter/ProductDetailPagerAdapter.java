/*
 * Pages through three fragments under the titles 商品, 参数 and 评价 (goods, parameters, reviews). All
 * three fragment instances are made when the adapter is created. The page count comes from the
 * title array, and one position indexes both arrays, so the two must keep matching length and
 * order.
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.ProductDetailEnsureFragment;
import com.ellaren.hzxsd.ui.fragment.ProductDetailEvaluateFragment;
import com.ellaren.hzxsd.ui.fragment.ProductDetailFragment;

public class ProductDetailPagerAdapter extends FragmentPagerAdapter {
    private final String[] TITTLE = new String[]{"商品", "参数", "评价"};
    /**
     * Built once with the adapter; getItem hands back these same instances for positions 0 to 2.
     */
    private final Fragment[] mFragments = new Fragment[]{new ProductDetailFragment(), new ProductDetailEnsureFragment(), new ProductDetailEvaluateFragment()};

    public ProductDetailPagerAdapter(FragmentManager fm) {
        super(fm);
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
