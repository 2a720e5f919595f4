/*
 * Lists the products of one order as RecyclerView rows showing image, name, spec, quantity and
 * price, taken from a ProDetail list. stockType, "1" unless setStockType changes it, picks between
 * a currency price and a points price when binding, and between two detail screens when a row is
 * tapped. Each holder installs its click listener once in its constructor and looks up the product
 * when the click happens.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.ellaren.hzxsd.bean.ProDetail;
import com.ellaren.hzxsd.ui.activity.ProductDetailActivity;
import com.ellaren.hzxsd.ui.activity.ProductIntegralDetailActivity;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.MyViewHolder>{

    private Activity mActivity;
    private ArrayList<ProDetail> mDataList;
    /**
     * Only the value "2" switches to the points display and the points detail screen; any other
     * value takes the currency path.
     */
    private String stockType = "1";

    public OrderDetailsAdapter(Activity activity, ArrayList<ProDetail> mDataList) {
        this.mActivity = activity;
        this.mDataList = mDataList;
    }

    /**
     * Applies to rows bound afterwards and to every later click; rows already on screen keep their
     * price text until they are rebound.
     */
    public void setStockType(String stockType) {
        this.stockType = stockType;
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_order_details, parent, false);
        return new MyViewHolder(view);
    }
    @Override
    public void onBindViewHolder(OrderDetailsAdapter.MyViewHolder holder, int position) {
            GlideUtil.load(mActivity, mDataList.get(position).getFilePath(), holder.mProImage, GlideUtil.getOption());
            holder.mProName.setText(mDataList.get(position).getProductName());
            // A null skuAttrValues shows a placeholder after the spec label instead.
            if(mDataList.get(position).getSkuAttrValues() != null) {
                holder.mSku.setText("规格：" + mDataList.get(position).getSkuAttrValues());
            }else{
                holder.mSku.setText("规格：--");
            }
            // Quantity is rounded to zero decimals, so it shows as a whole number.
            holder.mNum.setText("X" + MathExtend.round(mDataList.get(position).getQuantity(),0));
            holder.mPrice.setText("¥" + MathExtend.round(mDataList.get(position).getUnitPrice(),2));
        // This branch replaces the price text set just above, so the final text depends only on
        // stockType: for "2" the points value rounded to zero decimals with a points suffix,
        // otherwise the unit price rounded to two decimals.
        if(stockType.equals("2")){
            holder.mPrice.setText(MathExtend.round(mDataList.get(position).getCarbonIntegralNum(),0)+"积分");
        }else {
            holder.mPrice.setText("¥" + MathExtend.round(mDataList.get(position).getUnitPrice(), 2));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        if (mDataList != null){
            return mDataList.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_re)
        RelativeLayout mItemRe;
        @BindView(R.id.iod_img)
        ImageView mProImage;
        @BindView(R.id.iod_pro_name)
        TextView mProName;
        @BindView(R.id.iod_num)
        TextView mNum;
        @BindView(R.id.iod_sku)
        TextView mSku;
        @BindView(R.id.iod_pro_price)
        TextView mPrice;
        @BindView(R.id.iod_subtotal)
        TextView mSubtotal;
        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mItemRe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转商品详情
                    if(stockType.equals("2")){
                        mActivity.startActivity(new Intent(mActivity, ProductIntegralDetailActivity.class)
                                .putExtra("productId",(mDataList.get(getAdapterPosition()-1).getProductId())));
                    }else {
                        mActivity.startActivity(new Intent(mActivity, ProductDetailActivity.class)
                                .putExtra("productId", (mDataList.get(getAdapterPosition() - 1).getProductId())));
                    }
                }
            });
        }
    }
}
