/*
 * Lists group-buying activities: each GroupBuyingChanneInfo becomes a row with an image loaded
 * through GlideUtil, a title, and a time range built from the start and end strings. Row clicks
 * reach an ItemClickListener registered with setOnItemClickListener.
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
import com.ellaren.hzxsd.bean.GroupBuyingChanneInfo;
import com.ellaren.hzxsd.util.GlideUtil;

import java.util.ArrayList;

public class GroupBuyingChannelAdapter extends RecyclerView.Adapter<GroupBuyingChannelAdapter.ViewHolder> {

    private Context mContext;
    private ItemClickListener mListener;
    private ArrayList<GroupBuyingChanneInfo> mDataList;

    public GroupBuyingChannelAdapter(Context mContext, ArrayList<GroupBuyingChanneInfo> dataList) {
        this.mDataList = dataList;
        this.mContext = mContext;
    }
    public void setOnItemClickListener(ItemClickListener l){
        this.mListener = l;
    }

    @Override
    public GroupBuyingChannelAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is refreshed from the parent here and reused by onBindViewHolder for image
        // loading, so the constructor's context is replaced before any bind uses it.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_group_buying_channel,parent,false);
        return new GroupBuyingChannelAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtil.load(mContext, mDataList.get(position).getFilePath(), holder.mImage,GlideUtil.getOption());
        holder.mProName.setText(mDataList.get(position).getActivityTitle());
        // substring(0, 11) keeps characters 0 through 10 of each time string, so both strings must
        // have at least 11 characters or this throws StringIndexOutOfBoundsException.
        String startTime = mDataList.get(position).getStartTime().substring(0,11);
        String endTime = mDataList.get(position).getEndTime().substring(0,11);
        // The result reads as the start text, then the character 至, then the end text, with no
        // spacing added between them.
        holder.mProTime.setText(startTime + "至" + endTime);

    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.m_image)
        ImageView mImage;//图片
        @BindView(R.id.m_pro_name)
        TextView mProName;//标题
        @BindView(R.id.m_pro_time)
        TextView mProTime;//时间
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read at click time, so clicks before setOnItemClickListener
                    // are ignored, and a listener set later takes effect without rebinding.
                    if (mListener != null){
                        mListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }
}
