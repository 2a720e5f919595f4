/*
 * Shows one card per store for confirming a points order, built from EnterpriseShopParam entries:
 * the store name, an inline row for each cart item priced in points, a message box and the store's
 * points total. Binding rebuilds each card from the data at its position. A TextWatcher created
 * once per holder saves typed messages into a position-keyed map that getEditValue returns.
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
import com.ellaren.hzxsd.bean.EnterpriseShopParam;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class OrderIntegralConfirmAdapter extends RecyclerView.Adapter<OrderIntegralConfirmAdapter.MyViewHolder>{

    private Activity mActivity;
    private ArrayList<EnterpriseShopParam> mData;

    /**
     * Survives holder recycling, so a message typed for a store reappears when its card is
     * rebound; keys are adapter positions, not store identities.
     */
    private LinkedHashMap<Integer, String> mEditValue = new LinkedHashMap<>();

    public OrderIntegralConfirmAdapter(Activity activity, ArrayList<EnterpriseShopParam> data) {
        mActivity = activity;
        mData = data;
    }

    /**
     * Hands out the live map, so the caller reads every message typed so far without a copy being
     * made.
     */
    public LinkedHashMap<Integer,String> getEditValue(){
        return mEditValue;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.activity_order_pro_integral_top, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.mCompanyName.setText(mData.get(position).storeName);
        // Recycled holders still carry the item views of the store shown before, so those are
        // removed before this store's items are added.
        holder.mProductView.removeAllViews();
        for ( int i = 0; i < mData.get(position).shoppingCartViewVoList.size(); i ++) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.order_confirm_item,null);
            ImageView mProImage = (ImageView) view.findViewById(R.id.m_pro_image);
            GlideUtil.load(mActivity, mData.get(position).shoppingCartViewVoList.get(i).filePath, mProImage, GlideUtil.getOption());
            TextView mProName = (TextView) view.findViewById(R.id.m_pro_name);
            mProName.setText(mData.get(position).shoppingCartViewVoList.get(i).productName);
            TextView mCode = (TextView) view.findViewById(R.id.m_pro_code);
            if (mData.get(position).shoppingCartViewVoList.get(i).skuName != null){
                mCode.setText(mData.get(position).shoppingCartViewVoList.get(i).skuName);
            }
            TextView mPrice = (TextView) view.findViewById(R.id.m_price);
            // Each item shows cloudMoney rounded to zero decimals with a points suffix, rather
            // than a currency price.
            mPrice.setText(MathExtend.round(mData.get(position).shoppingCartViewVoList.get(i).cloudMoney,0)+"积分");
            TextView mNum = (TextView) view.findViewById(R.id.m_num);
            mNum.setText("×" + String.valueOf(mData.get(position).shoppingCartViewVoList.get(i).stockNum));
            holder.mProductView.addView(view);
        }

        // The tag must change before setText: setText fires afterTextChanged, which would
        // otherwise store the restored text under the previous position.
        holder.mLeavingMessageEdit.clearFocus();
        holder.mLeavingMessageEdit.setTag(R.id.tag_first,position);
        // Show this row's saved message; the watcher stores it back under the same position.
        holder.mLeavingMessageEdit.setText(mEditValue.get(position));
        // StorePrice is shown as it is, without the rounding that the item rows get.
        holder.mSingleShopMoneyTx.setText(mData.get(position).StorePrice+"积分");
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
        @BindView(R.id.m_single_shop_money_tx)
        TextView mSingleShopMoneyTx;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // One watcher per holder, added in the constructor, so rebinding never stacks extra
            // listeners on the same EditText.
            class MyTextWatcher  implements TextWatcher {
                private MyViewHolder mHolder;

                public MyTextWatcher (MyViewHolder holder){
                    mHolder = holder;
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The position comes from the tag set in onBindViewHolder, so edits land under
                    // the row the holder currently shows.
                    int mType = (int)mHolder.mLeavingMessageEdit.getTag(R.id.tag_first);
                    mEditValue.put(mType,s.toString());
                }
            }
            mLeavingMessageEdit.addTextChangedListener(new MyTextWatcher(this));
        }
    }
}
