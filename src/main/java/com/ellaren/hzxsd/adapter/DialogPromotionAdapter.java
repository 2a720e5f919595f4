/*
 * Lists the caller's strings, one item_dialog_promotion row each, and sends every row tap to the
 * one listener given at construction. The listener is attached once per holder, while the tags are
 * rewritten on each bind. So the listener must read the tapped row's position and text from the
 * view's tags, not from the holder.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaren.hzxsd.R;

import java.util.ArrayList;

/**
 * Rows of the promotion-method sheet (DialogPromotionLookActivity), one text each. A tap goes to
 * the caller's listener with the row's position under tag_first and its text under tag_second.
 */
public class DialogPromotionAdapter extends RecyclerView.Adapter<DialogPromotionAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<String> mDataList;
    /**
     * Shared by all rows and attached when a holder is created, not when it is bound.
     */
    private View.OnClickListener mOnClickListener;

    public DialogPromotionAdapter(Context context, ArrayList<String> dataList, View.OnClickListener onClickListener) {
        this.mContext = context;
        this.mDataList = dataList;
        this.mOnClickListener = onClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_promotion, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mName.setText(mDataList.get(position));
        // Both tags are rewritten on every bind because a recycled row keeps the tags of its
        // previous position. Position 3 with text "A" leaves tag_first as the boxed Integer 3 and
        // tag_second as "A".
        holder.itemView.setTag(R.id.tag_first, position);
        holder.itemView.setTag(R.id.tag_second, mDataList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mDataList != null ? mDataList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mName;

        public ViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.idp_name);
            // Attached here once per holder, so binding never needs to touch the listener.
            itemView.setOnClickListener(mOnClickListener);
        }
    }
}
