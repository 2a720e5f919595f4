/*
 * Shows a list of pick-up records in a RecyclerView, one item_adopt_pick_up row per AdoptParam
 * entry. onBindViewHolder fills the text fields from the record and uses the receive status and
 * logistics number to decide which action views are shown. The ViewHolder wires row, logistics and
 * confirm clicks to the optional ItemClickListener. The list is stored as passed, not copied, so
 * the caller's later changes to it appear once the adapter is notified.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AdoptPickUpParam;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class AdoptPickUpListAdapter extends RecyclerView.Adapter<AdoptPickUpListAdapter.ViewHolder> {

    /**
     * Backing list; its size is the item count and positions index into it directly, so it must be
     * non-null before the first layout.
     */
    private ArrayList<AdoptPickUpParam> mDataList = null;
    private ItemClickListener mListener;
    private Context mContext;

    public AdoptPickUpListAdapter(Context context, ArrayList<AdoptPickUpParam> data) {
        mDataList = data;
        mContext = context;
    }

    public void setOnItemClickListener(ItemClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the RecyclerView's own context before inflating.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adopt_pick_up, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mProName.setText(mDataList.get(position).getProductName());
        holder.mProCode.setText(mDataList.get(position).getProductCode());
        // A null standard name shows "--" instead of empty text.
        if (mDataList.get(position).getStandardName() != null) {
            holder.mProSku.setText(mDataList.get(position).getStandardName());
        } else {
            holder.mProSku.setText("--");
        }
        holder.mQuantity.setText(mDataList.get(position).getReceiveNum());
        // Status codes "0", "1" and "2" map to three labels, and any other code shows "--".
        // getReceiveStatus() must be non-null here, because equals is called on it.
        String status;
        if (mDataList.get(position).getReceiveStatus().equals("0")) {
            status = "待发货";
        } else if (mDataList.get(position).getReceiveStatus().equals("1")) {
            status = "已发货";
        } else if (mDataList.get(position).getReceiveStatus().equals("2")) {
            status = "已收货";
        } else {
            status = "--";
        }
        holder.mStatus.setText(status);
        // MathExtend.stampToDate is given a date-only pattern, so no time of day is shown for
        // pick-up rows.
        holder.mTime.setText(MathExtend.stampToDate(mDataList.get(position).getAddTime(), "yyyy-MM-dd"));

        // For status "0" mRe, mWuLiu, mConfirm and mOne are all hidden, so a recycled holder
        // keeps none of them from an earlier row.
        if (!mDataList.get(position).getReceiveStatus().equals("0")) {
            // Both blocks write mRe and mOne, so the second block decides their visibility.
            // mConfirm is written only here and mWuLiu only below. Example: status "1" with a
            // logistics number shows all four; status "2" with a number hides mConfirm here, then
            // shows mRe, mWuLiu and mOne; any non-"0" status without a number hides all four.
            if (mDataList.get(position).getReceiveStatus().equals("1") && mDataList.get(position).getLogisticsNum() != null) {
                holder.mRe.setVisibility(View.VISIBLE);
                holder.mConfirm.setVisibility(View.VISIBLE);
                holder.mOne.setVisibility(View.VISIBLE);
            } else {
                holder.mRe.setVisibility(View.GONE);
                holder.mConfirm.setVisibility(View.GONE);
                holder.mOne.setVisibility(View.GONE);
            }
            if (mDataList.get(position).getLogisticsNum() != null) {
                holder.mRe.setVisibility(View.VISIBLE);
                holder.mWuLiu.setVisibility(View.VISIBLE);
                holder.mOne.setVisibility(View.VISIBLE);
            } else {
                holder.mRe.setVisibility(View.GONE);
                holder.mWuLiu.setVisibility(View.GONE);
                holder.mOne.setVisibility(View.GONE);
            }

        } else {
            holder.mRe.setVisibility(View.GONE);
            holder.mWuLiu.setVisibility(View.GONE);
            holder.mConfirm.setVisibility(View.GONE);
            holder.mOne.setVisibility(View.GONE);

        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Every callback receives the adapter position minus one; see the click handlers in
     * ViewHolder.
     */
    public interface ItemClickListener {
        void onItemClick(int pos);

        void onLookWuLiu(int pos);

        void onConfirm(int pos);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.i_pro_name)
        TextView mProName;
        @BindView(R.id.i_pro_code)
        TextView mProCode;
        @BindView(R.id.i_pro_sku)
        TextView mProSku;
        @BindView(R.id.i_receive_quantity)
        TextView mQuantity;
        @BindView(R.id.i_delivery_status)
        TextView mStatus;
        @BindView(R.id.i_adding_time)
        TextView mTime;
        @BindView(R.id.i_see_wu_liu)
        TextView mWuLiu;
        @BindView(R.id.i_confirm_receipt)
        TextView mConfirm;
        @BindView(R.id.r_d_sale)
        RelativeLayout mRe;
        @BindView(R.id.m_one)
        View mOne;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The three listeners are attached once per holder and read getAdapterPosition() at
            // click time, so a recycled holder reports its current row. Each passes that position
            // minus one, e.g. adapter position 4 is reported as 3. Clicks made before
            // setOnItemClickListener is called are dropped.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });

            mWuLiu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onLookWuLiu(getAdapterPosition() - 1);
                    }
                }
            });
            mConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onConfirm(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }
}
