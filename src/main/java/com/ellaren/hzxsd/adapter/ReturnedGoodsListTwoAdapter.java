/*
 * Shows one row per returned-goods record with its order number, status text, kind, amount,
 * returned points, date and product pictures, then shows only the buttons its validity code
 * allows. Each holder is the click listener for its row and its five buttons. It turns each tap
 * into a single listener call carrying the list index. The look button also passes the shipment
 * kind that binding stored in its tag. The adapter only reads the caller's list.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.ReturnedListParam;
import com.ellaren.hzxsd.util.GlideUtil;

import java.util.ArrayList;

/**
 * Rows of returns and exchanges (type "2" return, any other exchange), each with its products and
 * the action its state (validity) allows: "1" waiting for review can be edited, "2" agreed can be
 * sent back, "3" refused can be appealed, "4" and "5" (with the seller) show the return's
 * shipment, "6" (exchange goods on the way) shows the exchange shipment and can be signed for.
 * Positions handed to the listener are list indexes: the adapter position minus the refresh
 * header.
 */
public class ReturnedGoodsListTwoAdapter extends RecyclerView.Adapter<ReturnedGoodsListTwoAdapter.ViewHolder> {
    private Activity mActivity;
    private ArrayList<ReturnedListParam> mData;
    /**
     * Receives every tap; onClick calls it without a null check, so one must be given.
     */
    private OnItemOtherClickListener mListener;

    public ReturnedGoodsListTwoAdapter(Activity activity, ArrayList<ReturnedListParam> data, OnItemOtherClickListener listener) {
        mActivity = activity;
        mData = data;
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_returned_two, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ReturnedListParam item = mData.get(position);
        holder.mOrderId.setText("订单编号：" + item.getOrderId());
        // A null status name shows as empty text, so a recycled row never keeps the status of the
        // record it showed before.
        holder.mStatus.setText(item.getValidityName() != null ? item.getValidityName() : "");
        // Compared as "2".equals(...), so a null or any other type shows as an exchange.
        holder.mType.setText("2".equals(item.getType()) ? "退货" : "换货");
        holder.mAmount.setText("￥" + item.getAmount());
        // A missing returned-points value shows "0".
        holder.mIntegral.setText(item.getReturnIntegral() != null ? item.getReturnIntegral() : "0");
        holder.mTime.setText(item.getAddDate());

        // The product rows are rebuilt on every bind, as holders are recycled.
        holder.mProView.removeAllViews();
        // A record without product details is left with an empty product area, since the old rows
        // were removed just above.
        if (item.getOrderDetails() != null) {
            for (ReturnedListParam pro : item.getOrderDetails()) {
                // Inflated with the container as parent but not attached, so the row gets the
                // container's layout params and is added explicitly below.
                View view = LayoutInflater.from(mActivity).inflate(R.layout.item_returned_two_pro, holder.mProView, false);
                GlideUtil.load(mActivity, pro.getFilePath(), (ImageView) view.findViewById(R.id.irtp_img), GlideUtil.getOption());
                ((TextView) view.findViewById(R.id.irtp_name)).setText(pro.getProductName());
                holder.mProView.addView(view);
            }
        }

        // Each button's visibility is set both ways on every bind, because recycled holders keep
        // the previous record's state. An unknown or null validity hides all five buttons.
        String validity = item.getValidity();
        holder.mEdit.setVisibility("1".equals(validity) ? View.VISIBLE : View.GONE);
        holder.mSend.setVisibility("2".equals(validity) ? View.VISIBLE : View.GONE);
        holder.mAppeal.setVisibility("3".equals(validity) ? View.VISIBLE : View.GONE);
        // Validity "6" shows both the look button and the sign-for button.
        holder.mLook.setVisibility("4".equals(validity) || "5".equals(validity) || "6".equals(validity) ? View.VISIBLE : View.GONE);
        holder.mTake.setVisibility("6".equals(validity) ? View.VISIBLE : View.GONE);
        // 2: the buyer's shipment back; 3: the seller's shipment of the exchange goods.
        holder.mLook.setTag("6".equals(validity) ? 3 : 2);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mData != null ? mData.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mOrderId;
        TextView mStatus;
        TextView mType;
        LinearLayout mProView;
        TextView mAmount;
        TextView mIntegral;
        TextView mTime;
        TextView mEdit;
        TextView mSend;
        TextView mAppeal;
        TextView mLook;
        TextView mTake;

        public ViewHolder(View itemView) {
            super(itemView);
            mOrderId = (TextView) itemView.findViewById(R.id.irt_order_id);
            mStatus = (TextView) itemView.findViewById(R.id.irt_status);
            mType = (TextView) itemView.findViewById(R.id.irt_type);
            mProView = (LinearLayout) itemView.findViewById(R.id.irt_pro_view);
            mAmount = (TextView) itemView.findViewById(R.id.irt_amount);
            mIntegral = (TextView) itemView.findViewById(R.id.irt_integral);
            mTime = (TextView) itemView.findViewById(R.id.irt_time);
            mEdit = (TextView) itemView.findViewById(R.id.irt_edit);
            mSend = (TextView) itemView.findViewById(R.id.irt_send);
            mAppeal = (TextView) itemView.findViewById(R.id.irt_appeal);
            mLook = (TextView) itemView.findViewById(R.id.irt_look);
            mTake = (TextView) itemView.findViewById(R.id.irt_take);
            // The row and the five buttons all go to the onClick below, which tells them apart by
            // view id.
            itemView.setOnClickListener(this);
            mEdit.setOnClickListener(this);
            mSend.setOnClickListener(this);
            mAppeal.setOnClickListener(this);
            mLook.setOnClickListener(this);
            mTake.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Subtracting one turns the adapter position into a list index by skipping the refresh
            // header. For example, adapter position 3 maps to mData index 2.
            int position = getAdapterPosition() - 1;
            switch (v.getId()) {
                case R.id.irt_edit:
                    mListener.onReturnEdit(position);
                    break;
                case R.id.irt_send:
                    mListener.onReturnSend(position);
                    break;
                case R.id.irt_appeal:
                    mListener.onAppeal(position);
                    break;
                case R.id.irt_look:
                    // The tag is the boxed Integer 2 or 3 set during binding; the cast unboxes it
                    // into lookType.
                    mListener.onLook(position, (Integer) v.getTag());
                    break;
                case R.id.irt_take:
                    mListener.onTake(position);
                    break;
                // Only the row itself reaches here, since it is the only other view given this
                // listener.
                default:
                    mListener.OnItemClick(position);
                    break;
            }
        }
    }

    /**
     * Callbacks for a row's taps, each given the list index; onLook also gets 2 or 3 to choose
     * which shipment to show.
     */
    public interface OnItemOtherClickListener {
        void OnItemClick(int position);

        void onTake(int position);

        void onReturn(int position);

        void onReturnEdit(int position);

        void onLook(int position, int lookType);

        void onAppeal(int position);

        void onReturnSend(int position);
    }
}
