/*
 * Lists CouponInfo entries as coupon rows showing amount, minimum spend, name, end date and a
 * used-or-unused badge. Each ViewHolder binds its views, saves the badge's inflated background and
 * wires the row click. onBindViewHolder fills the row from the list, and the use tag picks the
 * badge text and background. The click listener is optional and is set after construction through
 * setOnItemClickListener.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.CouponInfo;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class CouponListAdapter extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {
    /**
     * Stays null until setOnItemClickListener is called. Row taps are ignored while it is null.
     */
    private ItemClickListener mListener;

    private ArrayList<CouponInfo> mDataList;
    private Context mContext;


    public CouponListAdapter(Context context, ArrayList<CouponInfo> list) {
        this.mDataList = list;
        mContext = context;
    }

    //item 点击回掉接口
    public interface ItemClickListener {
        void onItemClick(int position);
    }


    public void setOnItemClickListener(CouponListAdapter.ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * 当ViewHolder被创建的时候调用该方法
     */
    @Override
    public CouponListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_coupon, parent, false);
        CouponListAdapter.ViewHolder viewHolder = new CouponListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.mPrice.setText("￥" + mDataList.get(position).getCouponAmount());
        holder.mLimitDes.setText("满" + MathExtend.round(mDataList.get(position).getSatisfyAmount(), 2) + "元可用");
        holder.mLimitPro.setText(mDataList.get(position).getCouponName());
        holder.mLimitTime.setText("截止日期:" + mDataList.get(position).getEndyxDate());
        // A use tag of 1 marks the coupon as used. Any other value, including 0, takes the unused
        // branch.
        if (mDataList.get(position).getUseTag() == 1) {
            holder.mOperBtn.setText("已使用");
            holder.mOperBtn.setBackgroundResource(R.drawable.xml_fill_f8f_frame_coupon);
        } else {
            holder.mOperBtn.setText("未使用");
            // Restores the background saved when the holder was created. Without this, a recycled
            // row that once showed a used coupon would keep the used background.
            holder.mOperBtn.setBackgroundDrawable(holder.mDefaultBtnBg);
        }
    }

    public int getItemCount() {
        // Unlike ConsignmentListAdapter, this has no null check, so the list passed to the
        // constructor must not be null.
        return mDataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.icou_price)
        TextView mPrice;
        @BindView(R.id.icou_limit)
        TextView mLimitDes;
        @BindView(R.id.icou_limit_pro)
        TextView mLimitPro;
        @BindView(R.id.icou_time)
        TextView mLimitTime;
        @BindView(R.id.icou_btn)
        TextView mOperBtn;
        /**
         * The badge background as inflated from item_coupon, captured once per holder before any
         * bind can change it.
         */
        Drawable mDefaultBtnBg;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mDefaultBtnBg = mOperBtn.getBackground();
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // As in ConsignmentListAdapter, the position passed on is the adapter
                        // position minus one.
                        mListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }
}
