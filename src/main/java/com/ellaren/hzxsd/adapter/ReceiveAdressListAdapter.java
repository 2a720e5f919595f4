/*
 * Shows the receiving addresses in a RecyclerView, one row per AddressParam, with consignee,
 * phone, area plus street, and a default marker. Clicks on a row's checkbox, edit view, delete
 * view and whole row all go to the single listener passed in. That listener learns which row was
 * clicked from the view tags tag_first and tag_second, which onBindViewHolder rewrites on every
 * bind. The adapter holds the caller's list object itself, so later changes to that list appear
 * once the adapter is notified.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AddressParam;

import java.util.ArrayList;

public class ReceiveAdressListAdapter extends RecyclerView.Adapter<ReceiveAdressListAdapter.ViewHolder>  {
    /**
     * onBindViewHolder and getItemCount index this list directly, so it must not be null.
     */
    private ArrayList<AddressParam> mDataList;
    private Context mContext;
    /**
     * Shared by the checkbox, delete, edit and whole-row views of every row; each click reaches
     * this one object.
     */
    private View.OnClickListener mOnClickListener;

    public ReceiveAdressListAdapter(Context context, ArrayList<AddressParam> dataList, View.OnClickListener onClickListener) {
        mDataList = dataList;
        mContext = context;
        mOnClickListener = onClickListener;
    }

    @Override
    public ReceiveAdressListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwrites mContext with the parent's context each time a row is created, so inflation
        // uses the parent's context.
        mContext = parent.getContext();
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_adress_list_, parent, false);
        ViewHolder viewHolder = new ViewHolder(v);
        // Listeners are attached once per created holder, not on every bind. This works because
        // each click reads the row position from tags that are refreshed at bind time.
        viewHolder.mAdreessCheck.setOnClickListener(mOnClickListener);
        viewHolder.mDelete.setOnClickListener(mOnClickListener);
        viewHolder.mEdit.setOnClickListener(mOnClickListener);

        return viewHolder;

    }

    @Override
    public void onBindViewHolder(ReceiveAdressListAdapter.ViewHolder holder, int position) {
        holder.mTittle.setText(mDataList.get(position).getConsignee());
        holder.mPhone.setText(mDataList.get(position).getPhone());
        holder.mAdress.setText(mDataList.get(position).getAreaName() + mDataList.get(position).getStreetAddress());
        // An isDefault value of "0" marks the default address: the box is ticked and the label
        // reads 默认地址. Any other value unticks the box and shows 设为默认地址. Both branches set both
        // views so that a recycled holder keeps no old state. getIsDefault must not return null,
        // since equals is called on it.
        if (mDataList.get(position).getIsDefault().equals("0")) {
            holder.mAdreessCheck.setChecked(true);
            holder.mDefault.setText("默认地址");
        } else{
            holder.mDefault.setText("设为默认地址");
            holder.mAdreessCheck.setChecked(false);
        }

        // Tags are rewritten on every bind because holders are recycled. tag_first carries the
        // position on all four clickable views. tag_second carries the isDefault value on the
        // checkbox and the address id on the delete view.
        holder.mAdreessCheck.setTag(R.id.tag_first, position);
        holder.mAdreessCheck.setTag(R.id.tag_second, mDataList.get(position).getIsDefault());
        holder.mDelete.setTag(R.id.tag_first, position);
        holder.mDelete.setTag(R.id.tag_second, mDataList.get(position).getAddressId());
        holder.mEdit.setTag(R.id.tag_first, position);
        holder.mAllView.setTag(R.id.tag_first, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.i_adress_checkbox)
        CheckBox mAdreessCheck;
        @BindView(R.id.i_tittle)
        TextView mTittle;
        @BindView(R.id.i_phone)
        TextView mPhone;
        @BindView(R.id.i_adress)
        TextView mAdress;
        @BindView(R.id.i_delete)
        TextView mDelete;
        @BindView(R.id.i_edit)
        TextView mEdit;
        @BindView(R.id.i_default)
        TextView mDefault;
        @BindView(R.id.i_all_view)
        LinearLayout mAllView;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole-row listener is set here, while the other three are set in
            // onCreateViewHolder. Both read the outer adapter's mOnClickListener, so the
            // constructor must assign it before any holder is built.
            mAllView.setOnClickListener(mOnClickListener);
        }
    }
}
