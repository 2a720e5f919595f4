/*
 * Shows the products of a tree order, one item_order_pro_details row per TreesOrderDetailFo, with
 * image, name, quantity, price and spec text. The image is loaded through GlideUtil with its
 * shared options, and number formatting is left to MathExtend.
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
import com.ellaren.hzxsd.bean.TreesOrderDetailFo;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.List;

public class AdoptTreeDetailAdapter extends RecyclerView.Adapter<AdoptTreeDetailAdapter.ViewHolder> {
    private Context mContext;
    private List<TreesOrderDetailFo> mData;


    public AdoptTreeDetailAdapter(Context mContext, List<TreesOrderDetailFo> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        GlideUtil.load(mContext, mData.get(position).getFilePath(), holder.iodImg, GlideUtil.getOption());
        holder.iodProName.setText(mData.get(position).getProductName());
        // Quantities whose integer part is below 1 are shown as given; others are passed to
        // MathExtend.round with scale 0. For example, 0.5 truncates to 0 and is shown as "x 0.5",
        // while 3.0 goes through round.
        if (Double.valueOf(mData.get(position).getQuantity()).intValue() < 1) {
            holder.iodNum.setText("x " + mData.get(position).getQuantity());
        } else {
            holder.iodNum.setText("x " + MathExtend.round(mData.get(position).getQuantity(), 0));
        }
        holder.iodProPrice.setText("￥" + MathExtend.round(mData.get(position).getUnitPrice(), 2));
        if (mData.get(position).getSkuAttrValues()!=null){
            holder.iodSku.setText("规格:  " + mData.get(position).getSkuAttrValues());
        }else {
            holder.iodSku.setText("规格:  --");
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context passed to the constructor, not the parent's.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_pro_details, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iod_img)
        ImageView iodImg;
        @BindView(R.id.iod_pro_name)
        TextView iodProName;
        @BindView(R.id.iod_num)
        TextView iodNum;
        @BindView(R.id.iod_pro_price)
        TextView iodProPrice;
        @BindView(R.id.iod_sku)
        TextView iodSku;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }



}
