/*
 * Shows orders grouped by seller: each row names the seller and fills a LinearLayout with one
 * inflated view per product, with no nested list. setDataList must be called before the adapter is
 * used, because getItemCount reads the list without a null check. setDataList also sends no change
 * notification, so callers refresh the list themselves. Row clicks go to the optional
 * ItemClickListener with the plain adapter position.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.OrderInfo;
import com.ellaren.hzxsd.bean.ProDetail;
import com.ellaren.hzxsd.interfaces.ItemClickListener;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.List;

public class OrderListChildAdapter extends RecyclerView.Adapter<OrderListChildAdapter.ViewHolder> {
    private Activity mActivity;
    private List<OrderInfo> mDataList;
    private ItemClickListener mListener;

    public OrderListChildAdapter(Activity activity, ItemClickListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    public void setDataList(List<OrderInfo> dataList) {
        mDataList = dataList;
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mCompany.setText(mDataList.get(position).getSaleCustName());
        // Without this, rebinding the same holder would stack a second copy of the products under
        // the first.
        holder.mProView.removeAllViews();
        for (int i = 0; i < mDataList.get(position).getOrderDetails().size(); i++) {
            ProDetail pro = mDataList.get(position).getOrderDetails().get(i);
            View view = LayoutInflater.from(mActivity).inflate(R.layout.item_order_pro, null);
            ImageView img = (ImageView) view.findViewById(R.id.iod_img);
            GlideUtil.load(mActivity, pro.getFilePath(), img, GlideUtil.getOption());
            ((TextView) view.findViewById(R.id.iod_pro_name)).setText(pro.getProductName());
            ((TextView) view.findViewById(R.id.iod_sku)).setText(pro.getSkuAttrValues());
            ((TextView) view.findViewById(R.id.iod_num)).setText("X" + MathExtend.round(pro.getQuantity(), 0));
            TextView price = (TextView) view.findViewById(R.id.iod_pro_price);
            //积分商城
            if (mDataList.get(position).getStockType().equals("2")) {
                price.setText(MathExtend.round(pro.getPoint(), 0) + "积分");
            } else {
                price.setText("¥" + MathExtend.round(pro.getUnitPrice(), 2));
            }
            View middleView = view.findViewById(R.id.m_pro_middle_view);
            // The separator shows under every product except the last. With three products,
            // indexes 0 and 1 show it and 2 hides it, and a single product never shows it.
            if (mDataList.get(position).getOrderDetails().size() > 1
                    && i != mDataList.get(position).getOrderDetails().size() - 1) {
                middleView.setVisibility(View.VISIBLE);
            } else {
                middleView.setVisibility(View.GONE);
            }
            holder.mProView.addView(view);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_order_main_with_shop, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so holders are reused only for the same row.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_company)
        TextView mCompany;
        @BindView(R.id.m_pro_view)
        LinearLayout mProView;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional; clicks are ignored when none was given.
                    if (mListener != null) {
                        mListener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }
}
