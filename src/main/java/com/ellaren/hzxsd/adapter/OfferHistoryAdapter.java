/*
 * Shows a numbered history of OfferInfo offers in a RecyclerView. Each row gets its 1-based place
 * in the list, the customer name, the bidding price, a yes/no priority flag and the add date
 * formatted as yyyy-MM-dd HH:mm:ss. Rows have no click handling; the holder only binds its views.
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
import com.ellaren.hzxsd.bean.OfferInfo;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class OfferHistoryAdapter extends RecyclerView.Adapter<OfferHistoryAdapter.MyViewHolder> {


    private Context mContext;
    private ArrayList<OfferInfo> mDataList;

    public OfferHistoryAdapter(Context context, ArrayList<OfferInfo> dataList) {

        this.mContext = context;
         this.mDataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            mContext = parent.getContext();
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_offer_history_list, parent, false);
            return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

            // Numbering is 1-based, so the item at position 0 shows "1" and position 4 shows "5".
            holder.mNumber.setText(""+(position+1));
            holder.mCorporateName.setText(mDataList.get(position).getCustName());
            // The bidding price and 2 go to MathExtend.round, whose result is shown as is.
            holder.mOfferPrice.setText(MathExtend.round(mDataList.get(position).getBiddingPrice(),2));
            // Only the exact string "1" shows 是 (yes); any other value shows 否 (no), and a null
            // priority throws NullPointerException.
            if (mDataList.get(position).getPriority().equals("1")){
                holder.mPriorityUse.setText("是");
            }else {
                holder.mPriorityUse.setText("否");
            }
            holder.mOfferTime.setText(MathExtend.stampToDate(mDataList.get(position).getAddDate(),"yyyy-MM-dd HH:mm:ss"));

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (mDataList != null) {
            return mDataList.size();
        } else {
            return 0;
        }
    }
    public class MyViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.m_corporate_name)
        TextView mCorporateName;
        @BindView(R.id.m_offer_price)
        TextView mOfferPrice;
        @BindView(R.id.m_priority_of_use)
        TextView mPriorityUse;
        @BindView(R.id.m_offer_time)
        TextView mOfferTime;
        @BindView(R.id.m_number)
        TextView mNumber;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
