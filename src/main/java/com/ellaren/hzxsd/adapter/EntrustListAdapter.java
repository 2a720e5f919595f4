/*
 * Backs a RecyclerView of entrust rows from a list of strings, inflating item_entrust_list for
 * each row and wiring its TextViews through ButterKnife. The item count follows the list size, and
 * a null list gives zero rows instead of failing.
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

import java.util.ArrayList;

public class EntrustListAdapter extends RecyclerView.Adapter<EntrustListAdapter.MyViewHolder> {

    private Context mContext;
    private ArrayList<String> mDataList;


    public EntrustListAdapter(Context context, ArrayList<String> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is replaced by the parent's, so the inflater uses the RecyclerView's themed
        // context whatever was passed to the constructor.
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_entrust_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives.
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

        @BindView(R.id.m_commodity_code)
        TextView mCommodityCode;
        @BindView(R.id.m_trade_name)
        TextView mTradeName;
        @BindView(R.id.m_quantity)
        TextView mQuantity;
        @BindView(R.id.m_price)
        TextView mPrice;
        @BindView(R.id.m_entrust_number)
        TextView mNumber;
        @BindView(R.id.m_service_charge)
        TextView mServiceCharge;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_profit)
        TextView mProfit;

        /**
         * This constructor is private, so only this adapter creates holders. ButterKnife.bind
         * fills the annotated fields, looking each one up by the id in its BindView annotation.
         */
        private MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
        }
    }
}
