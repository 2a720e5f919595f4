/*
 * Shows a row of price increments, each labeled with a plus sign and its price, and mirrors each
 * item's select flag as the view's selected state. One click listener is attached to every label
 * when its holder is created. On each bind the label's tags are refreshed with the row position
 * and the current select value, so that listener can tell which row was tapped and whether it was
 * selected.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.IncreaseParam;

import java.util.ArrayList;

public class PriceIncreaseAdapter extends RecyclerView.Adapter<PriceIncreaseAdapter.ViewHolder> {
    private ArrayList<IncreaseParam> mDataList = null;
    private Context mContext;
    private View.OnClickListener mClick;

    public PriceIncreaseAdapter(Context context, ArrayList<IncreaseParam> dataList,View.OnClickListener listener) {
        mDataList = dataList;
        mContext = context;
        mClick=listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mName;

        public ViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.i_name);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_price_increase_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // Attached once per holder rather than per bind, because the same listener serves all
        // rows; the tags set on bind tell it which row it is.
        viewHolder.mName.setOnClickListener(mClick);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A price of 5 shows as +5.
        holder.mName.setText("+" + mDataList.get(position).price);
        if (mDataList.get(position).select) {
            // Selected state lets a state-list background or text color show which increment is
            // chosen.
            holder.mName.setSelected(true);
        } else {
            holder.mName.setSelected(false);
        }
        holder.mName.setTag(R.id.tag_first,position);
        // Holds the select flag as a Boolean as of the last bind; if select changes, the tag is
        // only updated once the row is bound again.
        holder.mName.setTag(R.id.tag_second,mDataList.get(position).select);
    }

    @Override
    public int getItemCount() {
        // Assumes the constructor received a non-null list.
        return mDataList.size();
    }
}
