/*
 * Shows an order confirmation list with one row per shop, each listing that shop's cart products,
 * a message field, the shop total and the delivery fee. onBindViewHolder rebuilds the product rows
 * inside the card on every bind and fills the totals. A text watcher attached once per holder
 * writes whatever is typed into mEditValue, keyed by the row position kept in the field's tag, and
 * callers read the messages back through getEditValue.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.GroupProShopParam;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class GroupOrderConfirmAdapter extends RecyclerView.Adapter<GroupOrderConfirmAdapter.MyViewHolder> {

    private Activity mActivity;
    private ArrayList<GroupProShopParam> mData;
    /**
     * Message text per adapter position; iteration follows the order in which positions were first
     * stored, not position order.
     */
    private LinkedHashMap<Integer, String> mEditValue = new LinkedHashMap<>();

    /**
     * Returns the live map rather than a copy, so callers see later edits and their own changes
     * affect what rows display.
     */
    public LinkedHashMap<Integer, String> getEditValue() {
        return mEditValue;
    }

    public GroupOrderConfirmAdapter(Activity context, ArrayList<GroupProShopParam> data) {
        this.mActivity = context;
        this.mData = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(mActivity).inflate(R.layout.activity_group_order_pro_top, parent, false);
        return new MyViewHolder(item);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.mCompanyName.setText(mData.get(position).storeName);
        // The holder may be recycled from another shop, so its old product views are dropped
        // first; otherwise they would pile up under this shop's products.
        holder.mProductView.removeAllViews();
        for (int i = 0; i < mData.get(position).shoppingCartViewVoList.size(); i++) {
            View item = LayoutInflater.from(mActivity).inflate(R.layout.group_order_confirm_item, null);
            ImageView mImage = (ImageView) item.findViewById(R.id.m_pro_image);
            GlideUtil.load(mActivity, mData.get(position).shoppingCartViewVoList.get(i).filePath, mImage, GlideUtil.getOption());
            ((TextView) item.findViewById(R.id.m_pro_name)).setText(mData.get(position).shoppingCartViewVoList.get(i).productName);
            TextView proCode = (TextView) item.findViewById(R.id.m_pro_code);
            // A null or empty skuName shows "规格  --"; a value such as "Red" shows "规格  Red".
            if (mData.get(position).shoppingCartViewVoList.get(i).skuName == null || mData.get(position).shoppingCartViewVoList.get(i).skuName.equals("")) {
                proCode.setText("规格" + "  --");
            } else {
                proCode.setText("规格" + "  " + mData.get(position).shoppingCartViewVoList.get(i).skuName);
            }
            ((TextView) item.findViewById(R.id.m_price)).setText("¥" + MathExtend.round(mData.get(position).shoppingCartViewVoList.get(i).stockPrice, 2));
            ((TextView) item.findViewById(R.id.m_num)).setText("×" + String.valueOf(mData.get(position).shoppingCartViewVoList.get(i).stockNum));
            holder.mProductView.addView(item);
        }

        holder.mLeavingMessageEdit.clearFocus();
        // Must come before setText below: setText fires the watcher, which reads this tag, so with
        // the old tag the new text would be saved under the previously bound position.
        holder.mLeavingMessageEdit.setTag(R.id.tag_first, position);
        // Show this row's saved message; the watcher stores it back under the same position.
        holder.mLeavingMessageEdit.setText(mEditValue.get(position));
        // Shop total and delivery fee come from the shop entry itself, each passed to
        // MathExtend.round with scale 2.
        holder.mSingleShopMoneyTx.setText("￥" + MathExtend.round(mData.get(position).stockPrice, 2));
        holder.mDeliveryMoneyTx.setText("￥" + MathExtend.round(mData.get(position).deafultDelivery, 2));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_company_name)
        TextView mCompanyName;
        @BindView(R.id.m_product_view)
        LinearLayout mProductView;
        @BindView(R.id.m_leaving_message_edit)
        EditText mLeavingMessageEdit;
        @BindView(R.id.m_delivery_money_tx)
        TextView mDeliveryMoneyTx;
        @BindView(R.id.m_single_shop_money_tx)
        TextView mSingleShopMoneyTx;

        private MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // One watcher per holder for its whole life; it finds its row through the tag, so it
            // never holds a position of its own.
            mLeavingMessageEdit.addTextChangedListener(new MyTextWatcher(this));
        }

        public class MyTextWatcher implements TextWatcher {

            private MyViewHolder mHolder;

            public MyTextWatcher(MyViewHolder holder) {
                super();
                this.mHolder = holder;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Relies on onBindViewHolder having stored an Integer under tag_first; the value
                // is the position of the row currently bound to this holder.
                int index = (int) mHolder.mLeavingMessageEdit.getTag(R.id.tag_first);
                // Runs both for typing and for the setText in onBindViewHolder, so a row with no
                // saved message is stored as an empty string after its first bind.
                mEditValue.put(index, s.toString());
            }
        }
    }
}
