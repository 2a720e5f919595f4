/*
 * Loads one picture per item_trees_zone_img row, using the address string at that position,
 * GlideUtil and its shared options. The list starts empty and is replaced as a whole by
 * setDataList, which the caller follows with a notify call.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.util.GlideUtil;

import java.util.ArrayList;

/**
 * The pictures of one post of the tree circle (TreesZoneAdapter), each loaded from its address.
 */
public class TreesZoneImgAdapter extends RecyclerView.Adapter<TreesZoneImgAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty, so there are zero rows until setDataList is called.
     */
    private ArrayList<String> mDataList = new ArrayList<>();

    public TreesZoneImgAdapter(Context context) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_trees_zone_img, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Loading on every bind, not once per holder, lets a recycled holder show the picture of
        // its new position.
        GlideUtil.load(mContext, mDataList.get(position), holder.mImage, GlideUtil.getOption());
    }

    @Override
    public int getItemCount() {
        // Every address is one row, so an empty list shows none.
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;

        public ViewHolder(View itemView) {
            super(itemView);
            mImage = (ImageView) itemView.findViewById(R.id.itzi_img);
        }
    }
}
