/*
 * Shows each string of the caller's list as one row of item_adopt_notice_list, in list order. The
 * list is held, not copied, so the caller changes it and notifies the adapter itself.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaren.hzxsd.R;

import java.util.ArrayList;

/**
 * The adoption and presale notices, one line each.
 */
public class AdoptNoticeListAdapter extends RecyclerView.Adapter<AdoptNoticeListAdapter.ViewHolder> {
    /**
     * Used only as the context for inflating rows.
     */
    private Activity mActivity;
    private ArrayList<String> mDataList;

    public AdoptNoticeListAdapter(Activity activity, ArrayList<String> dataList) {
        mActivity = activity;
        mDataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_adopt_notice_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The string at position goes into the title view, so each row shows exactly its entry's
        // text.
        holder.mTitle.setText(mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        // Every entry is one row, so an empty list shows no rows.
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            // The title view is looked up once per holder and reused for every position that
            // holder is bound to.
            mTitle = (TextView) itemView.findViewById(R.id.ian_title);
        }
    }
}
