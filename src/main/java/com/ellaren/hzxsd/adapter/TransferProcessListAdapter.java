/*
 * Lists transfer processes, one TransferProcessParam per item_transfer_process row: product,
 * buyer, price, quantity, a status label and the payment date. Rows whose status is "0" show the
 * mOne block and the mVre view. Taps on the row go to the ItemClickListener as onItemClick, and
 * taps on mPayment go to it as onPayment. Holders are reused, so onBindViewHolder first hides mOne
 * and then sets every view again, leaving nothing from an earlier row.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.TransferProcessParam;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class TransferProcessListAdapter extends RecyclerView.Adapter<TransferProcessListAdapter.ViewHolder> {

    private ItemClickListener mListener;
    /**
     * Must be non-null, because size and get are called on it without a check.
     */
    private ArrayList<TransferProcessParam> mDataList;
    private Context mContext;

    public TransferProcessListAdapter(Context context, ArrayList<TransferProcessParam> list) {
        this.mDataList = list;
        this.mContext = context;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
        /**
         * Called when the mPayment text inside a row is tapped, separately from the whole-row
         * click.
         */
        void onPayment(int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_transfer_process, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Reset on every bind, because a holder that last showed a status "0" row would otherwise
        // keep the block visible for a paid or cancelled transfer.
        holder.mOne.setVisibility(View.GONE);
        holder.mProductName.setText(mDataList.get(position).getProductName());
        if (mDataList.get(position).getProductCode() != null) {
            holder.mProductId.setText(mDataList.get(position).getProductCode());
        } else {
            holder.mProductId.setText("--");
        }
        holder.mMember.setText(mDataList.get(position).getBuyerCustName());
        // The transfer price goes through MathExtend.round with 2 as its second argument, and the
        // 元 suffix is appended.
        holder.mMoney.setText(MathExtend.round(mDataList.get(position).getTransferPrice(),2) + "元");
        holder.mQuantity.setText(mDataList.get(position).getTransferNum());

        String s;
        // Status codes map to labels: 0 is awaiting payment, 1 is paid, 2 is transfer cancelled,
        // and any other value shows --. The status must be non-null, since equals is called on it.
        if (mDataList.get(position).getTransferStatus().equals("0")) {
            s = "待支付";
        } else if (mDataList.get(position).getTransferStatus().equals("1")) {
            s = "已支付";
        } else if (mDataList.get(position).getTransferStatus().equals("2")) {
            s = "转让取消";
        } else {
            s = "--";
        }
        holder.mState.setText(s);

        // The payment time is formatted by MathExtend.stampToDate using the pattern yyyy-MM-dd.
        holder.mTime.setText(MathExtend.stampToDate(mDataList.get(position).getPaymentTime(),"yyyy-MM-dd"));
        // mVre is set in both branches, so unlike mOne it needs no reset at the top of the method.
        if (mDataList.get(position).getTransferStatus().equals("0")) {
            holder.mOne.setVisibility(View.VISIBLE);
            holder.mVre.setVisibility(View.VISIBLE);
        } else {
            holder.mVre.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {

        @BindView(R.id.m_product_name)
        TextView mProductName;
        @BindView(R.id.m_product_id)
        TextView mProductId;
        @BindView(R.id.m_transfer_member)
        TextView mMember;
        @BindView(R.id.m_money)
        TextView mMoney;
        @BindView(R.id.m_quantity)
        TextView mQuantity;
        @BindView(R.id.m_state)
        TextView mState;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_one)
        LinearLayout mOne;
        @BindView(R.id.m_payment)
        TextView mPayment;
        @BindView(R.id.m_v_re)
        View mVre;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // Both listeners pass the adapter position minus one, so the row at
                        // adapter position 0 reports -1.
                        mListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });

            // mPayment has its own listener, which takes its taps, so tapping it calls onPayment
            // rather than the row's onItemClick.
            mPayment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        mListener.onPayment(getAdapterPosition() - 1);
                    }
                }
            });

        }
    }
}
