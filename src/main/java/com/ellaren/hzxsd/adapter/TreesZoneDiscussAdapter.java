/*
 * Shows one comment string per row of item_trees_zone_discuss. The list starts empty, so the
 * adapter can be attached before any data arrives. setDataList then swaps in the caller's list.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaren.hzxsd.R;

import java.util.ArrayList;

/**
 * The comments under one post of the tree circle (TreesZoneAdapter), one line each.
 */
public class TreesZoneDiscussAdapter extends RecyclerView.Adapter<TreesZoneDiscussAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 until setDataList is called.
     */
    private ArrayList<String> mDataList = new ArrayList<>();

    public TreesZoneDiscussAdapter(Context context) {
        mContext = context;
    }

    /**
     * Keeps the caller's list; notifyDataSetChanged shows it.
     */
    public void setDataList(ArrayList<String> dataList) {
        mDataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_trees_zone_discuss, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The entry's text replaces whatever the recycled row showed before.
        holder.mContent.setText(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        // Every entry is one row, so an empty list shows none.
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mContent;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, then reused on every bind.
            mContent = (TextView) itemView.findViewById(R.id.itzd_content);
        }
    }
}
