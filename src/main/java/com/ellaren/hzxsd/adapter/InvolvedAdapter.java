/*
 * Supplies a fixed set of four titled tabs. Each tab's fragment comes from
 * InvolvedListFragment.getInstance with the tab index, 0 to 3.
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.InvolvedListFragment;

public class InvolvedAdapter extends FragmentPagerAdapter {
    private String[] mName = {"全部", "未开始", "进行中", "已结束"};

    public InvolvedAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return InvolvedListFragment.getInstance(position);
    }

    @Override
    public int getCount() {
        // The count follows mName, so adding a title adds a page.
        return mName.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mName[position];
    }
}
