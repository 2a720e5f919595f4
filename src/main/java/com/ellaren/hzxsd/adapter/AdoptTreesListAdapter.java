/*
 * Shows adopted-tree records in a RecyclerView, one row per AdoptPeoInfo in the list given to the
 * constructor. Each row is inflated from item_adopt_trees and its views are bound by ButterKnife
 * in the holder. The row is then filled with a circle-cropped image, a product name and an
 * adoption date range. Row taps go to an optional ItemClickListener registered through
 * setOnItemClickListener.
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
import com.ellaren.hzxsd.bean.AdoptPeoInfo;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class AdoptTreesListAdapter extends RecyclerView.Adapter<AdoptTreesListAdapter.ViewHolder>{

    /**
     * The caller's own list; getItemCount and onBindViewHolder read it directly on every call, so
     * a null list fails on the first count.
     */
    private ArrayList<AdoptPeoInfo> mDataList;
    private ItemClickListener mListener;
    private Context mContext;

    public AdoptTreesListAdapter(Context mContext, ArrayList<AdoptPeoInfo> dataList){
        this.mDataList = dataList;
        this.mContext = mContext;
    }

    public void setOnItemClickListener(ItemClickListener listener){
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's, and onBindViewHolder later uses
        // that context for image loading.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adopt_trees, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtil.load(mContext, mDataList.get(position).getFilePath(), holder.mImageView, GlideUtil.getCircleOption());
        holder.mProName.setText(mDataList.get(position).getProductName());
        // Both timestamps are cut to date only, giving row text of the form yyyy-MM-dd -
        // yyyy-MM-dd.
        String startD = MathExtend.stampToDate(mDataList.get(position).getAdoptionStartTime(), "yyyy-MM-dd");
        String endD = MathExtend.stampToDate(mDataList.get(position).getAdoptionEndTime(), "yyyy-MM-dd");
        holder.mAdoInterval.setText(startD + " - " + endD);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.ic_img)
        ImageView mImageView;
        @BindView(R.id.ic_pro_name)
        TextView mProName;
        @BindView(R.id.ic_adoption_interval)
        TextView mAdoInterval;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null){
                        // The listener receives getAdapterPosition() less one, so a tap on the
                        // first row reports -1.
                        mListener.onItemClick(getAdapterPosition()-1);
                    }
                }
            });
        }

    }

    /**
     * Row-tap callback; its int is the value computed in the holder's click handler, not the raw
     * adapter position.
     */
    public interface ItemClickListener{
        void onItemClick(int position);
    }
}
