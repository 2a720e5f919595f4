/*
 * Lists auctions on the home screen, one card per HomeParam showing its name, status, code, sender
 * and prepared date. Binding turns the status code into a label and formats the timestamp. Each
 * card's click forwards its current adapter position to the optional listener, which is read at
 * click time.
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
import com.ellaren.hzxsd.bean.HomeParam;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;

public class HomeBiddingAdapter extends RecyclerView.Adapter<HomeBiddingAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<HomeParam> mDataList;
    private ItemClickListener mListener;

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        mListener = itemClickListener;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public HomeBiddingAdapter(Context context, ArrayList<HomeParam> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }

    @Override
    public HomeBiddingAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten with the parent's context on each create; only the inflater uses it, and
        // onBindViewHolder does not read it.
        mContext = parent.getContext();
        View item = LayoutInflater.from(mContext).inflate(R.layout.item_home_bidding, parent, false);
        return new MyViewHolder(item);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.mName.setText(mDataList.get(position).auctionName);
        // Kept for any code other than "0", "1" and "2", so "3" shows "--"; those three map to not
        // started, bidding and ended.
        String statusStr = "--";
        switch (mDataList.get(position).auctionStatus) {
            case "0":
                statusStr = "待开始";
                break;
            case "1":
                statusStr = "竞价中";
                break;
            case "2":
                statusStr = "已结束";
                break;
        }
        holder.mStatus.setText(statusStr);
        holder.mNumber.setText(mDataList.get(position).auctionCode);
        holder.mSender.setText(mDataList.get(position).custName);
        // Uses PublicUtil.stampToDate with a dot-separated date pattern down to seconds.
        holder.mTime.setText(PublicUtil.stampToDate(mDataList.get(position).preparedDate, "yyyy.MM.dd HH:mm:ss"));
    }

    @Override
    public int getItemCount() {
        if (mDataList != null) {
            return mDataList.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_number)
        TextView mNumber;
        @BindView(R.id.m_sender)
        TextView mSender;
        @BindView(R.id.m_time)
        TextView mTime;

        private MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // The position is taken when the card is tapped, not when it was bound, so
                        // it follows later list changes; it can be NO_POSITION while an update is
                        // pending.
                        mListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
