/*
 * Shows a list of selectable parameter names as CheckBoxes, one item_adopt_record_add row per
 * AdoptRecordAddPa. All rows share the single click listener given to the constructor. On each
 * bind the adapter stores the row's position and selection flag as view tags, so that listener can
 * tell which row was tapped from the clicked view alone.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AdoptRecordAddPa;

import java.util.ArrayList;

public class AdoptRecordAddAdapter extends RecyclerView.Adapter<AdoptRecordAddAdapter.ViewHolder> {

    private ArrayList<AdoptRecordAddPa> mDataList = null;
    private View.OnClickListener mClick;
    private Context mContext;

    public AdoptRecordAddAdapter( Context context, ArrayList<AdoptRecordAddPa> data, View.OnClickListener mClick) {
        mDataList = data;
        mContext = context;
        this.mClick = mClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_adopt_record_add, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mName.setText(mDataList.get(position).getParamName());
        // The checked state comes from the entry's select flag on every bind, so a recycled
        // CheckBox does not keep the previous row's state.
        holder.mName.setChecked(mDataList.get(position).select);
        holder.mName.setTag(R.id.tag_first, position);
        holder.mName.setTag(R.id.tag_second, mDataList.get(position).select);

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox mName;

        public ViewHolder(View itemView) {
            super(itemView);
            mName = (CheckBox) itemView.findViewById(R.id.m_choose_name);
            mName.setOnClickListener(mClick);
        }
    }
}
