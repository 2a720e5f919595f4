/*
 * Shows order confirmation rows, each with a product summary and an editable message, and records
 * what is typed per row. onBindViewHolder rebuilds the summary view and points the message field
 * at its row through a tag. The TextWatcher set up in MyViewHolder reads that tag and stores the
 * text in mEditValue, which getEditValue hands to the caller.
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
import com.ellaren.hzxsd.bean.AdoptOrderInfo;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class TreesOrderConfirmAdapter extends RecyclerView.Adapter<TreesOrderConfirmAdapter.MyViewHolder> {
    private Activity mActivity;
    private ArrayList<AdoptOrderInfo> mDataList;
    /**
     * Messages are keyed by adapter position. LinkedHashMap keeps the order in which each key was
     * first written, by bind or typing, not position order.
     */
    private LinkedHashMap<Integer,String> mEditValue = new LinkedHashMap<>();
    public TreesOrderConfirmAdapter(Activity activity, ArrayList<AdoptOrderInfo> list) {
        mActivity = activity;
        mDataList = list;
    }

    /**
     * The caller gets the live map itself, so later typing changes what it holds.
     */
    public LinkedHashMap<Integer,String> getEditValue(){
        return mEditValue;
    }
    @Override
    public TreesOrderConfirmAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.activity_order_pro_two, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TreesOrderConfirmAdapter.MyViewHolder holder, final int position) {
        // The container is emptied and exactly one fresh summary view is added, so a recycled
        // holder never shows two products.
        holder.mProductView.removeAllViews();
        View view = LayoutInflater.from(mActivity).inflate(R.layout.order_confirm_item, null);
        ImageView mProImage = view.findViewById(R.id.m_pro_image);
        GlideUtil.load(mActivity, mDataList.get(position).getFilePath(), mProImage, GlideUtil.getOption());
        TextView mProName = view.findViewById(R.id.m_pro_name);
        mProName.setText(mDataList.get(position).getProductName());
        TextView mProCode = view.findViewById(R.id.m_pro_code);
        // A null sku name shows a placeholder text instead.
        if (mDataList.get(position).getSkuName() != null) {
            mProCode.setText(mDataList.get(position).getSkuName());
        } else {
            mProCode.setText("规格--");
        }
        TextView mProPrice = view.findViewById(R.id.m_price);
        // The price uses 2 decimal places and the count 0, with the count prefixed by "×".
        mProPrice.setText("¥" + MathExtend.round(mDataList.get(position).getStockPrice(), 2));
        TextView mProNum = view.findViewById(R.id.m_num);
        mProNum.setText("×" + MathExtend.round(mDataList.get(position).getStockNum(), 0));
        holder.mProductView.addView(view);

        // The tag must be set before setText. setText fires afterTextChanged, which stores the
        // shown text under the tag's position, so the reverse order would write this row's text
        // under the previous row's key. A row with no entry gets setText(null), which shows as
        // empty and stores "" for that position.
        holder.mLeavingMessageEdit.clearFocus();
        // the watcher reads this tag to know which item the message belongs to
        holder.mLeavingMessageEdit.setTag(R.id.tag_first,position);
        // Show this item's own message rather than text left from the holder's previous item.
        holder.mLeavingMessageEdit.setText(mEditValue.get(position));

    }

    @Override
    public int getItemCount() {
        // mDataList must be non-null whenever the RecyclerView asks for the count.
        return mDataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_leaving_message_edit)
        EditText mLeavingMessageEdit;
        @BindView(R.id.m_product_view)
        LinearLayout mProductView;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The watcher keeps its holder so it can read whichever row the holder is bound to at
            // the moment text changes.
            class MyTextWatcher implements TextWatcher{
                private MyViewHolder mHolder;
                public MyTextWatcher(MyViewHolder holder){
                    this.mHolder = holder;
                }
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The position is read from the tag on every change, not captured once. A
                    // holder rebound from row 2 to row 5 therefore writes to key 5.
                    int pos = (int) mHolder.mLeavingMessageEdit.getTag(R.id.tag_first);
                    mEditValue.put(pos,s.toString());
                }
            }
            // Exactly one watcher is added per holder here; binds only retag the field, so
            // watchers never pile up on a recycled view.
            mLeavingMessageEdit.addTextChangedListener(new MyTextWatcher(this));
        }
    }
}
