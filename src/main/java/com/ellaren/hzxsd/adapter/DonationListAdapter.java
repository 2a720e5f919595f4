/*
 * Lists donations with the donor name, order date and payment amount, and reports row taps to an
 * optional ItemClickListener. Each holder installs one click handler on its whole row. That
 * handler reads the listener only when a tap happens, so setOnItemClickListener works whether it
 * is called before or after rows exist.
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
import com.ellaren.hzxsd.bean.DonationBean;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class DonationListAdapter extends RecyclerView.Adapter<DonationListAdapter.ViewHolder>{
    private ArrayList<DonationBean.DonationParam> mDataList;
    private Context mContext;
    /**
     * Null until setOnItemClickListener is called. While it is null, taps do nothing.
     */
    private ItemClickListener mListener;

    public DonationListAdapter(Context context, ArrayList<DonationBean.DonationParam> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }

    /**
     * Callback told which row was tapped, using the shifted position computed in the click
     * handler.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public DonationListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the constructor's context with the parent's before inflating.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_donation, parent, false);
        return new DonationListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DonationListAdapter.ViewHolder holder, int position) {
        holder.mName.setText("捐赠人姓名：" + mDataList.get(position).getCustName());
        holder.mTime.setText("日期：" + mDataList.get(position).getOrderDate());
        // The payment amount goes through MathExtend.round with scale 0 and is shown after the
        // yuan sign.
        String money = MathExtend.round(mDataList.get(position).getPaymentAmount(), 0);
        holder.mMoney.setText("￥" + money);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.i_name)      TextView   mName;
        @BindView(R.id.i_time)       TextView   mTime;
        @BindView(R.id.i_money)     TextView   mMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Checking mListener inside onClick, rather than here, lets a listener set later still
            // receive taps from rows that already exist.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Passes the adapter position minus one. For example, a tap on the row at
                        // adapter position 3 calls onItemClick(2).
                        mListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });
        }

    }
}
