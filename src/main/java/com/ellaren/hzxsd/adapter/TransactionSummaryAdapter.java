/*
 * Supplies RecyclerView rows for a transaction summary, each inflated from
 * activity_transaction_sum_list_item. A row's product, volume, fee, average price and total views
 * are bound into MyViewHolder through ButterKnife. The number of rows comes from the string list
 * given to the constructor.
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

/**
 * 交易汇总-adapter
 * */

public class TransactionSummaryAdapter extends RecyclerView.Adapter<TransactionSummaryAdapter.MyViewHolder>{

    private Context mContext;
    /**
     * Only its size is read, for the row count, and it may be null.
     */
    private ArrayList<String> mDataList;

    public TransactionSummaryAdapter(Context context, ArrayList<String> datas){
        mContext = context;
        mDataList = datas;
    }

    @Override
    public TransactionSummaryAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context replaces the one from the constructor, so the row is inflated with
        // the RecyclerView's own context and theme.
        mContext = parent.getContext();
        // Passing the parent with attachToRoot false gives the row layout params suited to the
        // RecyclerView, while leaving the actual attaching to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_transaction_sum_list_item, parent,false);
        TransactionSummaryAdapter.MyViewHolder holder = new TransactionSummaryAdapter.MyViewHolder(view);
        return  holder;
    }

    @Override
    public void onBindViewHolder(TransactionSummaryAdapter.MyViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than an exception.
        if (mDataList != null) {
            return mDataList.size();
        }
        return 0;
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_pro_image)
        ImageView mProImage;
        /**
         * 商品名称
         */
        @BindView(R.id.t_pro_name)
        TextView mProName;
        /**
         * 商品编号
         */
        @BindView(R.id.t_number)
        TextView mNumber;
        /**
         * 买入份量
         */
        @BindView(R.id.t_buying_volume)
        TextView mBuyingVolume;
        /**
         * 卖出份量
         */
        @BindView(R.id.t_selling_volume)
        TextView mSellingVolume;
        /**
         * 买入手续费
         */
        @BindView(R.id.t_buying_service_charge)
        TextView mBuyService;
        /**
         * 卖出手续费
         */
        @BindView(R.id.t_selling_service_charge)
        TextView mSellingService;
        /**
         * 买入一口价均价
         */
        @BindView(R.id.t_buying_average_price)
        TextView mBuyingPrice;
        /**
         * 卖出一口价均价
         */
        @BindView(R.id.t_selling_average_price)
        TextView mSellingPrice;
        /**
         * 总金额
         */
        @BindView(R.id.t_total)
        TextView mTotal;
        /**
         * 手续费
         */
        @BindView(R.id.t_service_charge)
        TextView mServiceCharge;

        private MyViewHolder(View view){
            super(view);
            // Fills the @BindView fields above through the matching binding class; the Unbinder it
            // returns is not kept.
            ButterKnife.bind(this,view);
        }
    }

}
