package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.ReturnedListFragment;
import com.ellaren.hzxsd.ui.fragment.ReturnedListTwoFragment;

/**
 * Pages of the returned-goods screen: refunds (ReturnedListFragment, list index 0, which asks for
 * type 1) and returns and exchanges (ReturnedListTwoFragment, list index 1, which asks with
 * searchType 1).
 */
public class ReturnedListAdapter extends FragmentPagerAdapter {
    /**
     * Forwarded unchanged to every page's fragment; a page loads at once when it is 5.
     */
    private int mStartPosition;

    private String[] mName = {"退款", "退换货"};

    public ReturnedListAdapter(FragmentManager fm, int position) {
        super(fm);
        this.mStartPosition = position;
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            return ReturnedListFragment.getInstance(position, mStartPosition);
        }
        return ReturnedListTwoFragment.getInstance(position, mStartPosition);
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
