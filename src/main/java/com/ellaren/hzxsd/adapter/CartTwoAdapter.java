/*
 * Lists the products of one cart shop inside a CartAdapter row. Each row shows a checkbox, image,
 * name, optional SKU name, quantity, price and stock. Its controls carry tags with the shop
 * position and the product position, and the quantity controls also carry the trade id, current
 * quantity and stock. These tags are read by the click listener shared with the outer adapter.
 * Tapping the detail area opens ProductDetailActivity directly, and setData must run before the
 * adapter is attached because getItemCount reads the list.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.CartParam;
import com.ellaren.hzxsd.ui.activity.ProductDetailActivity;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.List;

/**
 * 购物车 二级列表
 */

public class CartTwoAdapter extends RecyclerView.Adapter<CartTwoAdapter.ViewHolder> {

    private List<CartParam> mDataList;

    private Activity mActivity;

    private View.OnClickListener mTwoClick;

    /**
     * Position of the owning shop row in CartAdapter, copied into every control's tag_first.
     */
    private int onePosition;

    public CartTwoAdapter(Activity activity, View.OnClickListener click) {
        this.mActivity = activity;
        this.mTwoClick = click;
    }

    /**
     * Replaces the list without notifying; CartAdapter calls notifyDataSetChanged right after.
     */
    public void setData(int onePos, List<CartParam> dataList) {
        this.onePosition = onePos;
        this.mDataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_cart_item_two, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.mProCheckbox.setChecked(mDataList.get(position).proState);
        // tag_first and tag_second locate the product by shop index and product index; tag_three
        // holds the checked state as bound.
        holder.mProCheckbox.setTag(R.id.tag_first, onePosition);
        holder.mProCheckbox.setTag(R.id.tag_second, position);
        holder.mProCheckbox.setTag(R.id.tag_three, mDataList.get(position).proState);
        GlideUtil.load(mActivity, mDataList.get(position).filePath,
                holder.mProImage, GlideUtil.getOption());
        holder.mProName.setText(mDataList.get(position).stockName);

        // A null or empty SKU name hides the text with INVISIBLE, which keeps its space so the row
        // layout does not shift.
        if (mDataList.get(position).skuName != null && !mDataList.get(position).skuName.equals("")) {
            holder.mProCode.setVisibility(View.VISIBLE);
            holder.mProCode.setText(mDataList.get(position).skuName);
        } else {
            holder.mProCode.setVisibility(View.INVISIBLE);
        }
        // Quantity and stock are passed to MathExtend.round with 0, and the price with 2 after a ¥
        // sign.
        holder.mBuyNum.setText(MathExtend.round(mDataList.get(position).stockNum, 0));
        holder.mPrice.setText("¥" + MathExtend.round(mDataList.get(position).stockPrice, 2));
        holder.mStock.setText("库存：" + MathExtend.round(mDataList.get(position).productNum, 0));

        // The divider is hidden under the last product only.
        if (position == mDataList.size() - 1) {
            holder.mBottomView.setVisibility(View.GONE);
        } else {
            holder.mBottomView.setVisibility(View.VISIBLE);
        }
        // The add, reduce and quantity views carry the same five tags so the listener can handle
        // them alike: shop index, product index, tradeId, current stockNum and available
        // productNum.
        holder.mAddNum.setTag(R.id.tag_first, onePosition);
        holder.mAddNum.setTag(R.id.tag_second, position);
        holder.mAddNum.setTag(R.id.tag_three, mDataList.get(position).tradeId);
        holder.mAddNum.setTag(R.id.tag_four, mDataList.get(position).stockNum);
        holder.mAddNum.setTag(R.id.tag_five, mDataList.get(position).productNum);
        holder.mReduceNum.setTag(R.id.tag_first, onePosition);
        holder.mReduceNum.setTag(R.id.tag_second, position);
        holder.mReduceNum.setTag(R.id.tag_three, mDataList.get(position).tradeId);
        holder.mReduceNum.setTag(R.id.tag_four, mDataList.get(position).stockNum);
        holder.mReduceNum.setTag(R.id.tag_five, mDataList.get(position).productNum);
        holder.mBuyNum.setTag(R.id.tag_first, onePosition);
        holder.mBuyNum.setTag(R.id.tag_second, position);
        holder.mBuyNum.setTag(R.id.tag_three, mDataList.get(position).tradeId);
        holder.mBuyNum.setTag(R.id.tag_four, mDataList.get(position).stockNum);
        holder.mBuyNum.setTag(R.id.tag_five, mDataList.get(position).productNum);

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_pro_checkbox)
        CheckBox mProCheckbox;
        @BindView(R.id.m_pro_image)
        ImageView mProImage;
        @BindView(R.id.m_pro_name)
        TextView mProName;
        @BindView(R.id.m_pro_code)
        TextView mProCode;
        @BindView(R.id.m_add_num)
        TextView mAddNum;
        @BindView(R.id.m_reduce_num)
        TextView mReduceNum;
        @BindView(R.id.m_buy_num)
        TextView mBuyNum;
        @BindView(R.id.m_price)
        TextView mPrice;
        @BindView(R.id.m_stock)
        TextView mStock;

        @BindView(R.id.m_bottom_view)
        View mBottomView;
        @BindView(R.id.go_pro_detail)
        LinearLayout mGoProDetai;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mProCheckbox.setOnClickListener(mTwoClick);
            mBuyNum.setOnClickListener(mTwoClick);
            mAddNum.setOnClickListener(mTwoClick);
            mReduceNum.setOnClickListener(mTwoClick);

            // Opens the product page here instead of going through the shared listener. It passes,
            // as productId, the stockId of the row at the holder's current adapter position.
            mGoProDetai.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mActivity.startActivity(new Intent(mActivity, ProductDetailActivity.class)
                            .putExtra("productId", mDataList.get(getAdapterPosition()).stockId));
                }
            });
        }
    }
}
