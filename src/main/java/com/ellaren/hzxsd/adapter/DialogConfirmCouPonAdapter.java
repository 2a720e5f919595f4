/*
 * Shows coupons in a dialog list. Each row gives the amount with a yuan sign, the minimum spend,
 * and the start and end dates. Tapping the row's receive view passes that coupon's price and
 * receive id to the DialogCouponClick supplied by the caller.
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
import com.ellaren.hzxsd.bean.ConfirmCouponParam;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class DialogConfirmCouPonAdapter extends RecyclerView.Adapter<DialogConfirmCouPonAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<ConfirmCouponParam> mDataList;
    private View.OnClickListener mOnClickListener;
    /**
     * Receives the chosen coupon; it is called from the receive view's listener set in
     * onBindViewHolder.
     */
    private DialogCouponClick mClick;
    public DialogConfirmCouPonAdapter(Context context, ArrayList<ConfirmCouponParam> data,View.OnClickListener onClickListener,DialogCouponClick click) {
        this.mDataList = data;
        this.mContext = context;
        this.mOnClickListener = onClickListener;
        this.mClick = click;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_dialog_confirm_coupon_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // couponPrice is rounded to two places for display. The unrounded value is what getContent
        // later receives.
        holder.mCouponPrice.setText("￥" + MathExtend.round(mDataList.get(position).couponPrice,2));
        // Reads as "usable from" fullUser, shown as stored without rounding.
        holder.mMaxPrice.setText("满" + mDataList.get(position).fullUser + "可用");
        holder.mStartTime.setText(mDataList.get(position).startTime);
        holder.mEndTime.setText(mDataList.get(position).endTime);
        // A new listener is attached on every bind, replacing the previous one, so a reused holder
        // reports its current row. It reads mDataList at the position captured when the row was
        // bound.
        holder.mReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mClick.getContent(mDataList.get(position).couponPrice,mDataList.get(position).receiveId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.i_product_price)
        TextView mCouponPrice;
        @BindView(R.id.i_product_max_price)
        TextView mMaxPrice;
        @BindView(R.id.i_product_name)
        TextView mProductName;
        @BindView(R.id.i_receive)
        TextView mReceive;
        @BindView(R.id.i_product_start_time)
        TextView mStartTime;
        @BindView(R.id.i_product_end_time)
        TextView mEndTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the chosen coupon's price and receive id, both as strings.
     */
    public interface DialogCouponClick{
        void getContent(String price,String id);
    }
}
