/*
 * Lists profit entries, one item_adopt_profit row per AdoptProfitInfo, showing a signed amount,
 * the kind of points, the reason and the add time. onBindViewHolder chooses the sign, the amount
 * source and the reason text from the code strings and numbers on each entry. The holder has no
 * click handling.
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
import com.ellaren.hzxsd.bean.AdoptProfitInfo;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class AdoptProfitListAdapter extends RecyclerView.Adapter<AdoptProfitListAdapter.ViewHolder> {

    private ArrayList<AdoptProfitInfo> mDataList = null;
    private Context mContext;

    public AdoptProfitListAdapter(Context context, ArrayList<AdoptProfitInfo> data) {
        mDataList = data;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adopt_profit, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        String p;
        String c;
        // Profit type "1" is shown as a debit with "-"; every other value, including unknown
        // codes, gets "+". getProfitType() must be non-null.
        if (mDataList.get(position).getProfitType().equals("1")) {
            p = "-";
        } else {
            p = "+";
        }
        // An active integral of exactly 0 means the game integral is shown instead. Example: type
        // "1", active 0 and game 5 give "-5" and "(碳豆)"; type "0" with active 3 gives "+3" and
        // "(活跃积分)".
        if (mDataList.get(position).getActiveIntegral() == 0) {
            c = "碳豆";
            holder.mProfitTx.setText(p + mDataList.get(position).getGameIntegral());
        } else {
            c = "活跃积分";
            holder.mProfitTx.setText(p + mDataList.get(position).getActiveIntegral());
        }
        holder.mProfit.setText("(" + c + ")");

        String ct;
        if (mDataList.get(position).getIntegralType().equals("0")) {
            ct = "订单积分";
        } else if (mDataList.get(position).getIntegralType().equals("1")) {
            ct = "自然收益";
        } else if (mDataList.get(position).getIntegralType().equals("2")) {
            // For type "2" the wording follows the direction: a debit reads as a tip given to the
            // named customer, otherwise as a tip received from them. A null name falls back to
            // "好友" in both cases.
            if (mDataList.get(position).getProfitType().equals("1")) {
                ct = "打赏给" + (mDataList.get(position).getIncomeCustName() == null ? "好友" : mDataList.get(position).getIncomeCustName());
            } else {
                ct = (mDataList.get(position).getIncomeCustName() == null ? "好友" : mDataList.get(position).getIncomeCustName()) + "打赏";
            }
        } else if (mDataList.get(position).getIntegralType().equals("3")) {
            ct = "抽奖获得";
        } else {
            ct = "--";
        }
        holder.mClass.setText(ct);
        holder.mTime.setText(MathExtend.stampToDate(mDataList.get(position).getAddTime(), "yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_profit_tx)
        TextView mProfitTx;
        @BindView(R.id.m_profit)
        TextView mProfit;
        @BindView(R.id.m_class)
        TextView mClass;
        @BindView(R.id.m_time)
        TextView mTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
