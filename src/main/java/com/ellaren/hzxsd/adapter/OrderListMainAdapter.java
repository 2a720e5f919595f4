/*
 * Shows one row per main order. Each row holds a nested vertical list of child orders, fed by an
 * OrderListChildAdapter that belongs to the holder, plus the order number, time, status, total
 * price and cancel and pay buttons. onBindViewHolder fills the row from mData at its position, and
 * setBtnStatus picks the status text and which buttons show. Clicks on cancel, pay and child items
 * go back to the OnOtherClickListener given to the constructor.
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
import com.ellaren.hzxsd.bean.OrderMainPage;
import com.ellaren.hzxsd.interfaces.ItemClickListener;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderListMainAdapter extends RecyclerView.Adapter<OrderListMainAdapter.ViewHolder> {

    private Activity mActivity;
    /**
     * The list is kept as passed in, not copied. A null list makes getItemCount throw.
     */
    private ArrayList<OrderMainPage.OrderList> mData;
    private OnOtherClickListener mListener;

    public OrderListMainAdapter(Activity activity, ArrayList<OrderMainPage.OrderList> data, OnOtherClickListener listner) {
        this.mActivity = activity;
        this.mData = data;
        this.mListener = listner;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {


        //设置RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        // A new LinearLayoutManager is made on every bind. The child adapter is reused from the
        // holder and given this order's child list before being attached and refreshed.
        holder.mRecyclerView.setLayoutManager(manager);
        holder.adapter.setDataList(mData.get(position).getOrderList());
        holder.mRecyclerView.setAdapter(holder.adapter);
        holder.adapter.notifyDataSetChanged();


        //设置订单状态
        setBtnStatus(holder, mData.get(position).getStatus());

        // The main order id is shown by default. When the first child order's stock type is "8" or
        // "2", the first child's own order id is shown instead. The child list must hold at least
        // one entry, or get(0) throws.
        String orderId = mData.get(position).getMainOrderId();
        List<OrderInfo> mList = mData.get(position).getOrderList();
        if(mList.get(0).getStockType().equals("8")||mData.get(position).getOrderList().get(0).getStockType().equals("2")){
            orderId = mData.get(position).getOrderList().get(0).getOrderId();
        }

        //订单编号
        holder.mOrderId.setText("订单编号：" + orderId);

        //下单时间
        holder.mTime.setText(PublicUtil.stampToDate(mData.get(position).orderDate, "yyyy.MM.dd HH:mm:ss"));

        //价格
        double paymentAmount = 0;
        double deliveryAmount = 0;

        // Each child's payment amount and delivery fee are rounded to 2 places, parsed back to
        // double and summed. For example, children paying 12.5 and 3.2 with fees 0 and 5 give
        // totals of 15.7 and 5.0, which are rounded again for the label.
        for (int i = 0; i < mData.get(position).getOrderList().size(); i++) {

            String paymentAmount_ = MathExtend.round(mData.get(position).getOrderList().get(i).getPaymentAmount(), 2);
            String deliveryAmount_ = MathExtend.round(mData.get(position).getOrderList().get(i).getDeliveryFee(), 2);
            paymentAmount += Double.parseDouble(paymentAmount_);
            deliveryAmount += Double.parseDouble(deliveryAmount_);

        }

        if(mData.get(position).getStockType().equals("2")){
            holder.mPrice.setText(mData.get(position).getPointNum() + "积分");
        } else {
            holder.mPrice.setText("\u00A5" + MathExtend.round("" + paymentAmount, 2) + "（含运费\u00A5" + MathExtend.round("" + deliveryAmount, 2) + "）");
        }


    }

    /**
     * 设置订单状态
     *
     * @param holder
     * @param orderStatus
     */
    private void setBtnStatus(ViewHolder holder, String orderStatus) {
        // Only "0" shows both cancel and pay, while "1" and "2" hide both. Any other value leaves
        // the status text and buttons as they were, and a null status throws.
        if (orderStatus.equals("0")) {
            holder.mStatus.setText("待支付");
            holder.mCancel.setVisibility(View.VISIBLE);
            holder.mPay.setVisibility(View.VISIBLE);
        } else if (orderStatus.equals("1")) {
            holder.mStatus.setText("已支付");
            holder.mCancel.setVisibility(View.GONE);
            holder.mPay.setVisibility(View.GONE);
        } else if (orderStatus.equals("2")) {
            holder.mStatus.setText("订单取消");
            holder.mCancel.setVisibility(View.GONE);
            holder.mPay.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_order_main, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Returning the position gives each row its own view type. A holder is then reused only for
     * the same position, and onCreateViewHolder runs for each new position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemClickListener {
        @BindView(R.id.m_order_id)
        TextView mOrderId;
        @BindView(R.id.m_status)
        TextView mStatus;
        @BindView(R.id.m_recyclerview)
        RecyclerView mRecyclerView;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_price)
        TextView mPrice;
        @BindView(R.id.m_cancle)
        TextView mCancel;
        @BindView(R.id.m_pay)
        TextView mPay;

        /**
         * One child adapter per holder, built with this holder as its ItemClickListener, so item
         * clicks in the nested list can arrive at onItemClick below.
         */
        OrderListChildAdapter adapter = new OrderListChildAdapter(mActivity, this);

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Listeners are set once, at creation. onClick tells the two buttons apart by view id.
            mCancel.setOnClickListener(this);
            mPay.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.m_cancle:
                    // Reports the holder's adapter position minus one. Pay and child item clicks
                    // use the same offset.
                    mListener.onCancel(getAdapterPosition() - 1);
                    break;
                case R.id.m_pay:
                    mListener.onPay(getAdapterPosition() - 1);
                    break;
            }
        }

        @Override
        public void onItemClick(int position) {
            // Passes the outer index (adapter position minus one) first, then the index within the
            // child list that the child adapter supplies.
            mListener.onItem(getAdapterPosition()-1, position);
        }
    }

    /**
     * Implemented by whoever owns the list. onItem takes the outer index, then the inner one.
     */
    public interface OnOtherClickListener {
        void onItem(int p, int pp);

        void onCancel(int position);

        void onPay(int position);
    }
}
