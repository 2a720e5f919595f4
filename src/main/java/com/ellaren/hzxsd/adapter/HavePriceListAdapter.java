/*
 * Lists bids on an item, each row showing the bidder's name, the bid price in yuan, the bid number
 * and when the bid was added. The bidder's name is shown only when the adapter's state is "5" or
 * the row's validity is "3"; otherwise it is masked. The list and state are fixed at construction
 * and read on each bind.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.HavePriceListBean;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class HavePriceListAdapter extends RecyclerView.Adapter<HavePriceListAdapter.ViewHolder> {

    private Activity mActivity;
    private String mState;
    private View.OnClickListener mOnClickListener;
    private ArrayList<HavePriceListBean.HavePriceListParam> mDataList = null;

    public HavePriceListAdapter(Activity activity,
                                ArrayList<HavePriceListBean.HavePriceListParam> dataList, View.OnClickListener onClickListener,
                                String state) {
        this.mDataList = dataList;
        this.mActivity = activity;
        this.mOnClickListener = onClickListener;
        this.mState = state;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTime, mPrice, mNumber, mName;

        public ViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.i_name);
            mPrice = (TextView) itemView.findViewById(R.id.i_price);
            mNumber = (TextView) itemView.findViewById(R.id.i_number);
            mTime = (TextView) itemView.findViewById(R.id.i_time);

        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_have_price_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // mState must be non-null since equals is called on it, while validity is null-checked
        // first. Example: state "2" with validity "3" shows the name; state "2" with validity null
        // shows "*****".
        if (mState.equals("5") || (mDataList.get(position).validity != null && mDataList.get(position).validity.equals("3"))) {
            holder.mName.setText(mDataList.get(position).getCustName());
        } else {
            holder.mName.setText("*****");
        }

        // The bid price goes through MathExtend.round with scale 2 and gets the "元" suffix.
        holder.mPrice.setText(MathExtend.round(mDataList.get(position).getBiddingPrice(), 2) + "元");
        holder.mNumber.setText(mDataList.get(position).getItemsNo());
        // The add date is formatted through MathExtend.stampToDate down to seconds.
        holder.mTime.setText(MathExtend.stampToDate(mDataList.get(position).getAddDate(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
