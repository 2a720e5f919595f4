/*
 * Lists HomeParam listing entries with each product's image, name, code and latest price, and
 * colours the price by how it compares with the closing price. onCreateViewHolder inflates
 * item_home_listing into a ButterKnife-bound MyViewHolder. onBindViewHolder either fills a row
 * from the entry's tradeProduct or blanks it. Taps are not handled here: the caller's mClick is
 * attached to each bound row's top view, with the productId stored under tag_first.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.HomeParam;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class HomeListingAdapter extends RecyclerView.Adapter<HomeListingAdapter.MyViewHolder> {

    private ArrayList<HomeParam> mDataList;
    private Context mContext;
    /**
     * The caller's click listener. One instance is attached to every bound row, which is why the
     * productId is carried in each view's tag.
     */
    private View.OnClickListener mClick;

    public HomeListingAdapter(Context context, ArrayList<HomeParam> mDataList, View.OnClickListener mClick) {
        this.mContext = context;
        this.mDataList = mDataList;
        this.mClick = mClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context replaces the constructor's, and it is used below for colour lookup
        // and image loading.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_listing, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Rows whose tradeProduct is null are cleared instead of bound.
        if (mDataList.get(position).tradeProduct != null) {
            // Each price stays 0 when its string is null or empty. Otherwise it is the
            // MathExtend.round(...,2) result parsed back to a double, so the comparison works on
            // the rounded values.
            double price = 0;
            if (mDataList.get(position).nnewListing != null && !mDataList.get(position).nnewListing.equals("")){
                price = Double.parseDouble(MathExtend.round(mDataList.get(position).nnewListing,2));
            }
            double price1 = 0;
            if (mDataList.get(position).closingPrice != null && !mDataList.get(position).closingPrice.equals("")) {
                price1 = Double.parseDouble(MathExtend.round(mDataList.get(position).closingPrice,2));
            }
            // An equal or higher latest price uses colorPrice and only a lower one uses im_color.
            // For example, latest "12.3" against closing "12.5" is lower and gets im_color. A
            // missing latest price (0) against any positive close also gets im_color.
            if (price > price1) {
                holder.mNewPrice.setTextColor(mContext.getResources().getColor(R.color.colorPrice));
            }
            else if (price == price1) {
                holder.mNewPrice.setTextColor(mContext.getResources().getColor(R.color.colorPrice));
            }
            else {
                holder.mNewPrice.setTextColor(mContext.getResources().getColor(R.color.im_color));
            }
            // The listener and tag are set on every bind so that a recycled row never carries the
            // previous entry's productId.
            holder.mTopView.setOnClickListener(mClick);
            holder.mTopView.setTag(R.id.tag_first,mDataList.get(position).tradeProduct.productId);
            GlideUtil.load(mContext, mDataList.get(position).tradeProduct.filePath, holder.mProImage, GlideUtil.getOption());
            holder.mProName.setText(mDataList.get(position).tradeProduct.productName);
            // Only null becomes "--"; an empty code is shown as an empty string.
            if (mDataList.get(position).tradeProduct.productCode != null) {
                holder.mProCode.setText(mDataList.get(position).tradeProduct.productCode);
            }else {
                holder.mProCode.setText("--");
            }

            // Only a missing latest price or one of exactly "0" is replaced by the market reference
            // price. "0.00" does not match and is shown as it is.
            if (mDataList.get(position).nnewListing == null || mDataList.get(position).nnewListing.equals("0")) {
                holder.mNewPrice.setText("¥"+MathExtend.round(mDataList.get(position).tradeProduct.marketReferencePrice,2));
            }
            else {
                holder.mNewPrice.setText("¥"+ MathExtend.round(mDataList.get(position).nnewListing,2));
            }
        } else {
            // Resetting each view matters because holders are reused. Without this, a row with no
            // tradeProduct would show another entry's image, text and click target.
            holder.mTopView.setOnClickListener(null);
            holder.mTopView.setTag(R.id.tag_first, null);
            GlideUtil.load(mContext, null, holder.mProImage, GlideUtil.getOption());
            holder.mProName.setText("");
            holder.mProCode.setText("");
            holder.mNewPrice.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.l_top_view)
        RelativeLayout mTopView;
        @BindView(R.id.m_image)
        ImageView mProImage;
        @BindView(R.id.m_pro_name)
        TextView mProName;
        @BindView(R.id.m_pro_code)
        TextView mProCode;
        @BindView(R.id.m_new_price)
        TextView mNewPrice;

        private MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
