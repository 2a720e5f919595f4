/*
 * Lists the products of one order inside a parent row. Each row shows the image, name, sku,
 * quantity and a cash or points price, a divider between rows and an evaluate button. setData
 * supplies the list, order status, order type, listener and parent row index. It must run before
 * the list asks for items, because getItemCount and binding read those fields. Evaluate clicks
 * hand the row's ProDetail and the stored parent index to OnChildClickListener.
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
import com.ellaren.hzxsd.bean.ProDetail;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.List;

public class OrderListProAdapter extends RecyclerView.Adapter<OrderListProAdapter.ViewHolder> {

    private List<ProDetail> mData;
    private Activity mActivity;
    private String orderStatus;
    private OnChildClickListener mListener;
    /**
     * This value is shared by every row, so every evaluate click reports the parent index from the
     * last setData call.
     */
    private int parentPosition;
    private String mOrderType;

    public void setData(List<ProDetail> data, String orderStatus, OnChildClickListener listener, int parentPosition,String orderType) {
        mData = data;
        this.orderStatus = orderStatus;
        this.mListener = listener;
        this.parentPosition = parentPosition;
        this.mOrderType=orderType;
    }

    public OrderListProAdapter(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public int getItemCount() {
        // mData is null until setData runs, so calling this earlier throws.
        return mData.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        GlideUtil.load(mActivity, mData.get(position).getFilePath(), holder.iodImg, GlideUtil.getOption());
        holder.iodProName.setText(mData.get(position).getProductName());
        holder.iodSku.setText(mData.get(position).getSkuAttrValues());
        // Quantity is rounded to a whole number and shown after an X.
        holder.iodNum.setText("X" + MathExtend.round(mData.get(position).getQuantity(), 0));
        holder.iodProPrice.setText(mData.get(position).getSkuAttrValues());
        if(mOrderType.equals("2")){
            holder.iodProPrice.setText(MathExtend.round(mData.get(position).getPoint(),0)+"积分");
        }else{
            holder.iodProPrice.setText("\u00A5" + MathExtend.round(mData.get(position).getUnitPrice(), 2));
        }

        //隐藏中间的线段
        if (mData.size() > 1 && position != (mData.size() - 1)) {
            holder.mMiddleView.setVisibility(View.VISIBLE);
        } else {
            holder.mMiddleView.setVisibility(View.GONE);
        }

        //显示评价按钮
        if (orderStatus.equals("8") && mData.get(position).getIsEvaluate().equals("2")) {
            holder.mEva.setVisibility(View.VISIBLE);
        } else {
            holder.mEva.setVisibility(View.GONE);
        }
        // The tag is set even when the button is hidden, so a click always reads the product last
        // bound to this holder.
        holder.mEva.setTag(mData.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_order_pro, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are reused only for the same position.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iod_img)
        ImageView iodImg;
        @BindView(R.id.iod_pro_name)
        TextView iodProName;
        @BindView(R.id.iod_num)
        TextView iodNum;
        @BindView(R.id.iod_sku)
        TextView iodSku;
        @BindView(R.id.iod_pro_price)
        TextView iodProPrice;
        @BindView(R.id.m_pro_middle_view)
        View mMiddleView;
        @BindView(R.id.m_apply_eva)
        TextView mEva;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mEva.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The tag is the ProDetail stored in onBindViewHolder, so the click reports the
            // product currently shown.
            ProDetail d = (ProDetail) v.getTag();
            switch (v.getId()) {
                case R.id.m_apply_eva:
                    mListener.onEva(d, parentPosition);
                    break;
            }
        }
    }

    public interface OnChildClickListener {
        void onEva(ProDetail d, int parentPosition);
    }

}
