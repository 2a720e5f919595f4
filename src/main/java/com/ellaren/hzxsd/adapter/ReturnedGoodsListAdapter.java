/*
 * Lists return requests in a RecyclerView, one row per ReturnedListParam: order id, status name,
 * refund amount, returned points and date. When validity is "3", the row also shows a panel
 * holding an appeal button. Each ViewHolder is its own click listener and forwards taps on the
 * appeal button or on the row to the OnItemClickListener registered through OnItemClick. It passes
 * the adapter position minus one. Until a listener is registered, clicks are dropped.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.ReturnedListParam;

import java.util.ArrayList;

public class ReturnedGoodsListAdapter extends RecyclerView.Adapter<ReturnedGoodsListAdapter.ViewHolder> {
    private Activity mActivity;
    private ArrayList<ReturnedListParam> mData;
    /**
     * Null until OnItemClick is called. It is read at click time, so a listener registered after
     * rows exist still receives clicks.
     */
    private OnItemClickListener mListener;


    public ReturnedGoodsListAdapter(Activity activity, ArrayList<ReturnedListParam> data) {
        mActivity = activity;
        mData = data;
    }

    @Override
    public ReturnedGoodsListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_returned, parent, false);
        ViewHolder holder = new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(ReturnedGoodsListAdapter.ViewHolder holder, int position) {
        holder.mOrderId.setText("订单编号：" + mData.get(position).getOrderId());
        // A null status falls back to empty text and null points fall back to "0", so a recycled
        // row never shows the previous entry's values.
        if (mData.get(position).getValidityName() != null) {
            holder.mStatus.setText(mData.get(position).getValidityName());
        } else {
            holder.mStatus.setText("");
        }

        // The amount is printed as getAmount returns it, after a ￥ prefix, with no rounding.
        holder.mRefundAmoun.setText("￥" + mData.get(position).getAmount());
        if (mData.get(position).getReturnIntegral() != null) {
            holder.mIntegral.setText(mData.get(position).getReturnIntegral());
        } else {
            holder.mIntegral.setText("0");
        }

        holder.mTime.setText(mData.get(position).getAddDate());

        // Only validity "3" shows the appeal panel. Every other value hides it with GONE, so the
        // panel takes no space. getValidity must not return null.
        if (mData.get(position).getValidity().equals("3")) {
            holder.mARe.setVisibility(View.VISIBLE);
        } else {
            holder.mARe.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (mData != null) {
            return mData.size();
        }
        return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.m_order_id)
        TextView mOrderId;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_refund_amoun)
        TextView mRefundAmoun;
        @BindView(R.id.m_integral)
        TextView mIntegral;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.r_appre_re)
        RelativeLayout mARe;
        @BindView(R.id.i_appeal)
        TextView mAppeal;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Both the row and the appeal button use this holder as their listener, and onClick
            // tells them apart by view id.
            itemView.setOnClickListener(this);
            mAppeal.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The appeal button's id goes to onAppel; any other id, here the row itself, goes to
            // OnItemClick.
            switch (v.getId()) {
                case R.id.i_appeal:
                    if (mListener != null) {
                        // The value passed is getAdapterPosition() minus one. The row at adapter
                        // position 3 reports 2, and the row at position 0 reports -1. During a
                        // layout change getAdapterPosition can return NO_POSITION (-1), which
                        // arrives here as -2.
                        mListener.onAppel(getAdapterPosition() - 1);
                    }
                    break;
                default:
                    if (mListener != null) {
                        mListener.OnItemClick(getAdapterPosition() - 1);
                    }
                    break;
            }

        }
    }

    /**
     * Stores the listener that every holder reads at click time. A later call replaces the earlier
     * listener, and null stops delivery.
     */
    public void OnItemClick(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives row taps through OnItemClick and appeal-button taps through onAppel, each with the
     * adapter position minus one.
     */
    public interface OnItemClickListener {
        void OnItemClick(int position);

        void onAppel(int position);
    }
}
