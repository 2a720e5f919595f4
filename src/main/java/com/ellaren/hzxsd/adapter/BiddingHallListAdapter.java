/*
 * Shows a list of auction lots as RecyclerView rows and runs a per-row countdown while a lot's
 * bidding window is open. onBindViewHolder compares the current time with each lot's prepared and
 * continue-end timestamps. From that it picks a status label, a colour and whether the countdown
 * row is shown, then fills the price and quantity fields. Running timers are kept both on their
 * holder and in countDownMap, so the host can stop them all through cancelAllTimers. Detail and
 * offer taps are passed, with the row position, to the listener set through setOnItemClick.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AuctionItemBean;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;
import java.util.Date;

public class BiddingHallListAdapter extends RecyclerView.Adapter<BiddingHallListAdapter.MyViewHolder> {

    private ArrayList<AuctionItemBean> mDataList;

    /**
     * Receives detail and offer taps. onClick calls it without a null check, so it must be set
     * through setOnItemClick before rows are tapped.
     */
    private OnStandardClickListener mItemClick;

    /**
     * Replaced by the parent's context in onCreateViewHolder and used to resolve colour resources
     * during binding.
     */
    private Context mContext;

    /**
     * Timers keyed by the hashCode of each holder's countdown TextView, so rebinding a recycled
     * holder overwrites its old entry instead of adding a new one.
     */
    private SparseArray<CountDownTimer> countDownMap;

    public BiddingHallListAdapter(Context context, ArrayList<AuctionItemBean> mList) {
        this.mContext = context;
        this.mDataList = mList;
        this.countDownMap = new SparseArray<>();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_bidding_hall_, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    /**
     * Cancels every timer still held in countDownMap, for example when the hosting screen stops.
     * Entries stay in the map; cancelled timers simply stop ticking.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer timer = countDownMap.get(countDownMap.keyAt(i));
            if (timer != null) {
                timer.cancel();
            }
        }
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Holders are recycled, so a timer started for a previous lot would keep writing its
        // seconds into this row. It is cancelled before the row is rebound.
        if (holder.countDownTimer != null) {
            holder.countDownTimer.cancel();
        }
        final long installDate = mDataList.get(position).getContinueEndDate();
        final long startDate = mDataList.get(position).getPreparedDate();
        // Both timestamps are compared as epoch milliseconds against the device clock.
        long nowDate = new Date().getTime();
        String state;
        // Before the prepared date the lot is shown as not started and the countdown row is
        // hidden, so stale text from a recycled row is not visible.
        if (nowDate < startDate) {
            state = "竞价未开始";
            holder.mItemsValidity.setTextColor(mContext.getResources().getColor(R.color.color333));
            holder.mContinueLayout.setVisibility(View.GONE);
        } else if (nowDate >= startDate && nowDate <= installDate) {
            state = "竞价中";
            holder.mItemsValidity.setTextColor(mContext.getResources().getColor(R.color.d_g_green));
            holder.mContinueLayout.setVisibility(View.VISIBLE);
            // Counts down the rest of the window in one-second ticks. onTick shows whole seconds,
            // so 65,400 ms left displays "65秒".
            holder.countDownTimer = new CountDownTimer(installDate - nowDate, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    holder.mContinueEndDate.setText(
                            (millisUntilFinished / 1000) + "秒");
                }

                @Override
                public void onFinish() {
                    holder.mContinueEndDate.setText("0秒");
                }
            };
            holder.countDownTimer.start();
            // Recorded so cancelAllTimers can reach it. A recycled holder reuses the same TextView
            // key and replaces its previous timer.
            countDownMap.put(holder.mContinueEndDate.hashCode(), holder.countDownTimer);
        } else {
            // Once the window has closed the countdown shows zero and itemsValidity picks the
            // label: 2 for a winning bid, 3 for a failed auction, and any other value for a plain
            // ended state.
            holder.mContinueEndDate.setText("0秒");
            if (mDataList.get(position).getItemsValidity() == 2) {
                state = "中标";
                holder.mItemsValidity.setTextColor(mContext.getResources().getColor(R.color.d_g_green));
                holder.mContinueLayout.setVisibility(View.VISIBLE);
            } else if (mDataList.get(position).getItemsValidity() == 3) {
                state = "流标";
                holder.mItemsValidity.setTextColor(mContext.getResources().getColor(R.color.d_g_green));
                holder.mContinueLayout.setVisibility(View.VISIBLE);
            } else {
                state = "竞价已结束";
                holder.mItemsValidity.setTextColor(mContext.getResources().getColor(R.color.d_g_green));
                holder.mContinueLayout.setVisibility(View.VISIBLE);
            }

        }

        holder.mItemsNo.setText(mDataList.get(position).getItemsNo());
        // Quantity is passed to MathExtend.round with 0 and followed by the unit text. The prices
        // below use 2 and a 元 suffix.
        holder.mItemsNumber.setText(MathExtend.round(mDataList.get(position).getItemsNumber(), 0) + mDataList.get(position).itemsUnitValue);
        holder.mQualityName.setText(mDataList.get(position).getQualityName());
        holder.mItemsPrice.setText(MathExtend.round(mDataList.get(position).getItemsPrice(), 2) + "元");
        holder.mIncreasePrice.setText(MathExtend.round(mDataList.get(position).getIncreasePrice(), 2) + "元");

        // If there is no latest price yet, the field shows 0.00元 instead of being left empty.
        if (mDataList.get(position).getNewPrice() != null) {
            holder.mNewPrice.setText(MathExtend.round(mDataList.get(position).getNewPrice(), 2) + "元");
        } else {
            holder.mNewPrice.setText("0.00元");
        }

        // A reserve price that is null, empty or "0" is shown as 无 (none). Any other value shows
        // only 有 (present), never the amount.
        if (mDataList.get(position).reservePrice == null
                || mDataList.get(position).reservePrice.equals("")
                || mDataList.get(position).reservePrice.equals("0")) {
            holder.mReservePrice.setText("无");
        } else {
            holder.mReservePrice.setText("有");
        }
        holder.mItemsValidity.setText(state);
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        /**
         * The timer currently driving this holder's countdown text, if any. It is kept so the next
         * bind can cancel it.
         */
        private CountDownTimer countDownTimer;

        private TextView mItemsNo;

        private TextView mItemsNumber;

        private TextView mQualityName;

        private TextView mItemsPrice;

        private TextView mIncreasePrice;

        private TextView mNewPrice;

        private TextView mItemsValidity;

        private TextView mContinueEndDate;

        private TextView mBtnInfo;

        private LinearLayout mContinueLayout;

        private TextView mReservePrice;

        private TextView mWantOffer;


        private MyViewHolder(View itemView) {
            super(itemView);
            mItemsNo = (TextView) itemView.findViewById(R.id.ihbs_items_no);
            mItemsNumber = (TextView) itemView.findViewById(R.id.ihbs_items_number);
            mQualityName = (TextView) itemView.findViewById(R.id.ihbs_quality_name);
            mItemsPrice = (TextView) itemView.findViewById(R.id.ihbs_items_price);
            mIncreasePrice = (TextView) itemView.findViewById(R.id.ihbs_increase_price);
            mNewPrice = (TextView) itemView.findViewById(R.id.ihbs_new_price);
            mItemsValidity = (TextView) itemView.findViewById(R.id.ihbs_items_validity);
            mContinueEndDate = (TextView) itemView.findViewById(R.id.ihbs_continue_end_date);
            mBtnInfo = (TextView) itemView.findViewById(R.id.ihbs_bids_info);
            mContinueLayout = (LinearLayout) itemView.findViewById(R.id.ihbs_continue_layout);
            mReservePrice = (TextView) itemView.findViewById(R.id.m_reserve_price);
            mWantOffer = (TextView) itemView.findViewById(R.id.ihbs_want_offer);

            mBtnInfo.setOnClickListener(this);
            mWantOffer.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current position, which stays correct if items
            // have moved since this holder was bound.
            switch (v.getId()) {
                //竞价详情
                case R.id.ihbs_bids_info:
                    mItemClick.onToInfo(getAdapterPosition());
                    break;
                //我要应价
                case R.id.ihbs_want_offer:
                    mItemClick.onWantOffer(getAdapterPosition());
                    break;
            }
        }
    }

    //item点击事件接口
    public interface OnStandardClickListener {
        /**
         * Called with the adapter position of the tapped detail button.
         */
        void onToInfo(int pos);

        /**
         * Called with the adapter position of the tapped offer button.
         */
        void onWantOffer(int pos);
    }

    public void setOnItemClick(OnStandardClickListener listener) {
        mItemClick = listener;
    }
}
