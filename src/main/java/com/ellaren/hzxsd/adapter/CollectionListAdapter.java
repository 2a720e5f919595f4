/*
 * Shows collection entries, each with an image, a name, a category label and a time, and forwards
 * row and delete taps to an optional ItemClickListener. onCreateViewHolder inflates the row, and
 * the holder wires its click listeners once. onBindViewHolder then fills the views from the
 * caller's list each time a row is shown. The listener can be set or replaced at any time, because
 * the holders read mListener only when a click happens.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.CollectionListParam;
import com.ellaren.hzxsd.util.GlideUtil;

import java.util.ArrayList;

public class CollectionListAdapter extends RecyclerView.Adapter<CollectionListAdapter.ViewHolder>{
    private Context mContext;
    private ArrayList<CollectionListParam> mDataList;

    public CollectionListAdapter(Context context, ArrayList<CollectionListParam> mDataList) {
        this.mContext = context;
        this.mDataList = mDataList;
    }
    public interface ItemClickListener {
        void onItemClick(int position);
        void onDelete(int position);
    }
    /**
     * Null until setOnItemClickListener is called; clicks made while it is null are dropped.
     */
    private ItemClickListener mListener;
    public void setOnItemClickListener(ItemClickListener listener){
        mListener = listener;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ic_img) ImageView mImageView;
        @BindView(R.id.ic_pro_name) TextView mProName;
        @BindView(R.id.ic_pro_classes) TextView mProClasses;
        @BindView(R.id.ic_time) TextView mOperTime;
        @BindView(R.id.ic_delete) TextView mDelete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Positions reported to the listener are the adapter position minus one, so
                    // the holder at position 3 reports 2. onDelete below uses the same offset.
                    if(mListener!=null)
                        mListener.onItemClick(getAdapterPosition()-1);
                }
            });
            mDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener!=null)
                        mListener.onDelete(getAdapterPosition()-1);
                }
            });
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwrites the constructor's context with the parent's, and the image load in
        // onBindViewHolder then uses it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_collection, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtil.load(mContext, mDataList.get(position).filePath, holder.mImageView, GlideUtil.getOption());
        holder.mProName.setText(mDataList.get(position).linkName);
        // Maps linkType codes 1 through 8 to Chinese category labels. Any other code leaves the
        // label empty, so the row shows only the prefix. linkType must be non-null, since equals
        // is called on it.
        String classes = "";
        if (mDataList.get(position).linkType.equals("1")) {
            classes = "产品";
        }else if(mDataList.get(position).linkType.equals("2")){
            classes = "店铺";
        }else if(mDataList.get(position).linkType.equals("3")){
            classes = "拍卖";
        }else if(mDataList.get(position).linkType.equals("4")){
            classes = "众筹";
        }else if(mDataList.get(position).linkType.equals("5")){
            classes = "认养";
        }else if(mDataList.get(position).linkType.equals("6")){
            classes = "预售";
        }else if(mDataList.get(position).linkType.equals("7")){
            classes = "寄卖商品";
        }else if(mDataList.get(position).linkType.equals("8")){
            classes = "积分商品";
        }
        holder.mProClasses.setText("收藏分类:"+classes);
        // inDate is shown as stored, with no date formatting.
        holder.mOperTime.setText(mDataList.get(position).inDate);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
