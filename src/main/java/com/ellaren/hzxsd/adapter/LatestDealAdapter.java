package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.FinishInfo;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;

/**
 * Shows the latest deals, capped at five rows by getItemCount.
 */
public class LatestDealAdapter extends RecyclerView.Adapter<LatestDealAdapter.ViewHolder> {
    private Activity mActivity;
    private ArrayList<FinishInfo> mDataList;

    public LatestDealAdapter(Activity activity, ArrayList<FinishInfo> dataList) {
        this.mDataList = dataList;
        this.mActivity = activity;
    }

    @Override
    public LatestDealAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_deal_listed_product_item, parent, false);
        return new LatestDealAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LatestDealAdapter.ViewHolder holder, int position) {
        // Price is rounded to 2 decimal places before display.
        holder.mPrice.setText(MathExtend.round(mDataList.get(position).unitcost, 2));
        holder.mQuantity.setText(mDataList.get(position).quantity);
        // dealTime is multiplied by 1000 before formatting; for example 1500000000 becomes
        // 1500000000000.
        holder.mTime.setText(PublicUtil.stampToDate(MathExtend.multiply(mDataList.get(position).dealTime, "1000"), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public int getItemCount() {
        // At most five rows. A list of 8 shows its first 5, and an empty list shows none.
        if (mDataList.size() > 5) {
            return 5;
        } else {
            return mDataList.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.i_price)
        TextView mPrice;
        @BindView(R.id.i_quantity)
        TextView mQuantity;
        @BindView(R.id.i_time)
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
