/*
 * Shows outbound-stock records in a RecyclerView, one inflated row per TradeOutStockParam, with
 * the labels filled in onBindViewHolder. The row itself and its three action buttons all report to
 * a single ViewHolder.onClick, which routes each tap to the caller's onItemClickListener with a
 * position. The list is kept by reference, so changes the caller makes to it appear once the
 * adapter is notified. getState turns the numeric applicationState into the status label, and the
 * same state value decides which buttons a row shows.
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
import com.ellaren.hzxsd.bean.TradeOutStockParam;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class TradeOutStockListAdapter extends RecyclerView.Adapter<TradeOutStockListAdapter.ViewHolder>{
    private Context mContext;

    /**
     * Shares the caller's list. If the constructor receives a null list, getItemCount throws as
     * soon as the RecyclerView asks for the size.
     */
    private ArrayList<TradeOutStockParam> mDataList = null;

    /**
     * Every callback receives the adapter position minus one, not the raw adapter position; see
     * ViewHolder.onClick.
     */
    public interface onItemClickListener{
        void toDetail(int position);
        void sureGoods(int position);
        void changeGoods(int position);
        void editMessage(int position);
    }

    private onItemClickListener mListener;

    public TradeOutStockListAdapter(Context context, ArrayList<TradeOutStockParam> datas, onItemClickListener mListener) {
        this.mDataList = datas;
        this.mContext = context;
        this.mListener = mListener;
    }

    @Override
    public TradeOutStockListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params are built for it.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trade_out_stock_list, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(TradeOutStockListAdapter.ViewHolder holder, int position) {
        //根据position设置holder相关内容
        if(mDataList.get(position).outWarehouseNum != null) {
            holder.mPlacingNum.setText("出库单号：" + mDataList.get(position).outWarehouseNum);
        }
        else {
            holder.mPlacingNum.setText("出库单号：--");
        }

        holder.mPlacingState.setText(getState(mDataList.get(position).applicationState));
        holder.mDeliveryNum.setText("提货单号：" + mDataList.get(position).deliveryOrder);

        if(mDataList.get(position).productCode != null) {
            holder.mProductCode.setText("商品代码：" + mDataList.get(position).productCode);
        }
        else {
            holder.mProductCode.setText("--");
        }

        holder.mProductName.setText("商品名称：" + mDataList.get(position).productName);
        holder.mProductPiece.setText("出库件数：" + mDataList.get(position).deliveryPiecesNum);
        holder.mProductNum.setText("出库数量：" + mDataList.get(position).deliveryNum);
        holder.mAddTime.setText("添加时间：" + MathExtend.stampToDate(mDataList.get(position).addTime));

        // All three buttons are hidden on every bind because holders are recycled. Without this, a
        // row could keep buttons that were shown for an earlier item.
        holder.mEditMessage.setVisibility(View.GONE);
        holder.mSureGoods.setVisibility(View.GONE);
        holder.mChangeGoods.setVisibility(View.GONE);

        // State 4 (发货) shows the confirm-receipt and exchange buttons, and state 8 (exchange
        // approved) shows only the edit button. Every other state shows no buttons.
        if(mDataList.get(position).applicationState == 4) {
            holder.mSureGoods.setVisibility(View.VISIBLE);
            holder.mChangeGoods.setVisibility(View.VISIBLE);
        }

        if(mDataList.get(position).applicationState == 8) {
            holder.mEditMessage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        //返回数据集合大小
        return mDataList.size();
    }

    /**
     * A non-static inner class, so that onClick can reach the adapter's mListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.i_placing_num)
        TextView mPlacingNum;
        @BindView(R.id.i_placing_state)
        TextView mPlacingState;
        @BindView(R.id.i_delivery_num)
        TextView mDeliveryNum;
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
        @BindView(R.id.i_edit_message)
        Button mEditMessage;
        @BindView(R.id.i_sure_goods)
        Button mSureGoods;
        @BindView(R.id.i_change_goods)
        Button mChangeGoods;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the setOnClickListener calls, which dereference the bound
            // button fields.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            mSureGoods.setOnClickListener(this);
            mChangeGoods.setOnClickListener(this);
            mEditMessage.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The three button ids are matched first. The only other view with this listener is
            // itemView, so it falls to default and asks for the detail.
            switch (v.getId()) {
                case R.id.i_edit_message:
                    // Passes getAdapterPosition() - 1. For example, a tap in the row at adapter
                    // position 3 reports 2, and a tap in the first row reports -1.
                    mListener.editMessage(getAdapterPosition() - 1);
                    break;
                case R.id.i_sure_goods:
                    mListener.sureGoods(getAdapterPosition() - 1);
                    break;
                case R.id.i_change_goods:
                    mListener.changeGoods(getAdapterPosition() - 1);
                    break;
                default:
                    mListener.toDetail(getAdapterPosition() - 1);
                    break;
            }
        }
    }

    /**
     * Maps each state from 0 through 13 to its Chinese status label. Any other value, including a
     * negative one, gives an empty string.
     */
    private String getState(int state) {
        if(state == 0) {
            return "制单中";
        }
        else if(state == 1) {
            return "制单待审核";
        }
        else if(state == 2) {
            return "仓库审核通过";
        }
        else if(state == 3) {
            return "仓库审核不通过";
        }
        else if(state == 4) {
            return "发货";
        }
        else if(state == 5) {
            return "确认收货";
        }
        else if(state == 6) {
            return "换货申请中";
        }
        else if(state == 7) {
            return "换货申请不通过";
        }
        else if(state == 8) {
            return "换货申请通过";
        }
        else if(state == 9) {
            return "退货中";
        }
        else if(state == 10) {
            return "注销";
        }
        else if(state == 11) {
            return "过户中";
        }
        else if(state == 12) {
            return "同意过户";
        }
        else if(state == 13) {
            return "拒绝过户";
        }

        return "";
    }
}
