/*
 * Lists in-mail conversations, one row per InMailListParam, showing the other party's name, the
 * receive time and the content. onCreateViewHolder inflates item_message_list into a
 * ButterKnife-bound MyViewHolder whose whole row forwards taps to an optional ItemClickListener.
 * onBindViewHolder picks which name to show by comparing the entry's sender with mMessage. That
 * comparison uses whatever getMessage last stored, so the value needs to be set before rows bind.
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
import com.ellaren.hzxsd.bean.InMailListParam;

import java.util.ArrayList;

public class InMailListAdapter extends RecyclerView.Adapter<InMailListAdapter.MyViewHolder> {

    private ArrayList<InMailListParam> mDataList;
    private Context mContext;
    private String mMessage;  //判断该条消息的发送者，是自己还是他人


    public InMailListAdapter(Context context, ArrayList<InMailListParam> mDataList) {
        this.mContext = context;
        this.mDataList = mDataList;
    }

    /**
     * Stores the value compared with each entry's sender. Until this is called, mMessage is null,
     * equals(null) is false, and every row shows the sender's name.
     */
    public void getMessage(String message) {
        this.mMessage = message;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_message_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // For example, with mMessage "u1", an entry sent by "u1" shows its receiver's name and one
        // sent by anyone else shows the sender's, so each row names the other party.
        if (mDataList.get(position).getSendUser().equals(mMessage)) {
            holder.mName.setText(mDataList.get(position).getReceUserName());
        }
        else {
            holder.mName.setText(mDataList.get(position).getSendUserName());
        }
        holder.mTime.setText(mDataList.get(position).getReceTime());
        holder.mContent.setText(mDataList.get(position).getInfocontent());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so neither binding nor clicks index it.
        return mDataList != null ? mDataList.size() : 0;
    }

    /**
     * Null until setOnItemClickListener is called; taps before then are ignored.
     */
    private ItemClickListener mListener;

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    public interface ItemClickListener{
        public void OnItemClick(int position);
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
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The index passed on is the adapter position minus one. For example, the
                        // third row (position 2) reports 1.
                        mListener.OnItemClick(getAdapterPosition()-1);
                    }
                }
            });
        }
    }
}
