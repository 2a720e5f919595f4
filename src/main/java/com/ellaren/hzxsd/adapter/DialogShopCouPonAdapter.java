/*
 * Shows shop coupons, one row per ShopCouponParam, using the same item layout as the product
 * coupon list. Each holder hooks the caller's click listener to its receive view once.
 * onBindViewHolder writes the amount, threshold, name and dates, and stores the coupon id on the
 * receive view under tag_first. The shared listener can therefore identify which coupon's row was
 * tapped.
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
import com.ellaren.hzxsd.bean.ShopCouponParam;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;

public class DialogShopCouPonAdapter extends RecyclerView.Adapter<DialogShopCouPonAdapter.ViewHolder>
{
    /**
     * Read by position on every bind, and its size sets the row count. The caller's reference is
     * kept as is.
     */
    private ArrayList<ShopCouponParam> mDataList;
    private Context mContext;
    /**
     * Single listener for all receive views. It is set before any holder is built, because holders
     * read it in their constructor.
     */
    private View.OnClickListener mOnClickListener;
    public DialogShopCouPonAdapter(Context context, ArrayList<ShopCouponParam> dataList , View.OnClickListener onClickListener){
          this.mDataList = dataList;
          this.mContext = context;
          this.mOnClickListener = onClickListener;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_dialog_confirm_coupon_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Amount is rounded through MathExtend.round with scale 2 and shown after the yuan sign.
        // The satisfyAmount threshold is appended as stored.
        holder.mCouponPrice.setText("￥"+MathExtend.round(mDataList.get(position).couponAmount,2));
        holder.mMaxPrice.setText("满"+mDataList.get(position).satisfyAmount+"可用");
        holder.mProductName.setText("可用于"+mDataList.get(position).custName);
        // Both dates use PublicUtil.stampToDate with the yyyy.MM.dd pattern.
        holder.mStartTime.setText(PublicUtil.stampToDate(mDataList.get(position).startDate,"yyyy.MM.dd"));
        holder.mEndTime.setText(PublicUtil.stampToDate(mDataList.get(position).endDate ,"yyyy.MM.dd"));
        // Rewriting the id on every bind keeps recycled rows tagged with the item they now show.
        // The listener must read it with the tag_first key.
        holder.mReceive.setTag(R.id.tag_first,mDataList.get(position).id);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
    /**
     * Inner, not static, so it can read mOnClickListener from the enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.i_product_price)         TextView   mCouponPrice;
        @BindView(R.id.i_product_max_price)     TextView   mMaxPrice;
        @BindView(R.id.i_product_name)          TextView   mProductName;
        @BindView(R.id.i_receive)               TextView   mReceive;
        @BindView(R.id.i_product_start_time)    TextView   mStartTime;
        @BindView(R.id.i_product_end_time)      TextView   mEndTime;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Attached once per holder, and the row's coupon comes from the tag at click time.
            mReceive.setOnClickListener(mOnClickListener);
        }
    }
}
