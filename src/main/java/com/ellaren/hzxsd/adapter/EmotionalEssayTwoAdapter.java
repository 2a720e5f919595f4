/*
 * Renders the essays of one row of EmotionalEssayOneAdapter, showing an image, title, content,
 * formatted time and a private marker for each. The outer adapter creates each instance and gives
 * it a click receiver in the constructor. It then fills the data through setDataList on every
 * bind. Clicking an item sends the essay id and position back through ProItemClick, and the
 * holder's views come from ButterKnife bindings made in the holder constructor.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.EmotionalInfo;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.MathExtend;

import java.util.ArrayList;

public class EmotionalEssayTwoAdapter extends RecyclerView.Adapter<EmotionalEssayTwoAdapter.ViewHolder> {

    private ArrayList<EmotionalInfo> mData;
    private Activity mActivity;
    private ProItemClick mProItemClick;
    /**
     * Row index in the outer list, stored by setDataList.
     */
    private int parentPosition;
    private String kImage;

    public EmotionalEssayTwoAdapter(Activity activity, ProItemClick proItemClick) {
        mActivity = activity;
        mProItemClick = proItemClick;
    }

    /**
     * Only stores the three values. mData must be set before getItemCount runs, because
     * getItemCount reads mData.size() with no null check.
     */
    public void setDataList(ArrayList<EmotionalInfo> dataList, int position, String image) {
        mData = dataList;
        parentPosition = position;
        kImage = image;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // A null or empty attachment list skips image loading, so the ImageView keeps what it
        // showed before. Otherwise each URL is the prefix plus the file path, e.g. prefix "img/"
        // and path "a.jpg" give "img/a.jpg", and every one goes to the same mImage.
        if (mData.get(position).getAttachViewVoList() != null && mData.get(position).getAttachViewVoList().size() != 0) {

            for (int i = 0; i < mData.get(position).getAttachViewVoList().size(); i++) {

                GlideUtil.load(mActivity, kImage + mData.get(position).getAttachViewVoList().get(i).getFilePath(), holder.mImage,
                        GlideUtil.getOption());
            }
        }

        holder.mTittle.setText(mData.get(position).getTitle());

        holder.mContent.setText(mData.get(position).getContent());

        holder.mTime.setText(MathExtend.stampToDate(mData.get(position).getAddTime(), "yyyy-MM-dd HH:mm:ss"));

        // Type "0" hides the private marker and "1" shows it. Any other value leaves its
        // visibility unchanged, and a null type throws NullPointerException from equals.
        if (mData.get(position).getEssayType().equals("0")) {
            holder.mPrivate.setVisibility(View.GONE);
        } else if (mData.get(position).getEssayType().equals("1")) {
            holder.mPrivate.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public EmotionalEssayTwoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewTy) {

        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_emotional_essay_two, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes each position its own view type, so RecyclerView reuses a
        // holder only for the same position it was created for.
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.m_image)
        ImageView mImage;
        @BindView(R.id.m_tittle)
        TextView mTittle;
        @BindView(R.id.m_mPrivate)
        TextView mPrivate;
        @BindView(R.id.m_content)
        TextView mContent;
        @BindView(R.id.m_time)
        TextView mTime;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mProItemClick != null) {
                        // Both values come from getAdapterPosition at click time, so they follow
                        // the item's current place after data changes.
                        mProItemClick.onItemClick(mData.get(getAdapterPosition()).getEmotionalEssayId(), getAdapterPosition());
                    }
                }
            });

        }
    }

    public interface ProItemClick {
        void onItemClick(String ebId, int position);
    }

}
