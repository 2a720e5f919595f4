/*
 * Shows a list of TreesProBean.TreesProParam items in a RecyclerView, one row per item with image,
 * name, specification and price. onCreateViewHolder inflates item_trees_adopt and builds a
 * MyViewHolder, whose constructor binds the views through ButterKnife and attaches the row click
 * handler. onBindViewHolder then fills those views from the list entry at the bound position. The
 * list is kept by reference, so edits made to it by the caller appear once the adapter is
 * notified.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.TreesProBean;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class ConsignmentListAdapter extends RecyclerView.Adapter<ConsignmentListAdapter.MyViewHolder> {

    private ArrayList<TreesProBean.TreesProParam> mDataList;
    private ItemClickListener mListener;
    private Context mContext;

    public ConsignmentListAdapter(Context context, ArrayList<TreesProBean.TreesProParam> list, ItemClickListener listener) {
        mContext = context;
        mDataList = list;
        mListener = listener;
    }


    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 当ViewHolder被创建的时候调用该方法
     */
    @Override
    public ConsignmentListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's. GlideUtil.load in onBindViewHolder
        // uses whichever was set last.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_trees_adopt, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ConsignmentListAdapter.MyViewHolder holder, final int position) {

        // Both labels are hidden on every bind, and nothing here shows them again, so a recycled
        // row never keeps them visible.
        holder.mProLabel.setVisibility(View.GONE);
        holder.mAdoptableLabel.setVisibility(View.GONE);
        GlideUtil.load(mContext, mDataList.get(position).getFilePath(), holder.mImage, GlideUtil.getOption());
        holder.mProName.setText( mDataList.get(position).getProductName());
        holder.mProAddress.setText("规格;" + mDataList.get(position).getStandardName());
        // The price text is "￥" followed by whatever MathExtend.round returns for the price with 2
        // as its second argument.
        holder.mProPrice.setText("￥" + MathExtend.round(mDataList.get(position).getConsignmentPrice(), 2));
    }

    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can ask for a count before any data is
        // supplied.
        if (mDataList != null) {
            return mDataList.size();
        } else {
            return 0;
        }
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_image)
        ImageView mImage;//图片
        @BindView(R.id.m_pro_name)
        TextView mProName;//商品名
        @BindView(R.id.m_pro_address)
        TextView mProAddress;//地址
        @BindView(R.id.m_pro_price)
        TextView mProPrice;//价格
        @BindView(R.id.i_product_label)
        TextView mProLabel;
        @BindView(R.id.i_adoptable_label)
        TextView mAdoptableLabel;

        private MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // Reports the adapter position minus one. Tapping the row at adapter
                        // position 3 calls onItemClick(2), and the first row reports -1.
                        mListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }
}
