/*
 * Lists NoticeInfo notices in a RecyclerView with their title and formatted start date, inflating
 * item_notice_list_two for each row. The row holder implements View.OnClickListener itself. When
 * the l_top_view container is tapped, it opens NoticeDetailActivity with the notice's trade id
 * under "tradeId", using the context taken from the parent in onCreateViewHolder.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.NoticeInfo;
import com.ellaren.hzxsd.ui.activity.NoticeDetailActivity;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

/**
 * Description: 公告列表适配器
 */

public class NoticeListTwoAdapter extends RecyclerView.Adapter<NoticeListTwoAdapter.MyViewHolder> {


    private Context mContext;
    private ArrayList<NoticeInfo> mDataList;

    public NoticeListTwoAdapter(Context context, ArrayList<NoticeInfo> dataList) {

        this.mContext = context;
         this.mDataList = dataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Overwrites mContext with the parent's context, which onClick later uses to start the
        // detail activity.
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_notice_list_two, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.mTitle.setText(mDataList.get(position).getTitle());
        holder.mTime.setText(MathExtend.stampToDate(mDataList.get(position).getStartDate(), "yyyy-MM-dd HH:mm:ss"));

    }


    @Override
    public int getItemCount() {

        // A null list counts as empty.
        if (mDataList != null) {
            return mDataList.size();

        } else return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.m_title)
        TextView mTitle;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.l_top_view)
        LinearLayout mItem;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mItem.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {

            // Dispatches on view id so one listener can serve several views; only l_top_view is
            // registered, and any other id does nothing.
            switch (v.getId()) {
                case R.id.l_top_view:
                    // Reads mDataList at getAdapterPosition()-1, so the row at adapter position 3
                    // opens the notice stored at index 2.
                    mContext.startActivity(new Intent(mContext, NoticeDetailActivity.class).putExtra("tradeId",mDataList.get(getAdapterPosition()-1).getTradeId()));
                    break;
                default:
                    break;
            }
        }
    }


}
