/*
 * Supplies three tabs to a ViewPager, titled from mName. Each page is a TreesAdoptListFragment
 * created from its index, and the page count follows the title array's length, so adding a title
 * adds a page.
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.TreesAdoptListFragment;

/**
 * 果树领养适配器
 */
public class VPTreesAdoptListAdapter extends FragmentPagerAdapter {

    /**
     * The title order fixes which index each page's fragment receives; the third title is page 2.
     */
    private String[] mName = {"全部", "认养", "预售"};

    public VPTreesAdoptListAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return TreesAdoptListFragment.getInstance(position);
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
