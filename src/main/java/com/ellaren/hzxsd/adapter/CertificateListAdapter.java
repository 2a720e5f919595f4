/*
 * Shows a list of certificates in a RecyclerView, where each row has a circular image, the
 * customer name, a code and an adoption date range. The adapter reads straight from the caller's
 * list on every bind and count. The caller owns that list and must notify the adapter after
 * changing it.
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
import com.ellaren.hzxsd.bean.CertificateListParam;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class CertificateListAdapter extends RecyclerView.Adapter<CertificateListAdapter.ViewHolder> {
    private ArrayList<CertificateListParam> mDataList;
    private Context mContext;

    public CertificateListAdapter(Context mContext, ArrayList<CertificateListParam> mDataList){
        this.mDataList = mDataList;
        this.mContext = mContext;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.i_name)TextView mName;

        @BindView(R.id.i_time)TextView mTime;

        @BindView(R.id.i_certificate_code)TextView mCode;

        @BindView(R.id.i_image)ImageView mImage;

        public ViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }

    @Override
    public CertificateListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Replaces the context passed to the constructor with the parent's, so every later bind
        // loads images with the RecyclerView's context.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_certificate,parent,false);
        CertificateListAdapter.ViewHolder holder = new CertificateListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideUtil.load(mContext,mDataList.get(position).getImage(),holder.mImage,GlideUtil.getCircleOption());
        holder.mName.setText(mDataList.get(position).getCustName());
        // A null external code shows as "--" instead. The text is set on both branches, so a
        // recycled row never keeps the previous item's code.
        if (mDataList.get(position).getExternalEncoding()!=null){
            holder.mCode.setText(mDataList.get(position).getExternalEncoding());
        }else {
            holder.mCode.setText("--");
        }
        // Both stamps are formatted by MathExtend.stampToDate with the yyyy-MM-dd pattern and
        // joined with a hyphen, giving text of the form yyyy-MM-dd-yyyy-MM-dd.
        String oneTime = MathExtend.stampToDate(mDataList.get(position).getAdoptionStartTime(),"yyyy-MM-dd");
        String endTime = MathExtend.stampToDate(mDataList.get(position).getAdoptionEndTime(),"yyyy-MM-dd");
        holder.mTime.setText(oneTime+"-"+endTime);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
