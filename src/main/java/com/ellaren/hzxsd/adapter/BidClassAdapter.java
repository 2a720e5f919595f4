/*
 * Fills a list of ClassParamTwo entries as selectable name items, one TextView per row from
 * pop_class_item. Taps on a name go to a single View.OnClickListener shared by all rows. That
 * listener learns which entry and which list was tapped from tags set during binding. mType tells
 * this list apart from any others that use the same listener.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.ClassParamTwo;

import java.util.ArrayList;

public class BidClassAdapter extends RecyclerView.Adapter<BidClassAdapter.ViewHolder> {

    private ArrayList<ClassParamTwo> mDataList = null;
    private Context mContext;
    private int mType;
    private View.OnClickListener mClick;

    public BidClassAdapter(View.OnClickListener click, Context context, ArrayList<ClassParamTwo> mDataList, int type) {
        mType = type;
        this.mDataList = mDataList;
        this.mContext = context;
        this.mClick = click;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pop_class_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // The listener is attached once per holder; the tags set in onBindViewHolder tell it which
        // entry the recycled view currently shows.
        holder.mName.setOnClickListener(mClick);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mName.setText(mDataList.get(position).className);
        // Selected state follows the entry's select flag and is set both ways, so a recycled view
        // never keeps the previous entry's state.
        if(mDataList.get(position).select){
            holder.mName.setSelected(true);
        }else {
            holder.mName.setSelected(false);
        }

        // The tags carry the row position, this adapter's type and the select flag as bound, so
        // the listener can read all three from the clicked view.
        holder.mName.setTag(R.id.tag_first, position);
        holder.mName.setTag(R.id.tag_second, mType);
        holder.mName.setTag(R.id.tag_three, mDataList.get(position).select);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView mName;
        public ViewHolder(View itemView) {
            super(itemView);
            mName = (TextView) itemView.findViewById(R.id.i_name);
        }
    }
}
