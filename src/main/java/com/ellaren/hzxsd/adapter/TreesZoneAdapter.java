/*
 * Shows a RecyclerView in which every row holds two nested lists: a three-column image grid and a
 * vertical discussion list. Each bind hands the whole outer string list to both nested adapters,
 * so every row shows the same data. The row count equals that list's size. Row clicks go to an
 * optional ItemClickListener set after construction, reported as adapter position minus one.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;

import java.util.ArrayList;

/**
 * 果树圈子适配器
 */
public class TreesZoneAdapter extends RecyclerView.Adapter<TreesZoneAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<String> mDataList;
    private ItemClickListener mListener;

    public TreesZoneAdapter(Context context, ArrayList<String> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // mContext must be updated before new ViewHolder, because the holder's field initializers
        // pass the current mContext to its nested adapters.
        mContext = parent.getContext();
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_trees_zone, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The layout manager and adapter are set again on every bind; with three columns, six
        // images fill two rows.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        holder.mImgRecyclerView.setLayoutManager(manager);
        holder.imgAdapter.setDataList(mDataList);
        holder.mImgRecyclerView.setAdapter(holder.imgAdapter);
        holder.imgAdapter.notifyDataSetChanged();

        LinearLayoutManager manager1 = new LinearLayoutManager(mContext);
        manager1.setOrientation(LinearLayoutManager.VERTICAL);
        holder.mDiscussRecyclerView.setLayoutManager(manager1);
        holder.discussAdapter.setDataList(mDataList);
        holder.mDiscussRecyclerView.setAdapter(holder.discussAdapter);
        holder.discussAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.itz_img_recycler_view)
        RecyclerView mImgRecyclerView;
        @BindView(R.id.itz_discuss_recycler_view)
        RecyclerView mDiscussRecyclerView;

        /**
         * These initializers run as each holder is built, so every holder owns its own pair of
         * nested adapters created with the outer mContext.
         */
        TreesZoneDiscussAdapter discussAdapter = new TreesZoneDiscussAdapter(mContext);
        TreesZoneImgAdapter imgAdapter = new TreesZoneImgAdapter(mContext);

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null){
                        // A click does nothing while no listener is set; for example, the second
                        // row (position 1) reports 0.
                        mListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }
}
