/*
 * Supplies tag rows for a list or grid widget, one per TagInfo, each showing the tag's text. Each
 * row view carries its TagInfo as its view tag, so a click handler can read the item back from the
 * view itself.
 */
package com.ellaren.hzxsd.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.ui.activity.sku.TagInfo;

import java.util.ArrayList;

/**
 *  文件描述：选择综合属性时标签适配器
 */
public class CollectiveProperyTagAdapter extends BaseAdapter {
    private  Context mActivity;
    private ArrayList<TagInfo> mDataList;

    public CollectiveProperyTagAdapter(Context activity, ArrayList<TagInfo> mTags){
        mActivity = activity;
        mDataList = mTags;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay stable when the list changes.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each call inflates a new row instead of reusing convertView, which is why the ViewHolder
        // lint check is suppressed above.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.tag_item, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        TagInfo tagInfo = mDataList.get(position);
        textView.setText(tagInfo.getText());
        view.setTag(tagInfo);
        return view;
    }

}
