/*
 * Supplies one NewsListFragment page per entry of mClassList; each entry is an id and a tab title
 * joined by "@".
 */
package com.ellaren.hzxsd.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ellaren.hzxsd.ui.fragment.NewsListFragment;

import java.util.ArrayList;

/**
 * 类描述：资讯碎片适配器
 */
public class NewsListPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<String> mClassList;
    private String mTitle;
    private String mImage;

    public NewsListPagerAdapter(FragmentManager fm, String typePartsFrom, ArrayList classList ,String image) {
        super(fm);
        mTitle = typePartsFrom;
        mClassList = classList;
        mImage = image;
    }

    @Override
    public Fragment getItem(int position) {
        // From an entry like "12@Sports" the fragment gets class id "12"; the shared title and
        // image are passed unchanged.
        String classId = mClassList.get(position).split("@")[0];
        return NewsListFragment.getInstance(position, mTitle, classId, mImage);
    }

    @Override
    public int getCount() {
        return mClassList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Takes the text between the first "@" and any second one. An entry without "@" splits
        // into one element, so this line throws ArrayIndexOutOfBoundsException.
        return mClassList.get(position).split("@")[1];
    }
}
