/*
 * Shows one card per store on an order-confirmation list built from IndentShopParam entries: the
 * store name, an inline row for each cart item, a coupon selector, a message box, and store and
 * delivery totals. onBindViewHolder rebuilds a card from the data at its position. A TextWatcher
 * made once per holder copies typed messages into a position-keyed map that getEditValue exposes.
 * Coupon-row clicks go to the listener passed to the constructor, which can read the row position
 * from the tag set while binding.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.IndentShopParam;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class OrderConfirmAdapter extends RecyclerView.Adapter<OrderConfirmAdapter.MyViewHolder>{

    private Activity mActivity;
    private ArrayList<IndentShopParam> mData;
    private View.OnClickListener mOnClickListener;
    /**
     * Typed messages keyed by adapter position; the map outlives recycled holders, so text
     * survives scrolling, but the keys are positions, not store identities.
     */
    private LinkedHashMap<Integer, String> mEditValue = new LinkedHashMap<>();

    public OrderConfirmAdapter(Activity activity, ArrayList<IndentShopParam> data, View.OnClickListener onClickListener) {
        mActivity = activity;
        mData = data;
        mOnClickListener = onClickListener;
    }

    /**
     * Returns the live map rather than a copy, so callers see later edits, and anything they
     * change shows up when rows are rebound.
     */
    public LinkedHashMap<Integer,String> getEditValue(){
        return mEditValue;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.activity_order_pro_top, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.mCompanyName.setText(mData.get(position).storeName);
        // Holders are recycled, so without this the item rows of the store shown before would stay
        // above this store's rows.
        holder.mProductView.removeAllViews();
        for ( int i = 0; i < mData.get(position).shoppingCartViewVoList.size(); i ++) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.order_confirm_item,null);
            ImageView mProImage = (ImageView) view.findViewById(R.id.m_pro_image);
            GlideUtil.load(mActivity, mData.get(position).shoppingCartViewVoList.get(i).filePath, mProImage, GlideUtil.getOption());
            TextView mProName = (TextView) view.findViewById(R.id.m_pro_name);
            mProName.setText(mData.get(position).shoppingCartViewVoList.get(i).productName);
            TextView mCode = (TextView) view.findViewById(R.id.m_pro_code);
            // A null skuName leaves the item layout's default text, since each item view is
            // freshly inflated.
            if (mData.get(position).shoppingCartViewVoList.get(i).skuName != null){
                mCode.setText(mData.get(position).shoppingCartViewVoList.get(i).skuName);
            }
            TextView mPrice = (TextView) view.findViewById(R.id.m_price);
            mPrice.setText("¥"+ MathExtend.round(mData.get(position).shoppingCartViewVoList.get(i).stockPrice,2));
            TextView mNum = (TextView) view.findViewById(R.id.m_num);
            mNum.setText("×" + String.valueOf(mData.get(position).shoppingCartViewVoList.get(i).stockNum));
            holder.mProductView.addView(view);
        }

        // Focus is cleared and the tag updated before setText, because setText fires
        // afterTextChanged; in this order the restored text is stored under the new position, not
        // the one the holder showed before.
        holder.mLeavingMessageEdit.clearFocus();
        holder.mLeavingMessageEdit.setTag(R.id.tag_first,position);
        // Show this row's saved message; the watcher stores it back under the same position.
        holder.mLeavingMessageEdit.setText(mEditValue.get(position));
        // The shared listener receives this RelativeLayout as its view, and the position in
        // tag_first is how it tells which store was tapped.
        holder.mChooseCouponRe.setOnClickListener(mOnClickListener);
        holder.mChooseCouponRe.setTag(R.id.tag_first,position);
        //优惠券
        if ( mData.get(position).fullCutLists != null && mData.get(position).fullCutLists.size() == 0){//无优惠券
            holder.mChooseCouponRe.setClickable(false);
            holder.mChooseCoupn.setText("暂无优惠");
        }else {//有优惠券
            holder.mChooseCouponRe.setClickable(true);//可点击
            // An mUserId equal to the literal "0@@@" picks the fixed opt-out label, and any other
            // value shows mUserName; mUserId has to be non-null here for equals to be called.
            if (mData.get(position).mUserId.equals("0@@@")){
                holder.mChooseCoupn.setText("不使用优惠");
            }else {
                holder.mChooseCoupn.setText(mData.get(position).mUserName);//优惠券名字
            }
        }

        holder.mSingleShopMoneyTx.setText("￥" + MathExtend.round(mData.get(position).stockPrice,2));
        holder.mDeliveryMoneyTx.setText("￥" + MathExtend.round(mData.get(position).deafultDelivery,2));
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
        @BindView(R.id.m_choose_coupon_re)
        RelativeLayout mChooseCouponRe;
        @BindView(R.id.i_choose_coupon)
        TextView mChooseCoupn;
        @BindView(R.id.m_leaving_message_edit)
        EditText mLeavingMessageEdit;
        @BindView(R.id.m_delivery_money_tx)
        TextView mDeliveryMoneyTx;
        @BindView(R.id.m_single_shop_money_tx)
        TextView mSingleShopMoneyTx;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Declared inside the constructor so each holder gets one watcher, registered once and
            // reused on every rebind of that holder.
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
                    // The position is read from the tag instead of being captured, because the
                    // holder is rebound to other positions; tag_first must already hold an
                    // Integer, which onBindViewHolder sets before its setText triggers this.
                    int mType = (int)mHolder.mLeavingMessageEdit.getTag(R.id.tag_first);
                    mEditValue.put(mType,s.toString());
                }
            }
            mLeavingMessageEdit.addTextChangedListener(new MyTextWatcher(this));
        }
    }
}
