/*
 * Lists order offers by their preferentialName. Every row's click view shares one listener passed
 * in by the caller. That view carries the row's whole IndentShopParam as its tag_first, which is
 * the only per-row data available to the shared listener.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.IndentShopParam;

import java.util.List;

public class DialogOrderCouponAdapter extends RecyclerView.Adapter<DialogOrderCouponAdapter.ViewHolder> {
    private Context mContext;
    private List<IndentShopParam> mDataList;
    /**
     * A single listener for every row; rows are told apart only by the tag set in
     * onBindViewHolder.
     */
    private View.OnClickListener mClickListener;
    public DialogOrderCouponAdapter(Context context,List<IndentShopParam> dataList,View.OnClickListener clickListener) {
        mContext = context;
        mDataList = dataList;
        mClickListener = clickListener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_order_coupon_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mContent.setText(mDataList.get(position).preferentialName);
        // The tag is reset on every bind, so a reused holder points at its current item rather
        // than the one it was created for.
        holder.mClick.setTag(R.id.tag_first,mDataList.get(position));

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.m_content)
        TextView mContent;
        @BindView(R.id.m_click)
        TextView mClick;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Set once per holder at creation. Because ViewHolder is an inner class, it reads the
            // adapter's field, which the constructor has already filled.
            mClick.setOnClickListener(mClickListener);
        }
    }
}
