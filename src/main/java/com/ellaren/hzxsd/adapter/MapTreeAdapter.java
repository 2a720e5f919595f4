/*
 * Lists map tree entries in a RecyclerView, each row showing an image loaded with GlideUtil, the
 * product name and a labelled unique code. Each row's map button forwards clicks to the optional
 * ItemClickMap given to the constructor. The holder sets up its click handling once, and the
 * position is read only when the button is clicked.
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

public class MapTreeAdapter extends RecyclerView.Adapter<MapTreeAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<MapTreeParam> mDataList;
    /**
     * May be null; clicks are then ignored.
     */
    private ItemClickMap mListener;

    public MapTreeAdapter(Context context, ArrayList<MapTreeParam> dataList, ItemClickMap listener) {
        this.mDataList = dataList;
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The constructor's context is replaced by the parent's context, and onBindViewHolder
        // later uses it for Glide.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_map_trees_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GlideUtil.load(mContext, mDataList.get(position).filePath, holder.mImageView, GlideUtil.getOption());
        holder.mProName.setText(mDataList.get(position).productName);
        // A fixed label is placed before the entry's uniqueEncoding.
        holder.mAdoInterval.setText("一物一码：" + mDataList.get(position).uniqueEncoding);
    }

    @Override
    public int getItemCount() {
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The listener is attached once, when the holder is created, rather than on every
            // bind.
            mGoMap.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The index is computed from getAdapterPosition at the moment of the
                        // click, not stored at bind time, so it follows later moves in the list.
                        mListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }

    /**
     * Callback that the map button in each row uses to report a click.
     */
    public interface ItemClickMap {
        void onItemClick(int position);
    }

}
