/*
 * Lists commodity transfer records, each row showing product name and code, buyer, price,
 * quantity, status and payment date. A cancel area is shown only for transfers with status "0".
 * Row and cancel taps go to an optional ItemClickListener with an offset position. Bind reads the
 * caller's list on every call, and the order of the visibility steps in onBindViewHolder keeps
 * recycled rows from showing a previous item's cancel area.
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
import com.ellaren.hzxsd.bean.CommodityTransferParam;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class ComTransferListAdapter extends RecyclerView.Adapter<ComTransferListAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<CommodityTransferParam> mDataList;

    public ComTransferListAdapter(Context context, ArrayList<CommodityTransferParam> mDataList){
        this.mDataList = mDataList;
        this.mContext = context;
    }
    public interface ItemClickListener {
        void onItemClick(int position);
        void onCancel(int position);
    }
    /**
     * May stay null; both click handlers check it before calling.
     */
    private ItemClickListener mListener;
    public void setOnItemClickListener(ItemClickListener listener){
        mListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_product_name) TextView mProductName;
        @BindView(R.id.m_product_id) TextView mProductId;
        @BindView(R.id.m_transfer_member) TextView mMember;
        @BindView(R.id.m_money) TextView mMoney;
        @BindView(R.id.m_quantity) TextView mQuantity;
        @BindView(R.id.m_state) TextView mState;
        @BindView(R.id.m_time) TextView mTime;
        @BindView(R.id.m_one) LinearLayout mOne;
        @BindView(R.id.m_cancel) TextView mCancel;
        @BindView(R.id.m_v_re) View mVre;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener gets the adapter position minus one, so a row at position 5
                    // reports 4. onCancel below uses the same offset.
                    if(mListener!=null)
                        mListener.onItemClick(getAdapterPosition()-1);
                }
            });
            mCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener!=null)
                        mListener.onCancel(getAdapterPosition()-1);
                }
            });
        }
    }

    @Override
    public ComTransferListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context replaces the one passed to the constructor.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_transfer,parent,false);
        ComTransferListAdapter.ViewHolder holder = new ComTransferListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ComTransferListAdapter.ViewHolder holder, int position) {
        // Hides the cancel area first, so a recycled row starts hidden; only status "0" turns it
        // back on further down.
        holder.mOne.setVisibility(View.GONE);
        holder.mProductName.setText(mDataList.get(position).getProductName());
        if (mDataList.get(position).getProductCode()!=null){
            holder.mProductId.setText(mDataList.get(position).getProductCode());
        }else {
            holder.mProductId.setText("--");
        }
        holder.mMember.setText(mDataList.get(position).getBuyerCustName());
        // The price is rounded to two places by MathExtend.round and followed by the yuan unit
        // text.
        holder.mMoney.setText(MathExtend.round(mDataList.get(position).getTransferPrice(),2)+"元");
        holder.mQuantity.setText(mDataList.get(position).getTransferNum());
        // Status codes 0, 1 and 2 map to the pending-payment, paid and cancelled labels; any other
        // code keeps "--". transferStatus must be non-null, since equals is called on it here and
        // again below.
        String stateString = "--";
        if (mDataList.get(position).getTransferStatus().equals("0")){
            stateString = "待支付";
        }else if (mDataList.get(position).getTransferStatus().equals("1")){
            stateString = "已支付";
        }else if (mDataList.get(position).getTransferStatus().equals("2")){
            stateString = "转让取消";
        }
        holder.mState.setText(stateString);
        holder.mTime.setText(MathExtend.stampToDate(mDataList.get(position).getPaymentTime(),"yyyy-MM-dd"));
        // For status "0" both mOne and mVre are shown. Otherwise mVre is hidden and mOne stays
        // hidden from the reset above.
        if (mDataList.get(position).getTransferStatus().equals("0")){
            holder.mOne.setVisibility(View.VISIBLE);
            holder.mVre.setVisibility(View.VISIBLE);
        }else {
            holder.mVre.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
