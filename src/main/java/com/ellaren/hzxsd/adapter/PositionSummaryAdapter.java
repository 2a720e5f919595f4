/*
 * Fills each position summary row from the PositionOrderParam at that index, covering name, code,
 * quantity, profit or loss, average price, ratio, payment, market value and usable quantity. Money
 * amounts go through MathExtend.round to two places and get a currency suffix, while the ratio is
 * rounded without one. Other fields are shown as given. The adapter keeps the caller's list object
 * itself, not a copy, and reads it again on every bind.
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
import com.ellaren.hzxsd.bean.PositionOrderParam;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class PositionSummaryAdapter extends RecyclerView.Adapter<PositionSummaryAdapter.MyViewHolder> {
    private ArrayList<PositionOrderParam> mDataList;
    private Context mContext;

    public PositionSummaryAdapter(Context context, ArrayList<PositionOrderParam> arrayList) {
        mContext = context;
        mDataList = arrayList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Swaps in the parent's context for inflation, replacing the one given to the constructor.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.activity_position_sum_list_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.mProName.setText(mDataList.get(position).productName);
        // Only the product code has a null fallback; the other fields are passed on as they are.
        if(mDataList.get(position).productEncoded!=null) {
            holder.mNumber.setText(mDataList.get(position).productEncoded);
        }else {
            // Placeholder shown when the item has no code.
            holder.mNumber.setText("--");
        }
        holder.mOpenInterest.setText(mDataList.get(position).quantity);
        // The rounded string gets the yuan suffix appended, so a rounded value of 12.50 displays
        // as 12.50元; the same pattern applies to price, payment and market value.
        holder.mProfitLoss.setText(MathExtend.round(mDataList.get(position).profitLoss,2)+"元");
        holder.mAveragePrice.setText(MathExtend.round(mDataList.get(position).avePrice,2)+"元");
        // The ratio is rounded the same way but has no unit appended.
        holder.mProportion.setText(MathExtend.round(mDataList.get(position).profitLossRatio,2));
        holder.mLoan.setText(MathExtend.round(mDataList.get(position).payGoods,2)+"元");
        holder.mMarketValue.setText(MathExtend.round(mDataList.get(position).marketval,2)+"元");
        holder.mAvailableQuantity.setText(mDataList.get(position).usableNum);
    }

    @Override
    public int getItemCount() {
        // Assumes the constructor received a non-null list.
        return mDataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.t_pro_name)
        TextView mProName;
        @BindView(R.id.t_number)
        TextView mNumber;
        @BindView(R.id.t_open_interest)
        TextView mOpenInterest;
        @BindView(R.id.t_profit_and_loss)
        TextView mProfitLoss;
        @BindView(R.id.t_average_price)
        TextView mAveragePrice;
        @BindView(R.id.t_proportion)
        TextView mProportion;
        @BindView(R.id.t_loan)
        TextView mLoan;
        @BindView(R.id.t_market_value)
        TextView mMarketValue;
        @BindView(R.id.t_available_quantity)
        TextView mAvailableQuantity;

        private MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
