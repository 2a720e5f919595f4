/*
 * Supplies the pages of a tabbed adopter view, one AdoptPeopleListFragment per title, each given
 * its page index, the product id and the shared back ImageView. FragmentPagerAdapter asks getItem
 * only for positions that do not already have a fragment in the FragmentManager.
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.widget.ImageView;

import com.ellaren.hzxsd.ui.fragment.AdoptPeopleListFragment;

public class AdoptPeoplePagerAdapter extends FragmentPagerAdapter {
    private String[] mTittle;
    private ImageView mBack;
    private String mProductId;

    public AdoptPeoplePagerAdapter(FragmentManager fm, ImageView back, String[] title,
                                   String productId) {
        super(fm);
        this.mTittle = title;
        this.mProductId = productId;
        this.mBack = back;
    }

    @Override
    public Fragment getItem(int position) {
        return AdoptPeopleListFragment.getInstance(position, mProductId, mBack);
    }

    @Override
    public int getCount() {
        // The title array fixes both the page count and the valid positions for getItem and
        // getPageTitle.
        return mTittle.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTittle[position];
    }
}
