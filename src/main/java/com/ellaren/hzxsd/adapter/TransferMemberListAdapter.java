/*
 * Shows transfer members, one TransferMemberListParam per item_transfer_member row, with the
 * customer name and cell phone. Each holder registers a row click listener once, when it is
 * created. The click reads the adapter's listener field at tap time, so setOnItemClickListener may
 * be called before or after rows exist.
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
import com.ellaren.hzxsd.bean.TransferMemberListParam;

import java.util.ArrayList;

/**
 * 转让成员列表
 */
public class TransferMemberListAdapter extends RecyclerView.Adapter<TransferMemberListAdapter.ViewHolder> {

    private ItemClickListener mListener;
    /**
     * Must be non-null, because getItemCount and onBindViewHolder use it without a check.
     */
    private ArrayList<TransferMemberListParam> mDataList;
    private Context mContext;

    public TransferMemberListAdapter(Context context, ArrayList<TransferMemberListParam> list) {
        this.mDataList = list;
        this.mContext = context;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context replaces the constructor's, so the row is inflated with the
        // RecyclerView's context.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_transfer_member, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each field is set in both branches, so a recycled row never keeps the previous member's
        // values: a null name shows the text null and a null phone shows --.
        if (mDataList.get(position).getCustName() != null) {
            holder.mName.setText(mDataList.get(position).getCustName());
        } else {
            holder.mName.setText("null");
        }

        if (mDataList.get(position).getCellPhone() != null) {
            holder.mPhone.setText(mDataList.get(position).getCellPhone());
        } else {
            holder.mPhone.setText("--");
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends android.support.v7.widget.RecyclerView.ViewHolder {

        @BindView(R.id.i_name)
        TextView mName;
        @BindView(R.id.m_phone)
        TextView mPhone;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // The reported index is the adapter position minus one, so tapping the row
                        // at adapter position 3 passes 2, and a holder with no position
                        // (NO_POSITION, -1) passes -2.
                        mListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }
}
