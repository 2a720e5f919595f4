/*
 * Shows SubordinateInfo records in a RecyclerView, one row per list entry. onCreateViewHolder
 * inflates the row layout, and ButterKnife fills the holder's five views. onBindViewHolder then
 * copies fields from the entry at that position into those views, and mStatus, fixed at
 * construction, decides which fields are shown. The context passed to the constructor is replaced
 * by the parent's context when a holder is created.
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
import com.ellaren.hzxsd.bean.SubordinateInfo;
import com.ellaren.hzxsd.util.GlideUtil;

import java.util.ArrayList;

public class SubordinateListAdapter extends RecyclerView.Adapter<SubordinateListAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<SubordinateInfo> mDataList;
    /**
     * Selects the row content: 0 fills image, name, phone, date and id; 1 fills only name, date
     * and id; any other value sets nothing on the row.
     */
    private int mStatus;

    public SubordinateListAdapter(Context mContext, ArrayList<SubordinateInfo> mDataList, int mStatus) {
        this.mContext = mContext;
        this.mDataList = mDataList;
        this.mStatus = mStatus;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the RecyclerView's, and the later Glide call in
        // onBindViewHolder uses whichever context was stored last.
        this.mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_subordinate_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        if (mStatus == 0) {
            // Loads the head image through GlideUtil with its shared options, so the image arrives
            // asynchronously after the text fields are set.
            GlideUtil.load(mContext, mDataList.get(position).getHeadImage(), holder.mProImage, GlideUtil.getOption());
            holder.mUserName.setText(mDataList.get(position).getUserName());
            holder.mPhone.setText(mDataList.get(position).getCellPhone());
            holder.mTime.setText(mDataList.get(position).getAddDate());
            holder.mCode.setText(mDataList.get(position).getUserId());
        } else if (mStatus == 1) {
            // In status 1 the image and phone views are never written, so they keep what the
            // layout or an earlier bind put there.
            holder.mUserName.setText(mDataList.get(position).getUserName());
            holder.mTime.setText(mDataList.get(position).getAddDate());
            holder.mCode.setText(mDataList.get(position).getUserId());
        }


    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of
        // dereferencing null.
        if (mDataList != null) {
            return mDataList.size();
        } else {
            return 0;
        }

    }

    /**
     * Inner (non-static) class with a private constructor, so holders are only made by this
     * adapter's onCreateViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.m_pro_image)
        ImageView mProImage;
        @BindView(R.id.i_user_name)
        TextView mUserName;
        @BindView(R.id.i_phone)
        TextView mPhone;
        @BindView(R.id.i_settling_time)
        TextView mTime;
        @BindView(R.id.i_membership_code)
        TextView mCode;


        private MyViewHolder(View view) {
            super(view);
            // Runs the generated MyViewHolder_ViewBinding, which assigns the five annotated fields
            // before any bind uses them.
            ButterKnife.bind(this, view);
        }


    }
}
