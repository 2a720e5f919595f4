/*
 * Fills list rows for one of three trading lists: positions, orders or deals, chosen by DataType.
 * setType switches the mode and empties the shared data list, so the caller must refill it with
 * objects of the matching class. These are PositionOrderParam for 1, TradeOrderParam.TradeOrderObj
 * for 2 and DealSumsParam.DealSumsObj for 3. getView reuses a recycled row through the ViewHolder
 * kept in its tag, then writes that mode's fields into eight numbered text slots plus code and
 * name. It also shows or hides slot five and the extra row block for each mode.
 */
package com.ellaren.hzxsd.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.DealSumsParam;
import com.ellaren.hzxsd.bean.PositionOrderParam;
import com.ellaren.hzxsd.bean.TradeOrderParam;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

/**
 * 我要交易-持仓、委托、成交
 */
public class TradeLineDetailMoreAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list itself, not a copy, so clearing it here also empties the caller's list.
     */
    private ArrayList<Object> mData;
    private int DataType = 1;   // 1:持仓   2:委托   3:成交

    public TradeLineDetailMoreAdapter(Context context, ArrayList<Object> data) {

        mContext = context;
        mData = data;
    }

    /**
     * Clearing before notifying means no row is drawn while old items sit under the new type's
     * cast, which would throw ClassCastException.
     */
    public void setType(int type) {
        DataType = type;
        mData.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an item when the list changes.
        return position;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and given a holder only when there is no recycled view. Otherwise
        // the holder stored in the tag is reused, skipping the view lookups.
        if(convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_trade_detail, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // Any type other than 1, 2 or 3 writes nothing, so a recycled row keeps its previous text.
        if (DataType == 1) {
            // 持仓
            PositionOrderParam item = (PositionOrderParam) mData.get(position);
            holder.mProductCode.setText(item.productId);
            holder.mProductName.setText(item.productName);
            holder.mTvOne.setText(item.quantity);
            // Money and price values go through MathExtend.round with a scale argument of 2, while
            // counts are set as they come.
            holder.mTvTwo.setText(MathExtend.round(item.avePrice, 2));
            holder.mTvThree.setText(MathExtend.round(item.payGoods, 2));
            holder.mTvFour.setText(item.usableNum);
            holder.mTvFive.setText(MathExtend.round(item.profitLoss, 2));
            holder.mTvSix.setText(MathExtend.round(item.profitLossRatio, 2));
            holder.mTvSeven.setText(MathExtend.round(item.marketval, 2));
            // Positions fill only seven slots. Slot eight is blanked because a recycled row may
            // still show a deal's eighth value.
            holder.mTvEight.setText("");

            holder.mTvFive.setVisibility(View.VISIBLE);
            // Positions show slot five but hide the extra row block.
            holder.mFourLiView.setVisibility(View.GONE);

        } else if (DataType == 2) {
            // 委托
            TradeOrderParam.TradeOrderObj item = (TradeOrderParam.TradeOrderObj) mData.get(position);
            holder.mProductCode.setText(item.getProductCode());
            holder.mProductName.setText(item.getProductName());
            holder.mTvOne.setText(MathExtend.round(item.getUnitcost(), 2));
            holder.mTvTwo.setText(item.getQuantity());
            holder.mTvThree.setText(MathExtend.round(item.getAmount(), 2));
            holder.mTvFour.setText(MathExtend.round(item.getBuyFee(), 2));
            holder.mTvFive.setText(MathExtend.round(item.getProfitLoss(), 2));
            // Appending "000" scales the numeric string by 1000, so 1500000000 becomes
            // 1500000000000 before stampToDate formats it as HH:mm:ss.
            holder.mTvSix.setText(MathExtend.stampToDate(item.getDealTime() + "000", "HH:mm:ss"));
            holder.mTvSeven.setText(item.getOrderType());
            holder.mTvEight.setText("");

            // Orders are the reverse of positions: slot five is hidden and the extra row block is
            // shown.
            holder.mTvFive.setVisibility(View.GONE);
            holder.mFourLiView.setVisibility(View.VISIBLE);

        } else if (DataType == 3) {
            // 成交
            DealSumsParam.DealSumsObj item = (DealSumsParam.DealSumsObj) mData.get(position);
            holder.mProductCode.setText(item.getProductId());
            holder.mProductName.setText(item.getProductName());
            holder.mTvOne.setText(item.getBuyNum());
            holder.mTvTwo.setText(MathExtend.round(item.getBuyFee(), 2));
            holder.mTvThree.setText(item.getSellNum());
            holder.mTvFour.setText(MathExtend.round(item.getSellFee(), 2));
            holder.mTvFive.setText(MathExtend.round(item.getBuyAvePrice(), 2));
            holder.mTvSix.setText(MathExtend.round(item.getSellAvePrice(), 2));
            holder.mTvSeven.setText(item.getSums());
            holder.mTvEight.setText(MathExtend.round(item.getGrossFee(), 2));

            // Deals fill all eight slots, so both slot five and the extra row block are visible.
            holder.mTvFive.setVisibility(View.VISIBLE);
            holder.mFourLiView.setVisibility(View.VISIBLE);

        }

        return convertView;
    }

    /**
     * Holds one row's views. ButterKnife fills the annotated fields from the row in the
     * constructor, and each getView call then only sets text and visibility.
     */
    public class ViewHolder
    {
        @BindView(R.id.itd_number)
        TextView mProductCode;
        @BindView(R.id.itd_name)
        TextView mProductName;
        @BindView(R.id.itd_one)
        TextView mTvOne;
        @BindView(R.id.itd_two)
        TextView mTvTwo;
        @BindView(R.id.itd_three)
        TextView mTvThree;
        @BindView(R.id.itd_four)
        TextView mTvFour;
        @BindView(R.id.itd_five)
        TextView mTvFive;
        @BindView(R.id.itd_six)
        TextView mTvSix;
        @BindView(R.id.itd_seven)
        TextView mTvSeven;
        @BindView(R.id.itd_eight)
        TextView mTvEight;
        @BindView(R.id.d_four_li_view)
        LinearLayout mFourLiView;

        public ViewHolder(View convertView) {
            ButterKnife.bind(this, convertView);
        }
    }
}
