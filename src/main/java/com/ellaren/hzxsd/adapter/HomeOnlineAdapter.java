/*
 * Shows HomeParam products from the online section as RecyclerView rows and opens a detail screen
 * on tap. onCreateViewHolder inflates item_home_online into a MyViewHolder bound by ButterKnife.
 * onBindViewHolder writes the image, name, price and store name of the entry at the given
 * position. The holder's own click handler looks up the entry at its current adapter position and
 * starts one of two activities with its productId.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.HomeParam;
import com.ellaren.hzxsd.ui.activity.ProductDetailActivity;
import com.ellaren.hzxsd.ui.activity.ProductIntegralDetailActivity;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class HomeOnlineAdapter extends RecyclerView.Adapter<HomeOnlineAdapter.MyViewHolder> {

    private ArrayList<HomeParam> mDataList;
    private Context mContext;

    public HomeOnlineAdapter(Context context, ArrayList<HomeParam> mDataList) {
        this.mContext = context;
        this.mDataList = mDataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This replaces the constructor's context with the parent's, and later image loads and
        // activity starts use it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_online, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        GlideUtil.load(mContext, mDataList.get(position).filePath, holder.mProImage, GlideUtil.getOption());
        holder.mProName.setText(mDataList.get(position).productName);
        // Type 3 entries show ¥ plus productPrice passed through MathExtend.round with scale 2.
        // Other types show cloudMoney with a suffix picked by buyWay.
        if (mDataList.get(position).productType == 3) {
            holder.mPrice.setText("¥"+ MathExtend.round(mDataList.get(position).productPrice,2));
        }
        else {
            // Only buyWay "1" gives the 积分 suffix and all other values give 换购. A non-type-3 entry
            // therefore needs a non-null buyWay here.
            if (mDataList.get(position).buyWay.equals("1")) {
                holder.mPrice.setText(mDataList.get(position).cloudMoney + "积分");
            }
            else {
                holder.mPrice.setText(mDataList.get(position).cloudMoney + "换购");
            }
        }
        holder.mStock.setText(mDataList.get(position).storeName);
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so neither binding nor clicks will read it.
        return mDataList != null ? mDataList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.m_image)
        ImageView mProImage;
        @BindView(R.id.m_pro_name)
        TextView mProName;
        @BindView(R.id.m_price)
        TextView mPrice;
        @BindView(R.id.m_stock)
        TextView mStock;

        private MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap with no adapter position (the row is being removed or not yet laid out)
            // returns early rather than reading index -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // This mirrors the price branch. Type 3 opens ProductDetailActivity and anything else
            // opens ProductIntegralDetailActivity, each with the entry's productId as the
            // "productId" extra.
            if (mDataList.get(getAdapterPosition()).productType == 3) {
                mContext.startActivity(new Intent(mContext, ProductDetailActivity.class).putExtra("productId", mDataList.get(getAdapterPosition()).productId));
            }
            else {
                mContext.startActivity(new Intent(mContext, ProductIntegralDetailActivity.class).putExtra("productId", mDataList.get(getAdapterPosition()).productId));
            }

        }
    }
}
