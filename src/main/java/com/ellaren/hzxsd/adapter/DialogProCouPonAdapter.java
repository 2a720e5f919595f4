/*
 * Shows product coupons in a RecyclerView, one row per ProductDetailParam. Rows are inflated from
 * the coupon item layout. The holder binds its TextViews and attaches the caller's click listener
 * to the receive view. onBindViewHolder fills the texts for a position and tags the receive view
 * with that coupon's id, so the one shared listener can tell rows apart by the tag.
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
import com.ellaren.hzxsd.bean.ProductDetailParam;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;

public class DialogProCouPonAdapter extends RecyclerView.Adapter<DialogProCouPonAdapter.ViewHolder>
{
    /**
     * Read by position on every bind, and its size sets the row count. The reference is stored,
     * not copied, so the caller's list is the data source.
     */
    private ArrayList<ProductDetailParam> mDataList;
    private Context mContext;
    /**
     * One listener shared by every row's receive view. It is read when each holder is built, which
     * the constructor guarantees happens after it is set.
     */
    private View.OnClickListener   mOnClickListener;
    public DialogProCouPonAdapter(Context context, ArrayList<ProductDetailParam> dataList,View.OnClickListener onClickListener){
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
        // The coupon amount goes through MathExtend.round with scale 2 and gets a yuan-sign
        // prefix. The minimum spend is shown as stored, inside the '满…可用' wording.
        holder.mCouponPrice.setText("￥"+ MathExtend.round(mDataList.get(position).couponAmount,2));
        holder.mMaxPrice.setText("满"+mDataList.get(position).satisfyAmount+"可用");
        holder.mProductName.setText("可用于"+mDataList.get(position).custName);
        // Start and end stamps both go through PublicUtil.stampToDate with the yyyy.MM.dd pattern.
        holder.mStartTime.setText(PublicUtil.stampToDate(mDataList.get(position).startDate,"yyyy.MM.dd"));
        holder.mEndTime.setText(PublicUtil.stampToDate(mDataList.get(position).endDate,"yyyy.MM.dd"));
        // The id is stored under the tag_first key, not the plain tag, so the listener must read
        // it with the same key. Every bind rewrites it, so a recycled row carries the current
        // item's id.
        holder.mReceive.setTag(R.id.tag_first,mDataList.get(position).id);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
    /**
     * Non-static so its constructor can reach the adapter's mOnClickListener field.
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
            // The listener is set once per holder rather than on every bind, because the row's
            // identity travels in the tag set during binding.
            mReceive.setOnClickListener(mOnClickListener);
        }

    }

}
