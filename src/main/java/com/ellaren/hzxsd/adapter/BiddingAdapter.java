/*
 * Renders auction records as expandable cards in a RecyclerView. Each card shows the auction
 * header and the first auction item inline. When the record's showState flag is true, the
 * remaining items are inflated into mMoreView and an up arrow is shown; otherwise the extra area
 * is hidden. Taps on the arrow and on the card body go to one shared View.OnClickListener, which
 * reads tags to get the position, the current expand flag or the auction id. The adapter itself
 * never changes showState.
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
import com.ellaren.hzxsd.bean.BiddingParam;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class BiddingAdapter extends RecyclerView.Adapter<BiddingAdapter.ViewHolder> {

    private ArrayList<BiddingParam> mDataList = null;
    private Activity mActivity;
    private View.OnClickListener mClick;

    public BiddingAdapter(View.OnClickListener click, Activity activity, ArrayList<BiddingParam> list) {
        this.mDataList = list;
        this.mActivity = activity;
        this.mClick = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_bidding_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // Both views share the caller's listener, which tells them apart by view and reads the
        // tags set at the end of onBindViewHolder.
        holder.mSArrow.setOnClickListener(mClick);
        holder.mItem.setOnClickListener(mClick);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // auctionStatus "0" and "1" map to two labels and every other value maps to the third; a
        // null status throws NullPointerException here.
        if(mDataList.get(position).auctionStatus.equals("0")){
            holder.mSState.setText("待开始");
        }else if(mDataList.get(position).auctionStatus.equals("1")){
            holder.mSState.setText("竞价中");
        }else {
            holder.mSState.setText("已结束");
        }
        holder.mSName.setText(mDataList.get(position).auctionName);
        holder.mSNo.setText(mDataList.get(position).auctionCode);
        holder.mSCompany.setText(mDataList.get(position).custName);
        // preparedDate is formatted with both date and time, to the second.
        holder.mSTime.setText(MathExtend.stampToDate(mDataList.get(position).preparedDate, "yyyy-MM-dd HH:mm:ss"));

        // Item 0 fills the fixed fields of the card, and items from 1 onward appear only in the
        // expanded area. With no items, every field is blanked so a recycled view never shows
        // another record's values.
        if(mDataList.get(position).auctionItemList != null && mDataList.get(position).auctionItemList.size() != 0){
            //第一条
            holder.mMNo.setText(mDataList.get(position).auctionItemList.get(0).itemsNo);
            // The quantity is rounded to whole units and followed by the unit text, while the
            // prices below are rounded to two places with a 元 suffix.
            holder.mMTrading.setText(MathExtend.round(mDataList.get(position).auctionItemList.get(0).itemsNumber, 0)+mDataList.get(position).auctionItemList.get(0).itemsUnitValue);
            holder.mMAddress.setText(mDataList.get(position).auctionItemList.get(0).deliveryAddress);
            holder.mMRange.setText(MathExtend.round(mDataList.get(position).auctionItemList.get(0).increasePrice, 2)+"元");
            holder.mMGrade.setText(mDataList.get(position).auctionItemList.get(0).qualityName);
            holder.mMBeat.setText(MathExtend.round(mDataList.get(position).auctionItemList.get(0).itemsPrice, 2)+"元");
            holder.mMBuilder.setText(mDataList.get(position).auctionItemList.get(0).deliveryEntityName);
        }else {
            holder.mMNo.setText("");
            holder.mMTrading.setText("");
            holder.mMAddress.setText("");
            holder.mMRange.setText("");
            holder.mMGrade.setText("");
            holder.mMBeat.setText("");
            holder.mMBuilder.setText("");
        }

        if(mDataList.get(position).showState){
            holder.mSArrow.setImageResource(R.mipmap.arrow_bids_up);
            holder.mMoreView.setVisibility(View.VISIBLE);
            // Clearing first is needed because the holder may be rebound or recycled; without it,
            // item views from earlier binds would pile up.
            holder.mMoreView.removeAllViews();

            // Starts at 1 because item 0 is already shown above. With a null list or a single
            // item, the loop adds nothing and the expanded area stays empty. For three items, rows
            // for indices 1 and 2 are added.
            for (int i = 1; mDataList.get(position).auctionItemList != null && i < mDataList.get(position).auctionItemList.size(); i++) {
                // Inflated with a null parent, so the layout_ attributes on the item layout's root
                // are not applied when the view is added to mMoreView.
                View view = LayoutInflater.from(mActivity).inflate(R.layout.activity_bidding_item_two, null);
                ((TextView)view.findViewById(R.id.b_m_no)).setText(mDataList.get(position).auctionItemList.get(i).itemsNo);
                ((TextView)view.findViewById(R.id.b_m_trading)).setText(MathExtend.round(mDataList.get(position).auctionItemList.get(i).itemsNumber, 0)+mDataList.get(position).auctionItemList.get(i).itemsUnitValue);
                ((TextView)view.findViewById(R.id.b_m_address)).setText(mDataList.get(position).auctionItemList.get(i).deliveryAddress);
                ((TextView)view.findViewById(R.id.b_m_range)).setText(MathExtend.round(mDataList.get(position).auctionItemList.get(i).increasePrice, 2)+"元");
                ((TextView)view.findViewById(R.id.b_m_grade)).setText(mDataList.get(position).auctionItemList.get(i).qualityName);
                ((TextView)view.findViewById(R.id.b_m_beat)).setText(MathExtend.round(mDataList.get(position).auctionItemList.get(i).itemsPrice, 2)+"元");
                ((TextView)view.findViewById(R.id.b_m_builder)).setText(mDataList.get(position).auctionItemList.get(i).deliveryEntityName);
                holder.mMoreView.addView(view);
            }

        }else {
            // A collapsed card keeps any child views added earlier but hides them; they are
            // rebuilt the next time the card binds expanded.
            holder.mSArrow.setImageResource(R.mipmap.arrow_bids_down);
            holder.mMoreView.setVisibility(View.GONE);
        }

        // On the arrow, tag_first holds the row position and tag_second holds the expand flag as
        // bound. On the body, tag_first holds the auction id instead, so the listener must read
        // tag_first according to which view was clicked.
        holder.mSArrow.setTag(R.id.tag_first, position);
        holder.mSArrow.setTag(R.id.tag_second, mDataList.get(position).showState);
        holder.mItem.setTag(R.id.tag_first, mDataList.get(position).getAuctionId());

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Looks up every view once by id and holds no data, so all content comes from
     * onBindViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mSState;
        private TextView mSName;
        private TextView mSNo;
        private TextView mSCompany;
        private TextView mSTime;
        private ImageView mSArrow;
        private TextView mMNo;
        private TextView mMTrading;
        private TextView mMAddress;
        private TextView mMRange;
        private TextView mMGrade;
        private TextView mMBeat;
        private TextView mMBuilder;
        private LinearLayout mMoreView;
        private LinearLayout mItem;


        public ViewHolder(View itemView) {
            super(itemView);
            mItem = (LinearLayout) itemView.findViewById(R.id.b_i_item);
            mSState = (TextView) itemView.findViewById(R.id.b_s_state);
            mSName = (TextView) itemView.findViewById(R.id.b_s_name);
            mSArrow = (ImageView) itemView.findViewById(R.id.b_s_arrow);
            mSNo = (TextView) itemView.findViewById(R.id.b_s_no);
            mSCompany = (TextView) itemView.findViewById(R.id.b_s_company);
            mSTime = (TextView) itemView.findViewById(R.id.b_s_time);
            mMNo = (TextView) itemView.findViewById(R.id.b_m_no);
            mMTrading = (TextView) itemView.findViewById(R.id.b_m_trading);
            mMAddress = (TextView) itemView.findViewById(R.id.b_m_address);
            mMRange = (TextView) itemView.findViewById(R.id.b_m_range);
            mMGrade = (TextView) itemView.findViewById(R.id.b_m_grade);
            mMBeat = (TextView) itemView.findViewById(R.id.b_m_beat);
            mMBuilder = (TextView) itemView.findViewById(R.id.b_m_builder);
            mMoreView = (LinearLayout) itemView.findViewById(R.id.b_more_view);
        }
    }
}
