/*
 * Renders the items of one return request in a RecyclerView: product image through GlideUtil,
 * name, SKU name, return quantity and a price. The price form depends on mStockType, which a
 * caller sets through getStockType. Because mStockType starts as an empty string, rows show money
 * until "2" is set. The field is read only in onBindViewHolder, so a change appears on each row's
 * next bind.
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
import com.ellaren.hzxsd.bean.ReturnedGoodsDetailsParam;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class ReturnedGoodsDetailsAdapter extends RecyclerView.Adapter<ReturnedGoodsDetailsAdapter.MyViewHolder> {
    private Activity mActivity;
    private ArrayList<ReturnedGoodsDetailsParam> mDataList;
    /**
     * Empty by default, which selects the money branch. It must not be null, because
     * onBindViewHolder calls equals on it.
     */
    private String mStockType="";

    public ReturnedGoodsDetailsAdapter(Activity activity, ArrayList<ReturnedGoodsDetailsParam> dataList) {
        mActivity = activity;
        mDataList = dataList;
    }

    /**
     * Stores the value that onBindViewHolder compares with "2"; it returns nothing.
     */
    public void getStockType(String stockType) {
        mStockType = stockType;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_returned_goods_detail, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GlideUtil.load(mActivity,mDataList.get(position).getFilePath(),holder.mProImage,GlideUtil.getOption());
        holder.mProName.setText(mDataList.get(position).getProductName());
        // A null SKU name sets empty text explicitly, so a recycled holder does not keep the
        // previous row's SKU.
        if (mDataList.get(position).getSkuCodeName() != null) {
            holder.mSku.setText(mDataList.get(position).getSkuCodeName());
        } else {
            holder.mSku.setText("");
        }

        holder.mNum.setText("退换数量："+mDataList.get(position).getReturnNum());

        // "2" shows cloudMoney as returned, without rounding, followed by 积分. Any other value
        // shows returnPrice rounded to two decimals after ￥.
        if (mStockType.equals("2")){
            holder.mPrice.setText(mDataList.get(position).getCloudMoney() + "积分");
        }else {
            holder.mPrice.setText("￥" + MathExtend.round(mDataList.get(position).getReturnPrice() , 2));
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty. The adapter can therefore be attached before data arrives,
        // and onBindViewHolder is not called until a list is present.
        if (mDataList != null){
            return mDataList.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iod_img)
        ImageView mProImage;
        @BindView(R.id.iod_pro_name)
        TextView mProName;
        @BindView(R.id.iod_num)
        TextView mNum;
        @BindView(R.id.iod_pro_price)
        TextView mPrice;
        @BindView(R.id.iod_sku)
        TextView mSku;

        /**
         * The constructor is private but still reachable from onCreateViewHolder, since both sit
         * in the same outer class.
         */
        private MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
