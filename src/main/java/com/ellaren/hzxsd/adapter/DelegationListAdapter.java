/*
 * Lists DelegationListBean orders as rows showing product name, code, unit price, quantity,
 * buy-or-sell type, state and entrust time. onBindViewHolder fills each row and uses the order
 * state to decide whether the cancel area is shown. The holder's cancel button calls back through
 * ItemClickListener.onCancel. The listener is set after construction and may stay null, in which
 * case cancel taps do nothing.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.DelegationListBean;
import com.ellaren.hzxsd.util.MathExtend;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;

public class DelegationListAdapter extends RecyclerView.Adapter<DelegationListAdapter.ViewHolder> {
    private ItemClickListener mListener;

    private ArrayList<DelegationListBean> mDataList;
    private Context mContext;


    public DelegationListAdapter(Context context, ArrayList<DelegationListBean> mDataList) {
        this.mDataList = mDataList;
        mContext = context;
    }

    //item 点击回掉接口
    public interface ItemClickListener {
        void onCancel(int position);
    }


    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    /**
     * 当ViewHolder被创建的时候调用该方法
     */
    @Override
    public DelegationListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_delegation, parent, false);
        return new DelegationListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Hidden first on every bind so a recycled row does not keep it. Only the state check
        // further down shows it again.
        holder.mOne.setVisibility(View.GONE);

        holder.mName.setText(mDataList.get(position).getPrductName());
        // A missing product code is shown as "--".
        if (mDataList.get(position).getProductEncoded() != null) {
            holder.mProCode.setText(mDataList.get(position).getProductEncoded());
        } else {
            holder.mProCode.setText("--");
        }
        holder.mMoney.setText(MathExtend.round(mDataList.get(position).getUnitPrice(), 2) + "元");
        holder.mMunber.setText(mDataList.get(position).getEntrustNum());

        String type;
        // Only "0" means purchase. Every other value, including "1", is shown as a sale, and a
        // null value throws here.
        if (mDataList.get(position).getBuyOrSell().equals("0")) {
            type = "采购";
        } else {
            type = "销货";
        }
        holder.mType.setText(type);
        holder.mState.setText(mDataList.get(position).getStateName());
        // Appending "000" to the text scales the stamp by 1000, so "1600" becomes "1600000",
        // before PublicUtil.stampToDate formats it with the given pattern.
        String TimeStamp = mDataList.get(position).getEntrustTimestamp() + "000";
        String time = PublicUtil.stampToDate(TimeStamp, "yyyy-MM-dd HH:mm:ss");
        holder.mTime.setText(time);

        // States "0" and "3" show both the cancel area and mVre. Any other state hides mVre, and
        // mOne stays hidden from the reset at the top.
        if (mDataList.get(position).getTstate().equals("0") || mDataList.get(position).getTstate().equals("3")) {
            holder.mOne.setVisibility(View.VISIBLE);
            holder.mVre.setVisibility(View.VISIBLE);
        } else {
            holder.mVre.setVisibility(View.GONE);
        }

    }

    public int getItemCount() {
        // There is no null check, so the list given to the constructor must be non-null.
        return mDataList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_product_code)
        TextView mProCode;
        @BindView(R.id.m_money)
        TextView mMoney;
        @BindView(R.id.m_munber)
        TextView mMunber;
        @BindView(R.id.m_type)
        TextView mType;
        @BindView(R.id.m_state)
        TextView mState;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.m_one)
        LinearLayout mOne;
        @BindView(R.id.m_cancel)
        TextView mCancel;
        @BindView(R.id.m_v_re)
        View mVre;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            mCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // Only the cancel button triggers the callback, not the whole row. It
                        // passes the adapter position minus one.
                        mListener.onCancel(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }
}
