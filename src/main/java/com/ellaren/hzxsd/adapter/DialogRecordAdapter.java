/*
 * Shows records as rows with an image, a nickname, a time and a count prefixed with '浇水：'.
 * onCreateViewHolder replaces the stored context with the parent's before inflating.
 * onBindViewHolder then uses that context for GlideUtil image loads. A null nickname or time is
 * written as empty text, so a reused row does not show the previous item's values in those fields.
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
import com.ellaren.hzxsd.bean.RecordBean;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class DialogRecordAdapter extends RecyclerView.Adapter<DialogRecordAdapter.ViewHolder>
{
    private ArrayList<RecordBean> mDataList;
    private Context mContext;
    public DialogRecordAdapter(Context context, ArrayList<RecordBean> dataList ){
          this.mDataList = dataList;
          this.mContext = context;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwrites the constructor's context, so later image loads use the RecyclerView's own
        // context.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // When the image is null the load call is skipped entirely.
        if(mDataList.get(position).getImage()!=null)
            GlideUtil.load(mContext,mDataList.get(position).getImage(),holder.mImageView,GlideUtil.getOption());
        if(mDataList.get(position).getNickname()!=null)
            holder.mProName.setText(mDataList.get(position).getNickname());
        else
            holder.mProName.setText("");
        // The add time goes through MathExtend.stampToDate with a pattern down to seconds.
        if(mDataList.get(position).getAddTime()!=null)
            holder.mOperTime.setText(MathExtend.stampToDate(mDataList.get(position).getAddTime(),"yyyy-MM-dd HH:mm:ss"));
        else
            holder.mOperTime.setText("");
        // The game integral goes through MathExtend.round with scale 0 before the prefix is added.
        holder.mRecord.setText("浇水："+ MathExtend.round(mDataList.get(position).getGameIntegral(),0));
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.ic_img)         ImageView   mImageView;
        @BindView(R.id.ic_pro_name)    TextView   mProName;
        @BindView(R.id.i_record)         TextView   mRecord;
        @BindView(R.id.ic_time)          TextView   mOperTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
