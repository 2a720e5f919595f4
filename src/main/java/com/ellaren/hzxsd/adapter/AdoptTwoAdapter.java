/*
 * Lists product lines (AdoptOrderTreesInfoTwo) in a RecyclerView. setDataList supplies both the
 * rows and a parentPosition from an enclosing list. Each row shows an image, a name, a quantity, a
 * unit price and SKU text. A tap on any row reports parentPosition, not the row's own index, to
 * the ProItemClick given at construction. mData starts null, so setDataList must be called before
 * the RecyclerView asks for a count.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AdoptOrderTreesInfoTwo;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.List;

public class AdoptTwoAdapter extends RecyclerView.Adapter<AdoptTwoAdapter.ViewHolder> {

    private List<AdoptOrderTreesInfoTwo> mData;
    private Activity mActivity;
    private String orderStatus;
    private ProItemClick mOnClickListener;
    /**
     * Index of this list within its enclosing list; it is the only value passed to the click
     * callback.
     */
    private int parentPosition;

    public AdoptTwoAdapter(Activity activity, ProItemClick click){
        mActivity = activity;
        mOnClickListener = click;
    }

    /**
     * Replaces both the rows and parentPosition but does not notify the RecyclerView itself.
     */
    public void setDataList(List<AdoptOrderTreesInfoTwo> dataList, int parentPosition){
        mData = dataList;
        this.parentPosition = parentPosition;
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        GlideUtil.load(mActivity, mData.get(position).getFilePath(), holder.iodImg, GlideUtil.getOption());
        holder.iodProName.setText(mData.get(position).getProductName());
        // A quantity whose integer part is below one, for example 0.5 with intValue 0, is printed
        // as stored so the fraction is not rounded away; larger quantities go through
        // MathExtend.round with zero places.
        if(Double.valueOf(mData.get(position).getQuantity()).intValue() < 1){
            holder.iodNum.setText("x " + mData.get(position).getQuantity());
        }else {
            holder.iodNum.setText("x " + MathExtend.round(mData.get(position).getQuantity(), 0));
        }
        // The unit price is rounded to two places and prefixed with the yuan sign.
        holder.iodProPrice.setText("￥"+MathExtend.round(mData.get(position).getUnitPrice(), 2));
        // A null SKU value falls back to a dash placeholder after the same label.
        if(mData.get(position).getSkuAttrValues() != null){
            holder.mProSku.setText("规格:  " + mData.get(position).getSkuAttrValues());
        }else {
            holder.mProSku.setText("规格:  " + "--");
        }
        
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_order_adopt_pro, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the position it was created at.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.iod_img)
        ImageView iodImg;
        @BindView(R.id.iod_pro_name)
        TextView iodProName;
        @BindView(R.id.iod_num)
        TextView iodNum;
        @BindView(R.id.iod_sku)
        TextView mProSku;
        @BindView(R.id.iod_pro_price)
        TextView iodProPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnClickListener != null){
                        // Every row in this list reports the same parentPosition, the one stored
                        // by the last setDataList call.
                        mOnClickListener.onItemClick(parentPosition);
                    }
                }
            });

        }
    }

    public interface ProItemClick{
        void onItemClick(int position);
    }


}
