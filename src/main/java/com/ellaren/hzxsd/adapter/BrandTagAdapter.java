/*
 * Shows brand category names as tag views in an AdapterView, inflating brand_tag_item for each
 * position and writing the ClassInfo className into it.
 */
package com.ellaren.hzxsd.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.ClassInfo;

import java.util.List;

/**
 * 品牌标签展示
 */
public class BrandTagAdapter extends BaseAdapter {

    private List<ClassInfo> mDataList;

    private Activity mActivity;

    public BrandTagAdapter(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Only swaps the list reference; the caller must call notifyDataSetChanged for the views to
     * refresh.
     */
    public void setDataList(List<ClassInfo> mList) {
        this.mDataList = mList;
    }

    @Override
    public int getCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A fresh view is inflated on every call and convertView is ignored, which the
        // SuppressLint annotation acknowledges. The row position is stored as the view's tag.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.brand_tag_item, parent, false);
        TextView mTag = (TextView) view.findViewById(R.id.brand_tag);
        mTag.setText(mDataList.get(position).className);
        view.setTag(position);
        return view;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
