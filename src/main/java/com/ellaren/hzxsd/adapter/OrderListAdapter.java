/*
 * Shows a list of orders, one card per OrderInfo, and each card holds a nested list of that
 * order's products, a status line, a price and a set of action buttons. onBindViewHolder fills the
 * card and hands the order's details to the holder's own OrderListProAdapter. setBtnStatus then
 * hides every action and shows again the ones the numeric order status allows. Button and card
 * clicks go through the holder's onClick to the OnOtherClickListener given at construction, while
 * product review clicks come back from the nested adapter through chlidlistner with the row index.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.OrderInfo;
import com.ellaren.hzxsd.bean.ProDetail;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    private Activity mActivity;
    /**
     * The caller's list itself, held by reference; getItemCount and every bind read it directly.
     */
    private ArrayList<OrderInfo> mData;
    private OnOtherClickListener mListener;

    public OrderListAdapter(Activity activity, ArrayList<OrderInfo> data, OnOtherClickListener listener) {
        mActivity = activity;
        mData = data;
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // On every bind a fresh layout manager is set on the nested list, and the holder's single
        // product adapter is refilled with this order's details, status, stock type and row
        // position. That position is what chlidlistner later uses to find the order.
        final LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.mRecyclerView.setLayoutManager(manager);
        holder.adapter.setData(mData.get(position).getOrderDetails(), mData.get(position).getOrderStatus(), chlidlistner, position, mData.get(position).getStockType());
        holder.mRecyclerView.setAdapter(holder.adapter);
        holder.adapter.notifyDataSetChanged();
        holder.mCompany.setText(mData.get(position).getSaleCustName());

        String status = mData.get(position).getOrderStatusName();
        //是否延迟提货
        if (!mData.get(position).getLateGetGoodsValidity().equals("1")) {
            status = status + "(" + mData.get(position).getLateGetGoodsValidityName() + ")";
        } else {
            status = status + "(未延迟)";
        }
        holder.mStatus.setText(status);
        holder.mOrderId.setText("订单编号：" + mData.get(position).getOrderId());
        holder.mTime.setText(mData.get(position).orderDate);
        //积分商城
        if (mData.get(position).getStockType().equals("2")) {
            holder.mPrice.setText(mData.get(position).getCarbonIntegralNum() + "积分");
        } else {
            holder.mPrice.setText("¥" + MathExtend.round(mData.get(position).getPaymentAmount(), 2) +
                    "（含运费¥" + MathExtend.round(mData.get(position).getDeliveryFee(), 2) + "）");
        }

        setBtnStatus(holder, mData.get(position));
    }


    /**
     * Holders are reused, so all eight action buttons are hidden first and each case below turns
     * on only what its status allows. A status with no case keeps them all hidden.
     */
    private void setBtnStatus(ViewHolder holder, OrderInfo order) {
        String status = order.getOrderStatus();
        String returnType = order.getReturnType();
        String stockType = order.getStockType();
        holder.mWuliu.setVisibility(View.GONE);
        holder.mAppeal.setVisibility(View.GONE);
        holder.mReturnSend.setVisibility(View.GONE);
        holder.mReturnEdit.setVisibility(View.GONE);
        holder.mReturn.setVisibility(View.GONE);
        holder.mTake.setVisibility(View.GONE);
        holder.mTakeDelay.setVisibility(View.GONE);
        holder.mRefund.setVisibility(View.GONE);

        // The status string must parse as an integer; a non-numeric value makes parseInt throw
        // NumberFormatException and the bind fails.
        switch (Integer.parseInt(status)) {
            case 2:
                // For status 2, refund is offered only when the stock type is not the points type
                // "2".
                if (!stockType.equals("2")) {
                    holder.mRefund.setVisibility(View.VISIBLE);
                }
                break;
            case 4:
                // For statuses 4 and 14, a refunding flag of "2" replaces the whole status line,
                // including the delay suffix, with "退款中".
                if (order.getRefunding().equals("2")) {
                    holder.mStatus.setText("退款中");
                }
                break;
            case 5:
                holder.mAppeal.setVisibility(View.VISIBLE);
                break;
            case 7:
                // With validity "1" both delay and return show, with "2" neither shows, and any
                // other value shows return alone. Logistics and take always show for status 7.
                if (order.getLateGetGoodsValidity().equals("1")) {
                    holder.mTakeDelay.setVisibility(View.VISIBLE);
                }
                if (!order.getLateGetGoodsValidity().equals("2")) {
                    holder.mReturn.setVisibility(View.VISIBLE);
                }
                holder.mWuliu.setVisibility(View.VISIBLE);
                holder.mTake.setVisibility(View.VISIBLE);
                break;
            case 8:
                holder.mWuliu.setVisibility(View.VISIBLE);
                holder.mStatus.setText("待评价");
                break;
            case 9:
                holder.mWuliu.setVisibility(View.VISIBLE);
                break;
            case 10:
                holder.mWuliu.setVisibility(View.VISIBLE);
                holder.mAppeal.setVisibility(View.VISIBLE);
                holder.mTake.setVisibility(View.VISIBLE);
                holder.mReturnEdit.setVisibility(View.VISIBLE);
                break;
            case 11:
                holder.mWuliu.setVisibility(View.VISIBLE);
                holder.mReturnSend.setVisibility(View.VISIBLE);
                break;
            case 12:
                //请至售后查看
                status = order.getOrderStatusName();
                status = status + "(请至售后查看)";
                holder.mStatus.setText(status);
                holder.mWuliu.setVisibility(View.VISIBLE);
                break;
            case 13:
                //查看物流
                holder.mWuliu.setVisibility(View.VISIBLE);
                break;
            case 14:
                // For statuses 14, 15 and 16, return type "3" keeps hidden the buttons that would
                // otherwise show.
                if (!returnType.equals("3")) {
                    holder.mWuliu.setVisibility(View.VISIBLE);
                }
                if (order.getRefunding().equals("2")) {
                    holder.mStatus.setText("退款中");
                }
                break;
            case 15:
                if (!returnType.equals("3")) {
                    holder.mReturnSend.setVisibility(View.VISIBLE);
                    holder.mWuliu.setVisibility(View.VISIBLE);
                }
                break;
            case 16:
                if (!returnType.equals("3")) {
                    holder.mWuliu.setVisibility(View.VISIBLE);
                    holder.mTake.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but the view is not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so RecyclerView reuses
        // a holder only for the same position.
        return position;
    }


    /**
     * Declared inner, not static, so it can read the outer adapter's activity and listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.m_order_id)
        TextView mOrderId;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_recyclerview)
        RecyclerView mRecyclerView;
        /**
         * Not bound from the layout. One product adapter is created per holder and refilled on
         * each bind.
         */
        OrderListProAdapter adapter;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_company)
        TextView mCompany;
        @BindView(R.id.m_price)
        TextView mPrice;
        @BindView(R.id.m_refund)
        TextView mRefund;
        @BindView(R.id.m_wuliu)
        TextView mWuliu;
        @BindView(R.id.m_take_delay)
        TextView mTakeDelay;
        @BindView(R.id.m_appeal)
        TextView mAppeal;
        @BindView(R.id.m_return)
        TextView mReturn;
        @BindView(R.id.m_return_edit)
        TextView mReturnEdit;
        @BindView(R.id.m_return_send)
        TextView mReturnSend;
        @BindView(R.id.m_take)
        TextView mTake;

        public ViewHolder(View itemView) {
            super(itemView);
            // The click listeners below need the bound views, so they must follow
            // ButterKnife.bind; this adapter needs only the activity.
            adapter = new OrderListProAdapter(mActivity);
            ButterKnife.bind(this, itemView);
            mRefund.setOnClickListener(this);
            mWuliu.setOnClickListener(this);
            mTakeDelay.setOnClickListener(this);
            mAppeal.setOnClickListener(this);
            mReturn.setOnClickListener(this);
            mReturnEdit.setOnClickListener(this);
            mReturnSend.setOnClickListener(this);
            mTake.setOnClickListener(this);
            // The card shares this handler. Its id matches no case, so it falls to default and
            // reports onItem.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Every callback receives getAdapterPosition() minus one: the third row, at adapter
            // position 2, reports 1.
            switch (v.getId()) {
                case R.id.m_refund:
                    mListener.onRefund(getAdapterPosition() - 1);
                    break;
                case R.id.m_wuliu:
                    mListener.onLook(getAdapterPosition() - 1);
                    break;
                case R.id.m_take_delay:
                    mListener.onTakeDalay(getAdapterPosition() - 1);
                    break;
                case R.id.m_appeal:
                    mListener.onAppeal(getAdapterPosition() - 1);
                    break;
                case R.id.m_return:
                    mListener.onReturn(getAdapterPosition() - 1);
                    break;
                case R.id.m_return_edit:
                    mListener.onReturnEdit(getAdapterPosition() - 1);
                    break;
                case R.id.m_return_send:
                    mListener.onReturnSend(getAdapterPosition() - 1);
                    break;
                case R.id.m_take:
                    mListener.onTake(getAdapterPosition() - 1);
                    break;
                default:
                    mListener.onItem(getAdapterPosition() - 1);
                    break;
            }
        }
    }

    /**
     * Receives review clicks from the nested product adapters. Its position is the order row
     * passed to setData, so it resolves the order id and seller id that onEva needs alongside the
     * product.
     */
    private OrderListProAdapter.OnChildClickListener chlidlistner = new OrderListProAdapter.OnChildClickListener() {
        @Override
        public void onEva(ProDetail proDetail, int position) {
            mListener.onEva(proDetail, mData.get(position).getOrderId(), mData.get(position).getSaleCustId());
        }
    };

    /**
     * Implemented by the owner of the list. Every method except onEva takes the shifted row index
     * produced in ViewHolder.onClick.
     */
    public interface OnOtherClickListener {
        void onItem(int position);

        void onRefund(int position);

        void onTakeDalay(int position);

        void onLook(int position);

        void onReturn(int position);

        void onReturnEdit(int position);

        void onReturnSend(int position);

        void onTake(int position);

        void onAppeal(int position);

        void onEva(ProDetail proDetail, String id, String sellerId);
    }
}
