/*
 * Backs a RecyclerView of orders whose row count comes from the string list given at construction;
 * each row inflates item_trees_order. The ViewHolder binds its six TextViews and then registers
 * itself as click listener on the refund text, the logistics text and the whole row. Those three
 * clicks go to the OnOtherClickListener passed in, as the adapter position minus one. setBtnStatus
 * holds the rules that show or hide the two button texts from an OrderInfo's status fields.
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
import com.ellaren.hzxsd.bean.OrderInfo;

import java.util.ArrayList;

/**
 * 果树订单列表适配器
 */
public class TreesOrderListAdapter extends RecyclerView.Adapter<TreesOrderListAdapter.ViewHolder> {

    private Activity mActivity;
    private ArrayList<String> mData;
    /**
     * onClick calls this without a null check, so the constructor must receive a listener.
     */
    private OnOtherClickListener mListener;

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.ito_order_id)
        TextView mOrderId;
        @BindView(R.id.ito_status)
        TextView mStatus;

        @BindView(R.id.ito_time)
        TextView mTime;
        @BindView(R.id.ito_price)
        TextView mPrice;

        @BindView(R.id.ito_refund)
        TextView mRefund;
        @BindView(R.id.ito_wuliu)
        TextView mWuliu;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // All three views share this holder as listener, and onClick tells them apart by view
            // id; the row view itself falls to the default branch.
            mRefund.setOnClickListener(this);
            mWuliu.setOnClickListener(this);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Each callback gets getAdapterPosition() minus one; for example, a click in the third
            // row (position 2) reports 1.
            switch (v.getId()) {
                case R.id.ito_refund:
                    mListener.onRefund(getAdapterPosition() - 1);
                    break;
                case R.id.ito_wuliu:
                    mListener.onLook(getAdapterPosition() - 1);
                    break;
                default:
                    mListener.onToDetail(getAdapterPosition() - 1);
                    break;
            }
        }
    }

    public TreesOrderListAdapter(Activity activity, ArrayList<String> dataList, OnOtherClickListener listener) {
        this.mActivity = activity;
        this.mData = dataList;
        this.mListener = listener;
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so later changes the caller makes to it change this
        // count.
        return mData.size();
    }

    /**
     * 设置按钮显示、隐藏
     */
    private void setBtnStatus(ViewHolder holder, OrderInfo data) {
        //订单状态
        String state = data.getOrderStatus();
        //退款类型
        String returnType = data.getReturnType();
        //发货类型
        String stockType = data.getStockType();

        // Both texts start hidden, so a recycled holder keeps no button from its earlier row; the
        // cases below only turn buttons on.
        holder.mWuliu.setVisibility(View.GONE);
        holder.mRefund.setVisibility(View.GONE);

        // orderStatus must be a decimal integer string, or parseInt throws NumberFormatException.
        // A status with no case leaves both buttons hidden.
        switch (Integer.parseInt(state)) {
            // For status 2 the refund text appears unless stockType is "2"; for example, stockType
            // "1" shows it.
            case 2:
                //显示申请退款
                if (!stockType.equals("2"))
                    holder.mRefund.setVisibility(View.VISIBLE);
                break;
            case 4:
                //退款中，显示退款中
                String refunding = data.getRefunding();
                // Only refunding "2" replaces the status text; any other value keeps the text the
                // row already has.
                if (refunding.equals("2"))
                    holder.mStatus.setText("退款中");
                break;
            // Statuses 7 through 13 each show the logistics text; 8 and 12 also rewrite the status
            // text.
            case 7:
                if (data.getLateGetGoodsValidity().equals("1")) {
                }
                if (data.getLateGetGoodsValidity().equals("2")) {
                }
                holder.mWuliu.setVisibility(View.VISIBLE);
                break;
            case 8: //待评价
                holder.mWuliu.setVisibility(View.VISIBLE);
                holder.mStatus.setText("待评价");
                break;
            case 9:
                //显示查看物流
                holder.mWuliu.setVisibility(View.VISIBLE);
                break;
            case 10:
                //显示查看物流
                holder.mWuliu.setVisibility(View.VISIBLE);
                break;
            case 11:
                holder.mWuliu.setVisibility(View.VISIBLE);
                break;
            case 12:
                // Appends the after-sales hint to the status name the order already carries.
                String name = data.getOrderStatusName() + "(请至售后查看)";
                holder.mStatus.setText(name);
                holder.mWuliu.setVisibility(View.VISIBLE);
                break;
            case 13:
                holder.mWuliu.setVisibility(View.VISIBLE);
                break;
            // Statuses 14 to 16 show logistics unless returnType is "3"; 14 also sets the
            // refunding text under the same "2" rule as status 4.
            case 14:
                //显示查看物流
                if (!returnType.equals("3")) {
                    holder.mWuliu.setVisibility(View.VISIBLE);
                }
                if (data.getRefunding().equals("2")){
                    holder.mStatus.setText("退款中");
                }
                break;
            case 15:
                //显示查看物流
                if (!returnType.equals("3")) {
                    holder.mWuliu.setVisibility(View.VISIBLE);
                }
                break;
            case 16:
                //显示查看物流
                if (!returnType.equals("3")) {
                    holder.mWuliu.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(mActivity).inflate(R.layout.item_trees_order, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // With the position used as the view type, every position has its own type, so holders are
        // pooled per position rather than shared between rows.
        return position;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

    }

    /**
     * Each callback receives the position computed in ViewHolder.onClick, one less than the
     * adapter position.
     */
    public interface OnOtherClickListener {
        void onRefund(int position); //申请退款

        void onLook(int position); //查看物流

        void onToDetail(int position); //查看详情
    }
}
