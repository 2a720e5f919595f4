/*
 * Lists delivery requests, one row each with order number, state label, product details, add time
 * and two action buttons. onBindViewHolder fills the text and chooses button visibility from
 * applicationState, deliveryType and isBuy. The holder handles both button clicks itself and
 * forwards them to onItemClickListener with the adapter position minus one. getState turns the
 * numeric state into the label shown in the row.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.TradeDeliveryGoodsParam;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class TradeDeliverGoodsListAdapter extends RecyclerView.Adapter<TradeDeliverGoodsListAdapter.ViewHolder> {

    /**
     * Must be non-null once rows are requested; getItemCount and binding read it without a check.
     */
    private ArrayList<TradeDeliveryGoodsParam> mDataList = null;
    private Context mContext;
    /**
     * Called directly on each button click, so it must be non-null.
     */
    private onItemClickListener mListener;

    public TradeDeliverGoodsListAdapter(Context context, ArrayList<TradeDeliveryGoodsParam> dataList, onItemClickListener listener) {
        this.mDataList = dataList;
        this.mContext = context;
        this.mListener = listener;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.i_delivery_num)
        TextView mDeliveryNum;
        @BindView(R.id.i_delivery_state)
        TextView mDeliveryState;
        @BindView(R.id.i_product_code)
        TextView mProductCode;
        @BindView(R.id.i_product_name)
        TextView mProductName;
        @BindView(R.id.i_product_piece)
        TextView mProductPiece;
        @BindView(R.id.i_product_num)
        TextView mProductNum;
        @BindView(R.id.i_add_time)
        TextView mAddTime;
        @BindView(R.id.i_cancellation_btn)
        Button mCancellation;
        @BindView(R.id.i_outgoing_btn)
        Button mOutgoing;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Both buttons share this holder as their listener; onClick tells them apart by view
            // id.
            mCancellation.setOnClickListener(this);
            mOutgoing.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.i_cancellation_btn:
                    // Reports getAdapterPosition() - 1, so the row at adapter position 3 is passed
                    // to the listener as 2.
                    mListener.cancellation(getAdapterPosition() - 1);

                    break;
                //出库
                case R.id.i_outgoing_btn:

                    mListener.outgoing(getAdapterPosition() - 1);

                    break;


            }

        }


    }

    /**
     * Receives button taps with the shifted position described above; the lowercase interface name
     * is part of the public type.
     */
    public interface onItemClickListener {

        void cancellation(int deliverAdapterPosition);

        //出库
        void outgoing(int deliverAdapterPosition);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_trade_delivery_request_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // String concatenation prints "null" if deliveryOrder is null; only productCode gets a
        // separate null fallback.
        holder.mDeliveryNum.setText("提货单号：" + mDataList.get(position).deliveryOrder);
        holder.mDeliveryState.setText(getState(mDataList.get(position).applicationState));

        if (mDataList.get(position).productCode != null) {
            holder.mProductCode.setText("商品代码：" + mDataList.get(position).productCode);
        } else {

            // The fallback shows "--" alone, without the label prefix used for a present code.
            holder.mProductCode.setText("--");
        }

        holder.mProductName.setText("商品名称：" + mDataList.get(position).productName);
        holder.mProductPiece.setText("提货件数：" + mDataList.get(position).deliveryPiecesNum);
        holder.mProductNum.setText("提货数量：" + mDataList.get(position).deliveryNum);
        holder.mAddTime.setText("添加时间：" + MathExtend.stampToDate(mDataList.get(position).addTime));

        //默认隐藏
        holder.mCancellation.setVisibility(View.GONE);
        // Both buttons are hidden on every bind because rows are recycled; the checks below then
        // show only the ones that apply.
        holder.mOutgoing.setVisibility(View.GONE);

        // Stores the entry itself on each button under tag_first; the click handler in this file
        // uses positions, not this tag.
        holder.mCancellation.setTag(R.id.tag_first, mDataList.get(position));
        holder.mOutgoing.setTag(R.id.tag_first, mDataList.get(position));


        int applicationState = mDataList.get(position).applicationState;

        int deliveryType = mDataList.get(position).deliveryType;

        String isBuy = mDataList.get(position).isBuy;


        //状态 0 或 5 时显示出库按钮，提货方式 4 且 isBuy 为 "1" 时另显示注销按钮
        if ((applicationState == 0 || applicationState == 5) && deliveryType == 4) {

            // isBuy must be non-null whenever state is 0 or 5 and type is 4. For example, state 5
            // with type 4 and isBuy "1" shows both buttons, while isBuy "0" shows only outgoing.
            if (isBuy.equals("1")) {
                holder.mCancellation.setVisibility(View.VISIBLE);


            }
            holder.mOutgoing.setVisibility(View.VISIBLE);


        }

        // With the block above, states 0 and 5 show outgoing for every delivery type; only
        // cancellation depends on type 4 and isBuy.
        if ((applicationState == 0 || applicationState == 5) && deliveryType != 4) {

            holder.mOutgoing.setVisibility(View.VISIBLE);

        }

        // States 8 and 16 show only outgoing. Any other state leaves both buttons hidden.
        if (applicationState == 8 || applicationState == 16) {
            holder.mOutgoing.setVisibility(View.VISIBLE);
        }


    }


    @Override
    public int getItemCount() {
        // Assumes a non-null list, unlike the other adapters, which return 0 for null.
        return mDataList.size();
    }

    /**
     * Maps states 0 through 17 to fixed labels; any other value, negative or above 17, returns
     * "无".
     */
    private String getState(int state) {
        if (state == 0) {

            return "提货申请通过";
        } else if (state == 1) {

            return "出库中";
        } else if (state == 2) {

            return "寄卖中";
        } else if (state == 3) {

            return "已注销";
        } else if (state == 4) {

            return "申请过户中";
        } else if (state == 5) {

            return "拒绝过户";
        } else if (state == 6) {

            return "同意过户";
        } else if (state == 7) {

            return "确认收货";
        } else if (state == 8) {

            return "寄卖下架";
        } else if (state == 9) {

            return "寄卖卖完";
        } else if (state == 10) {

            return "申请系统处理中";

        } else if (state == 11) {

            return "申请系统处理失败";

        } else if (state == 12) {

            return "注销系统处理中";

        } else if (state == 13) {

            return "注销系统处理失败";

        } else if (state == 14) {

            return "过户系统处理中";

        } else if (state == 15) {

            return "过户系统处理失败";

        } else if (state == 16) {

            return "过户订单";

        } else if (state == 17) {

            return "过户单出库中";

        } else {

            return "无";
        }
    }

}
