/*
 * Fills one item_wuliu_list row per tracking step with the step's text and time, reusing row views
 * through the convert view. The holder is a plain static class stored as the row's tag. So its two
 * text views are looked up only when a row is first inflated.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.WuliuDetailParam;

import java.util.ArrayList;

/**
 * The tracking steps of a shipment (WuliuActivity, LookLogisticsActivity), one row each with what
 * happened and when, in the order the server gives them. The list is the caller's own: it adds the
 * steps and calls notifyDataSetChanged.
 */
public class WuliuListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Each WuliuInfo is one tracking step; the list is the caller's own, held by reference.
     */
    private ArrayList<WuliuDetailParam.WuliuObj.WuliuListObj.WuliuInfo> mDataList;

    public WuliuListAdapter(Context context, ArrayList<WuliuDetailParam.WuliuObj.WuliuListObj.WuliuInfo> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        // Every step is one row, so an empty list shows none.
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow rows rather than steps.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A row is inflated and given a new holder only when there is nothing to recycle;
        // otherwise the holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_wuliu_list, parent, false);
            holder = new ViewHolder();
            // holder.mContext is a TextView holding the step's text, not an Android Context.
            holder.mContext = (TextView) convertView.findViewById(R.id.iwl_context);
            holder.mTime = (TextView) convertView.findViewById(R.id.iwl_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        WuliuDetailParam.WuliuObj.WuliuListObj.WuliuInfo info = mDataList.get(position);
        // Both texts are set on every call, since a recycled row still shows the step it had
        // before.
        holder.mContext.setText(info.getContext());
        holder.mTime.setText(info.getTime());
        return convertView;
    }

    private static class ViewHolder {
        TextView mContext;
        TextView mTime;
    }
}
