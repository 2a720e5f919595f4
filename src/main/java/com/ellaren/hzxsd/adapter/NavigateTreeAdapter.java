/*
 * Lists MapTreeParam items in a RecyclerView; each row shows a Glide-loaded image, the product
 * name and its unique encoding, plus a link view that reports the row to an ItemClickMap listener.
 * The listener is fixed at construction. onCreateViewHolder inflates item_map_trees_navigate_list,
 * and onBindViewHolder fills the row from mDataList by position.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.MapTreeParam;
import com.ellaren.hzxsd.util.GlideUtil;

import java.util.ArrayList;

/**
 * @类描述：跳转地图界面 Adapter
 */
public class NavigateTreeAdapter extends RecyclerView.Adapter<NavigateTreeAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<MapTreeParam> mDataList;
    private ItemClickMap mListener;

    public NavigateTreeAdapter(Context context, ArrayList<MapTreeParam> dataList, ItemClickMap listener) {
        this.mDataList = dataList;
        this.mContext = context;
        this.mListener = listener;
    }

    public interface ItemClickMap {
        public void onItemClick(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent's context replaces the constructor's and is the one later handed to
        // GlideUtil.load in onBindViewHolder.
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_map_trees_navigate_list, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        GlideUtil.load(mContext, mDataList.get(position).filePath, holder.mImageView, GlideUtil.getOption());

        holder.mProName.setText(mDataList.get(position).productName);
        // The encoding is appended to a fixed Chinese label; through string concatenation, a null
        // value shows as the text "null".
        holder.mAdoInterval.setText("一物一码：" + mDataList.get(position).uniqueEncoding);
    }


    @Override
    public int getItemCount() {
        // Like onBindViewHolder, this needs a non-null mDataList.
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ic_img)
        ImageView mImageView;
        @BindView(R.id.ic_pro_name)
        TextView mProName;
        @BindView(R.id.ic_adoption_interval)
        TextView mAdoInterval;
        @BindView(R.id.m_go_map)
        TextView mGoMap;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Only the mGoMap view is clickable. The listener gets getAdapterPosition() - 1, so
            // the row at adapter position 2 reports 1.
            mGoMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }
}
