/*
 * Lists InMailDetailParam messages, one row each showing the sender's name, the receive time and
 * the content. onCreateViewHolder inflates item_history_list and binds its three text views
 * through ButterKnife. onBindViewHolder copies the entry's three string fields into them. Rows
 * have no click handling.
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
import com.ellaren.hzxsd.bean.InMailDetailBean;

import java.util.ArrayList;

public class InMailHistoryAdapter extends RecyclerView.Adapter<InMailHistoryAdapter.MyViewHolder> {

    private ArrayList<InMailDetailBean.InMailDetailParam> mDataList;
    private Context mContext;

    public InMailHistoryAdapter(Context context, ArrayList<InMailDetailBean.InMailDetailParam> mDataList) {
        this.mContext = context;
        this.mDataList = mDataList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context replaces the one given to the constructor.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        // Each view is set on every bind, so a recycled row keeps no text from its earlier entry.
        holder.mName.setText(mDataList.get(position).sendUserName);
        holder.mTime.setText(mDataList.get(position).receTime);
        holder.mContent.setText(mDataList.get(position).infocontent);
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows, so onBindViewHolder is never asked to read it.
        return mDataList != null ? mDataList.size() : 0;
    }



    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_content)
        TextView mContent;
        @BindView(R.id.m_time)
        TextView mTime;

        private MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
