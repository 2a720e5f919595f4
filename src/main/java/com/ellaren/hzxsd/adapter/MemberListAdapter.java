/*
 * Shows a list of members in a RecyclerView, one row per MemberListParam, with the customer name
 * and a partly masked cell phone number. onCreateViewHolder inflates item_member and builds a
 * ViewHolder that binds its TextViews and attaches a click handler. onBindViewHolder then fills
 * those views from mDataList by position. Taps go to whatever ItemClickListener is in mListener at
 * click time, so setOnItemClickListener can be called before or after rows exist.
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
import com.ellaren.hzxsd.bean.MemberListParam;

import java.util.ArrayList;

/**
 * 类描述：我的会员 Adapter
 */
public class MemberListAdapter extends RecyclerView.Adapter<MemberListAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<MemberListParam> mDataList;
    private ItemClickListener mListener;

    public MemberListAdapter(Context context, ArrayList<MemberListParam> dataList) {
        this.mDataList = dataList;
        this.mContext = context;
    }

    public interface ItemClickListener{
       public void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener listener){
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Replaces the constructor's context with the parent's, so inflation uses the
        // RecyclerView's context.
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_member, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A missing name shows the literal text "null", not an empty string.
        if (mDataList.get(position).getCustName() != null) {
            holder.mName.setText(mDataList.get(position).getCustName());
        } else {
            holder.mName.setText("null");
        }

        if (mDataList.get(position).getCellPhone() != null) {
            // Numbers longer than 10 characters keep the first three characters and everything
            // from index 7 on, so "12345678901" shows as "123****8901". Shorter numbers appear
            // unmasked, and a null number shows as empty text.
            if (mDataList.get(position).getCellPhone().length() > 10) {
                // mask the digits at positions 3..6
                String phone = mDataList.get(position).getCellPhone();
                holder.mPhone.setText(phone.substring(0, 3) + "****" + phone.substring(7));
            } else {
                holder.mPhone.setText(mDataList.get(position).getCellPhone());
            }
        } else {
            holder.mPhone.setText("");
        }

    }

    @Override
    public int getItemCount() {
        // mDataList must be non-null; there is no null guard here.
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.i_name)
        TextView mName;
        @BindView(R.id.m_phone)
        TextView mPhone;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener != null){
                        // The listener gets the adapter position minus one, so a tap on the row at
                        // adapter position 3 reports 2.
                        mListener.onItemClick(getAdapterPosition()-1);
                    }
                }
            });
        }
    }
}
