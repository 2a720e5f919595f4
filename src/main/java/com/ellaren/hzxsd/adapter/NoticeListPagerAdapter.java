/*
 * Provides one tab per entry of the fixed four-title mName array. Each page is a
 * NoticeListFragment created from the tab position and the title given to the constructor.
 * getCount and getPageTitle both read mName, so adding a title adds a tab.
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.NoticeListFragment;

/**
 * Description:  公告 碎片适配器
 */

public class NoticeListPagerAdapter extends FragmentPagerAdapter {
    private String[] mName = new String[]{"全部","商城","寄卖","竞价"};
    private String mTitle;
    public NoticeListPagerAdapter(FragmentManager fm,String title) {
        super(fm);
        mTitle = title;
    }
    @Override
    public Fragment getItem(int position) {
        return NoticeListFragment.getInstance(position,mTitle);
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
