/*
 * Supplies one EmotionalEssayListFragment per tab to a ViewPager, with as many tabs as there are
 * titles. Every fragment gets its tab index plus the same adoption id, product id, product code
 * and top-right TextView, so the fragments differ only by index.
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.TextView;

import com.ellaren.hzxsd.ui.fragment.EmotionalEssayListFragment;

public class EmotionalEssayPagerAdapter extends FragmentPagerAdapter {
    private final String[] mTittle;
    private String adoptionPresellId;
    private String mProductId;
    private String mProductCode;
    private TextView mTopRightTv;

    public EmotionalEssayPagerAdapter(FragmentManager fm, String [] title,String adoptionPresellId,String productId,String productCode,TextView topRightTv) {
        super(fm);
        mTittle = title;
        this.adoptionPresellId = adoptionPresellId;//领养 id
        mProductCode = productCode;
        mProductId = productId;
        mTopRightTv = topRightTv;
    }

    //获取需要的Fragement的实例
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager does not already hold the
        // fragment for this position, so a page's instance is built when that page is first shown.
        return EmotionalEssayListFragment.getInstance(position,adoptionPresellId,mProductId,mProductCode,mTopRightTv);
    }

    //获取Tab的数量
    @Override
    public int getCount() {
        return mTittle.length;
    }

    //获取每个Tab的标题
    @Override
    public CharSequence getPageTitle(int position) {
        // position must lie within the title array, and the count above keeps the pager inside it.
        return mTittle[position];
    }

}
