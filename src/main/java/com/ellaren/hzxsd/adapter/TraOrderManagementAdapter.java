/*
 * Backs a RecyclerView of order-management rows with a list of strings, one row per string.
 * onCreateViewHolder inflates the item layout and ButterKnife binds the eight annotated views in
 * the holder. The row count comes from the list size, and a null list gives zero rows.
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

import java.util.ArrayList;

public class TraOrderManagementAdapter extends RecyclerView.Adapter<TraOrderManagementAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Only its size is read in the shown code; each string corresponds to one row.
     */
    private ArrayList<String> mDataList;

    public TraOrderManagementAdapter(Context context, ArrayList<String> dataList) {
        this.mContext = context;
        this.mDataList = dataList;
    }


    /**
     * Inner class with a private constructor, so only this adapter's onCreateViewHolder creates
     * holders.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.m_pro_image)
        ImageView mProImage;
        @BindView(R.id.t_pro_name)
        TextView mProName;
        @BindView(R.id.t_number)
        TextView mNumber;
        @BindView(R.id.t_total_holding_capacity)
        TextView mTotalHolding;
        @BindView(R.id.t_loan)
        TextView mLoan;
        @BindView(R.id.t_average_price_of_position)
        TextView mAveragePrice;
        @BindView(R.id.t_profit_and_loss)
        TextView mProfit;
        @BindView(R.id.t_market_value)
        TextView mMarketValue;

        private MyViewHolder(View view) {
            super(view);
            // The generated MyViewHolder_ViewBinding fills all eight annotated fields at this
            // point.
            ButterKnife.bind(this, view);

        }


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the RecyclerView's own.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_tra_order_management_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (mDataList != null) {
            return mDataList.size();
        }
        return 0;
    }


}
