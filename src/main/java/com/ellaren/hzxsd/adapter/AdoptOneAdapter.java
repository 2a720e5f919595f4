/*
 * Shows a list of adoption orders in which each row nests its own RecyclerView of order details,
 * driven by an AdoptTwoAdapter. Every holder creates one AdoptTwoAdapter with itself as that
 * adapter's ProItemClick callback. onBindViewHolder then feeds the nested adapter the order's
 * details and the outer position. Clicks on the outer row and on nested items both reach the
 * shared ItemClickListener passed to the constructor. For orders with status "1" the pay button
 * opens AdoptPaymentActivity.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AdoptOrderTreesInfo;
import com.ellaren.hzxsd.interfaces.ItemClickListener;
import com.ellaren.hzxsd.ui.activity.AdoptPaymentActivity;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class AdoptOneAdapter extends RecyclerView.Adapter<AdoptOneAdapter.ViewHolder> {
    private Activity mActivity;
    private ArrayList<AdoptOrderTreesInfo> mDataList = null;
    private ItemClickListener mOnClickListener;

    public AdoptOneAdapter(Activity activity, ArrayList<AdoptOrderTreesInfo> dataList, ItemClickListener listener) {
        this.mDataList = dataList;
        this.mActivity = activity;
        this.mOnClickListener = listener;
    }

    @Override
    public AdoptOneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .activity_adopt_order_one_item, parent, false);
        ViewHolder vh = new ViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(final AdoptOneAdapter.ViewHolder holder, final int position) {
        // A new vertical LinearLayoutManager and a fresh setAdapter call are applied on every
        // bind, so a recycled holder's inner list is reset before it gets the new order's details.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.mRecyclerView.setLayoutManager(layoutManager);
        holder.mRecyclerView.setAdapter(holder.mAdapter);
        // The outer position is passed along with the details, so the nested adapter knows which
        // order its items belong to.
        holder.mAdapter.setDataList(mDataList.get(position).getOrderDetails(), position);

        holder.mOrderNumber.setText(mDataList.get(position).getOrderId());
        holder.mState.setText(mDataList.get(position).getOrderStatusName());
        holder.mTime.setText(mDataList.get(position).getOrderDate());
        // The amount is passed through MathExtend.round with a scale of 2 and shown after a yuan
        // sign.
        holder.mTotal.setText("￥"+ MathExtend.round(mDataList.get(position).getPaymentAmount(), 2));

        // Only status "1" hides cancel and shows pay. Other statuses hide pay and show cancel.
        // A null status throws.
        if(mDataList.get(position).getOrderStatus().equals("1")){
            holder.mCancel.setVisibility(View.GONE);
            holder.mPay.setVisibility(View.VISIBLE);
            // The listener is attached only for payable rows. On other rows the pay button is
            // GONE, so a listener left over from an earlier bind cannot be tapped.
            holder.mPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mActivity, AdoptPaymentActivity.class);
                    // The payment screen receives the main order id under the key "orderId", not
                    // the order id shown in mOrderNumber.
                    intent.putExtra("orderId",mDataList.get(position).getMainOrderId());
                    mActivity.startActivity(intent);
                }
            });
        }else{
            holder.mCancel.setVisibility(View.VISIBLE);
            holder.mPay.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * The holder doubles as the nested adapter's click callback, so clicks inside the inner list
     * can be forwarded to the outer listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements AdoptTwoAdapter.ProItemClick {
        TextView mState;
        TextView mOrderNumber;
        TextView mTime;
        TextView mTotal;
        AdoptTwoAdapter mAdapter;
        RecyclerView mRecyclerView;
        TextView mCancel;
        TextView mPay;

        public ViewHolder(View itemView) {
            super(itemView);
            mState = (TextView) itemView.findViewById(R.id.i_state);
            mOrderNumber = (TextView) itemView.findViewById(R.id.i_order_number);
            mTime = (TextView) itemView.findViewById(R.id.i_order_time);
            mTotal = (TextView) itemView.findViewById(R.id.i_total);
            // Each holder owns one nested adapter for its lifetime, and that adapter is reused for
            // whatever order the holder is bound to next.
            mAdapter = new AdoptTwoAdapter(mActivity, this);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.i_all_list);
            mCancel = (TextView) itemView.findViewById(R.id.m_cancle);
            mPay = (TextView) itemView.findViewById(R.id.m_pay);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });
        }

        @Override
        public void onItemClick(int position) {
            // Positions coming from the nested adapter are forwarded unchanged, while whole-row
            // taps above are shifted down by one. The listener receives both kinds of index
            // through the same method.
            if (mOnClickListener != null) {
                mOnClickListener.onItemClick(position);
            }
        }
    }
}
