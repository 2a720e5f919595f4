/*
 * Binds each SubCommissionInfo of the caller's list to one row. The commission is formatted
 * through MathExtend.round at scale 2, and the booking time is turned into a date string by
 * MathExtend.stampToDate. Row views are filled by ButterKnife in the holder constructor, through
 * the generated MyViewHolder binding.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.SubCommissionInfo;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

/**
 * 推广佣金列表适配器: one row per commission record, with the member it came from, the amount and
 * the day it was booked.
 */
public class SubCommissionListAdapter extends RecyclerView.Adapter<SubCommissionListAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<SubCommissionInfo> mDataList;

    public SubCommissionListAdapter(Context context, ArrayList<SubCommissionInfo> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context replaces the one given to the constructor, so rows are inflated
        // with the context of the list they go into.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sub_commission_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        SubCommissionInfo info = mDataList.get(position);
        holder.mUserName.setText(info.getUserName());
        // A null commission shows "--"; otherwise the value goes through MathExtend.round with
        // scale 2.
        holder.mCommission.setText(info.getCommission() == null ? "--" : MathExtend.round(info.getCommission(), 2));
        // A null time shows empty text; otherwise the stamp is formatted with the pattern
        // "yyyy-MM-dd".
        holder.mTime.setText(info.getAddTime() == null ? "" : MathExtend.stampToDate(info.getAddTime(), "yyyy-MM-dd"));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDataList != null ? mDataList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.i_user_name)
        TextView mUserName;
        @BindView(R.id.i_commission)
        TextView mCommission;
        @BindView(R.id.i_time)
        TextView mTime;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
