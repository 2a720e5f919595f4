/*
 * Supplies one tag view per TagInfo, labelled with getText(), for use by a tag layout. Each view
 * carries its TagInfo as the view tag.
 */
package com.ellaren.hzxsd.ui.activity.sku;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellaren.hzxsd.R;

import java.util.ArrayList;

public class ProperyTagAdapter extends BaseAdapter {
    private Activity mActivity;
    private ArrayList<TagInfo> mDataList;

    public ProperyTagAdapter(Activity activity, ArrayList<TagInfo> datas) {
        mActivity = activity;
        mDataList = datas;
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
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new view per call without reusing convertView, so each call returns a
        // separate view. getItemId simply returns the position.
        View layoutLeftLiv = LayoutInflater.from(mActivity).inflate(R.layout.tag_item, null);
        TextView tagTv = (TextView) layoutLeftLiv.findViewById(R.id.tv_tag);
        TagInfo data = mDataList.get(position);
        tagTv.setText(data.getText());
        layoutLeftLiv.setTag(data);
        return layoutLeftLiv;
    }
}
