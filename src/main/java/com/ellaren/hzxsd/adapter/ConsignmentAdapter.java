/*
 * Shows at most five entrust records as rows of unit price, quantity and time. Rows are inflated
 * with the parent's context and filled from the caller's list on bind. The rows have no click
 * handling.
 */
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
import com.ellaren.hzxsd.bean.EntrustParam;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;

public class ConsignmentAdapter extends RecyclerView.Adapter<ConsignmentAdapter.ViewHolder> {
    private ArrayList<EntrustParam> mDataList;
    private Activity mActivity;

    public ConsignmentAdapter(Activity activity, ArrayList<EntrustParam> dataList) {
        mDataList = dataList;
        mActivity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_listed_product_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The unit price is rounded to two decimal places with MathExtend.round before display.
        holder.mPrice.setText(MathExtend.round(mDataList.get(position).entrustUnitPrice, 2));
        holder.mQuantity.setText(mDataList.get(position).entrustNum);
        // The stored timestamp is multiplied by 1000 through MathExtend.multiply, then formatted
        // by PublicUtil.stampToDate as date and time to the second.
        holder.mTime.setText(PublicUtil.stampToDate(MathExtend.multiply(mDataList.get(position).entrustTimeStamp, "1000"), "yyyy-MM-dd HH:mm:ss"));

    }

    @Override
    public int getItemCount() {
        // Caps the row count at five, so a list of 8 shows its first 5 items and a list of 3 shows
        // all 3. Only those positions are ever bound.
        if(mDataList.size() > 5){
            return 5;
        }else{
            return mDataList.size();
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.i_quantity) TextView mQuantity;
        @BindView(R.id.i_price) TextView mPrice;
        @BindView(R.id.i_time) TextView mTime;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
