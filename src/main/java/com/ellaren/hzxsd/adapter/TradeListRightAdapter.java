/*
 * Supplies the right-hand quote columns of the trading list, one row per TradeProObj in the
 * caller's list. getView reuses a recycled row's ViewHolder from its tag and writes twelve quote
 * values. It then colours the price cells against the previous close and formats the change cell
 * separately. The list is held by reference, so changes the caller makes show up after
 * notifyDataSetChanged.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.chart.TextViewFormater;
import com.ellaren.hzxsd.view.MyTextView;

import java.util.ArrayList;

/**
 * 我要交易：列表右侧的行情数据
 */
public class TradeListRightAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Shared with the caller rather than copied; size and contents are read directly on every
     * call.
     */
    private ArrayList<TradeProObj> mDataList;

    public TradeListRightAdapter(Context context, ArrayList<TradeProObj> list) {
        mContext = context;
        mDataList = list;
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id follows the slot, not the product.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reuses the holder kept in a recycled row's tag and inflates a new row only when none is
        // offered.
        if(convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_trade_list_right, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // Most prices go through MathExtend.round with a scale argument of 2. Volumes and order
        // counts are set unchanged.
        holder.mNewPrice.setText(MathExtend.round(mDataList.get(position).getNnewListing(), 2));
        holder.mUpLow.setText(MathExtend.round(mDataList.get(position).getRange(), 2));
        holder.mSellPrice.setText(MathExtend.round(mDataList.get(position).getSellUnitPrice(), 2));         // 卖价
        holder.mBuyPrice.setText(MathExtend.round(mDataList.get(position).getBuyUnitPrice(), 2));            // 买价
        holder.mSellNum.setText(mDataList.get(position).getSellVolume());                   // 卖量
        holder.mBuyNum.setText(mDataList.get(position).getBuyVolume());                     // 买量
        // Unlike the other prices, the previous close uses the product's getMinChangePriceFigure
        // as the rounding argument, not the fixed 2.
        holder.mYesClose.setText(MathExtend.round(mDataList.get(position).getClosingPrice(), mDataList.get(position).getMinChangePriceFigure()));     // 昨收
        holder.mNowOpen.setText(MathExtend.round(mDataList.get(position).getOpenPrice(), 2));      // 今开
        holder.mHigh.setText(MathExtend.round(mDataList.get(position).getHighPrice(), 2));         // 最高
        holder.mLow.setText(MathExtend.round(mDataList.get(position).getLowPrice(), 2));           // 最低
        holder.mNum.setText(mDataList.get(position).getOrderVolume());                      // 成交量
        holder.mAvg.setText(MathExtend.round(mDataList.get(position).getAveragePrice(), 2));

        // Read once and used as the baseline for each colour call below.
        String yesClosePrice = mDataList.get(position).getClosingPrice();
        // Colouring runs after the text is set, and only for the seven price cells, each compared
        // with the same close. Volume cells are left as they are.
        TextViewFormater.forColorWithClosing(holder.mNewPrice, mDataList.get(position).getNnewListing(), yesClosePrice);
        TextViewFormater.forColorWithClosing(holder.mSellPrice, mDataList.get(position).getSellUnitPrice(), yesClosePrice);
        TextViewFormater.forColorWithClosing(holder.mBuyPrice, mDataList.get(position).getBuyUnitPrice(), yesClosePrice);
        TextViewFormater.forColorWithClosing(holder.mAvg, mDataList.get(position).getAveragePrice(), yesClosePrice);
        TextViewFormater.forColorWithClosing(holder.mNowOpen, mDataList.get(position).getOpenPrice(), yesClosePrice);
        TextViewFormater.forColorWithClosing(holder.mHigh, mDataList.get(position).getHighPrice(), yesClosePrice);
        TextViewFormater.forColorWithClosing(holder.mLow, mDataList.get(position).getLowPrice(), yesClosePrice);
        // The change cell uses its own formatter, which receives only the range value and not the
        // close.
        TextViewFormater.formartRange(holder.mUpLow, mDataList.get(position).getRange());

        return convertView;
    }

    public class ViewHolder
    {
        @BindView(R.id.itl_new_price)
        MyTextView mNewPrice;
        @BindView(R.id.itl_up_low)
        MyTextView mUpLow;
        @BindView(R.id.itl_sell_price)
        MyTextView mSellPrice;
        @BindView(R.id.itl_buy_price)
        MyTextView mBuyPrice;
        @BindView(R.id.itl_sell_num)
        MyTextView mSellNum;
        @BindView(R.id.itl_buy_num)
        MyTextView mBuyNum;
        @BindView(R.id.itl_yes_close)
        MyTextView mYesClose;
        @BindView(R.id.itl_now_open)
        MyTextView mNowOpen;
        @BindView(R.id.itl_high)
        MyTextView mHigh;
        @BindView(R.id.itl_low)
        MyTextView mLow;
        @BindView(R.id.itl_num)
        MyTextView mNum;
        @BindView(R.id.itl_avg)
        MyTextView mAvg;

        public ViewHolder(View convertView) {
            super();
            // Fills every annotated field from the row; the holder is only usable after this
            // returns.
            ButterKnife.bind(this, convertView);
        }
    }
}
