/*
 * Pages through three fragments under the titles 商品, 参数 and 评价 (goods, parameters, reviews). All
 * three fragment instances are made when the adapter is created. getCount is taken from the title
 * array, and the same position indexes both arrays, so titles and fragments must stay equal in
 * number and order.
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.ProductDetailIntegralEnsureFragment;
import com.ellaren.hzxsd.ui.fragment.ProductDetailIntegralEvaluateFragment;
import com.ellaren.hzxsd.ui.fragment.ProductDetailIntegralFragment;

public class ProductDetailIntegralPagerAdapter extends FragmentPagerAdapter {
    private final String[] TITTLE = new String[]{"商品", "参数", "评价"};
    /**
     * Created once with the adapter; getItem returns these same instances for positions 0 to 2.
     */
    private final Fragment[] mFragments = new Fragment[]{new ProductDetailIntegralFragment(), new ProductDetailIntegralEnsureFragment(), new ProductDetailIntegralEvaluateFragment()};

    public ProductDetailIntegralPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException.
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
