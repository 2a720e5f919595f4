/*
 * Backs a RecyclerView of entrust orders from a list of strings, inflating
 * activity_entrust_order_list_item per row and binding its product image and order text views with
 * ButterKnife. The row count tracks the list, and a null list is treated as empty. The context
 * passed in is replaced by the parent's each time a holder is created.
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

public class EntrustOrderAdapter extends RecyclerView.Adapter<EntrustOrderAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<String> mDataList;


    public EntrustOrderAdapter(Context context, ArrayList<String> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Using the parent's context makes inflation follow the RecyclerView's theme.
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.activity_entrust_order_list_item, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // With no data yet, the adapter reports zero rows rather than throwing a
        // NullPointerException.
        if (mDataList != null) {
            return mDataList.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_pro_image)
        ImageView mProImage;
        @BindView(R.id.t_pro_name)
        TextView mProName;
        @BindView(R.id.t_number)
        TextView mNumber;
        @BindView(R.id.i_price)
        TextView mPrice;
        @BindView(R.id.i_service_charge)
        TextView mServiceCharge;
        @BindView(R.id.i_profit)
        TextView mProfit;
        @BindView(R.id.i_commodity_code)
        TextView mCommodityCode;
        @BindView(R.id.i_entrust_number)
        TextView mEntrustNumber;
        @BindView(R.id.i_closing_time)
        TextView mClosingTime;

        /**
         * This constructor is private, so only this adapter creates holders. ButterKnife.bind
         * assigns each BindView field from the view with that id.
         */
        private MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
