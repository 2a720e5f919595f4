/*
 * Supplies the fragments for a product-detail pager: the title list sets the page count and
 * titles, and getItem picks a fragment type by position. Every fragment receives its position, the
 * shared CustomViewPager and the product id, and only the chart page also gets the upper and lower
 * limits. FragmentPagerAdapter calls getItem only when the FragmentManager does not already hold
 * that page's fragment, so these values are read when a page is first created.
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.TradeProDetailBusinessListFragment;
import com.ellaren.hzxsd.ui.fragment.TradeProDetailChartFragment;
import com.ellaren.hzxsd.ui.fragment.TradeProDetailInventoryListFragment;
import com.ellaren.hzxsd.ui.fragment.TradeProDetailWebiewFragment;
import com.ellaren.hzxsd.view.CustomViewPager;

import java.util.List;

public class TradeProDetailVPAdapter extends FragmentPagerAdapter {
    private CustomViewPager mViewPager;
    private List<String> title;
    private String productId;
    
    private String upperLimit;
    private String lowerLimit;

    public TradeProDetailVPAdapter(FragmentManager fm, CustomViewPager viewPager, List<String> title, String productId, String upperLimit, String lowerLimit) {
        super(fm);
        this.title = title;
        this.productId = productId;
        this.mViewPager = viewPager;
        
        this.upperLimit = upperLimit;
        this.lowerLimit = lowerLimit;
    }

    /**
     * Position 0 gets TradeProDetailWebiewFragment, 3 the inventory list and 4 the chart. Every
     * other position, such as 1 or 2, gets a business list fragment.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment result;
        switch (position) {
            case 0:
                result = TradeProDetailWebiewFragment.getInstance(position, mViewPager, productId);
                break;
            case 3:
                result = TradeProDetailInventoryListFragment.getInstance(position, mViewPager, productId);
                break;
            case 4:
                result = TradeProDetailChartFragment.getInstance(position, mViewPager, productId, upperLimit, lowerLimit);
                break;
            default:
                result = TradeProDetailBusinessListFragment.getInstance(position, mViewPager, productId);
        }
        return result;
    }

    /**
     * The title list needs one entry per page. With more than five titles, every position past 4
     * also gets a business list fragment.
     */
    @Override
    public int getCount() {
        return title.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return title.get(position);
    }
}
