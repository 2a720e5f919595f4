/*
 * Lists OfferNoticeInfo notices in a RecyclerView; each row shows the title and the start date
 * formatted as yyyy-MM-dd HH:mm:ss. Tapping a row's top container opens NoticeDetailActivity with
 * that notice's trade id in the "tradeId" extra. The context replaced in onCreateViewHolder is the
 * one used to start that activity.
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
import com.ellaren.hzxsd.bean.OfferNoticeInfo;
import com.ellaren.hzxsd.ui.activity.NoticeDetailActivity;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

/**
 * Description: 公告列表适配器
 */

public class NoticeListAdapter extends RecyclerView.Adapter<NoticeListAdapter.MyViewHolder> {


    private Context mContext;
    private ArrayList<OfferNoticeInfo> mDataList;

    public NoticeListAdapter(Context context, ArrayList<OfferNoticeInfo> dataList) {

        this.mContext = context;
        this.mDataList = dataList;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Taking the parent's context here means startActivity in the click handler runs on the
        // RecyclerView's context.
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_notice_list, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        holder.mContent.setText(mDataList.get(position).getTitle());
        holder.mTime.setText(MathExtend.stampToDate(mDataList.get(position).getStartDate(),"yyyy-MM-dd HH:mm:ss"));
    }

    @Override
    public int getItemCount() {

        // A null list is treated as empty, so RecyclerView binds no rows.
        if (mDataList != null) {
            return mDataList.size();
        } else return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_content)
        TextView mContent;
        @BindView(R.id.m_time)
        TextView mTime;
        @BindView(R.id.top_view)
        LinearLayout mTopView;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            mTopView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Indexes mDataList directly by getAdapterPosition(), so the row at adapter
                    // position 0 opens the detail page for mDataList.get(0).
                    mContext.startActivity(new Intent(mContext, NoticeDetailActivity.class).putExtra("tradeId",mDataList.get(getAdapterPosition()).getTradeId()));
                }
            });

        }

    }


}
