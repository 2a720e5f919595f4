/*
 * Shows a vertical list where each row holds a nickname, a "more" link and its own nested
 * RecyclerView of essays driven by an EmotionalEssayTwoAdapter. onBindViewHolder hands that nested
 * adapter the row's essay list, the row position and the image prefix set through setImage. The
 * prefix is read at each bind, so rows bound before setImage get null. Clicks flow outward: a row
 * click goes to ItemClickListener, while the "more" link and a click on a nested essay go to
 * OnOtherClickListener.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.EmotionalParam;
import com.ellaren.hzxsd.interfaces.ItemClickListener;

import java.util.ArrayList;

public class EmotionalEssayOneAdapter extends RecyclerView.Adapter<EmotionalEssayOneAdapter.ViewHolder> {
    /**
     * Backing rows; the field holds the caller's list itself, so the caller's later changes to it
     * appear once the adapter is notified.
     */
    private ArrayList<EmotionalParam> mDataList = null;
    private Activity mActivity;
    private ItemClickListener mItemClickListener;
    private OnOtherClickListener mLister;
    /**
     * Prefix put in front of each attachment's file path by the nested adapter; null until
     * setImage runs.
     */
    private String mImage;

    public EmotionalEssayOneAdapter(Activity activity, ArrayList<EmotionalParam> li, ItemClickListener itemClickListener, OnOtherClickListener listener) {
        mDataList = li;
        mActivity = activity;
        mItemClickListener = itemClickListener;
        mLister = listener;
    }

    public void setImage(String kImage) {
        mImage = kImage;
    }

    @Override
    public EmotionalEssayOneAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_emotional_essay_one_item, parent, false);
        return new ViewHolder(v);

    }

    @Override
    public void onBindViewHolder(EmotionalEssayOneAdapter.ViewHolder holder, final int position) {
        holder.mAdopters.setText(mDataList.get(position).getNickname());

        // A new vertical LinearLayoutManager and the holder's single nested adapter are attached
        // on every bind, so a recycled holder reuses its nested adapter with the new row's data.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        holder.mRecyclerView.setLayoutManager(layoutManager);
        holder.mRecyclerView.setAdapter(holder.mAdapter);

        holder.mAdapter.setDataList(mDataList.get(position).getEmotionalEssayList(), position, mImage);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements EmotionalEssayTwoAdapter.ProItemClick {
        TextView mMore, mAdopters;
        RecyclerView mRecyclerView;

        EmotionalEssayTwoAdapter mAdapter;

        public ViewHolder(View itemView) {
            super(itemView);

            mMore = (TextView) itemView.findViewById(R.id.i_more);
            mAdopters = (TextView) itemView.findViewById(R.id.i_adopters);
            mAdapter = new EmotionalEssayTwoAdapter(mActivity, this);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.i_all_list);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        // Reports the holder's adapter position minus one; while the holder is
                        // detached from data, getAdapterPosition returns NO_POSITION (-1), which
                        // arrives here as -2.
                        mItemClickListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });

            //查看更多
            mMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mLister != null) {
                        mLister.onMore(getAdapterPosition() - 1);
                    }
                }
            });
        }

        /**
         * Receives clicks from the nested adapter and forwards the essay id and the essay's
         * position inside the nested list, not the row position.
         */
        @Override
        public void onItemClick(String emotionalEssayId, int position) {
            if (mLister != null) {
                mLister.onEmotionalEssayId(emotionalEssayId, position);
            }
        }
    }

    /**
     * Callbacks for the "more" link and for picking one essay from a row's nested list.
     */
    public interface OnOtherClickListener {

        void onMore(int position);

        void onEmotionalEssayId(String emotionalEssayId, int position);
    }

}
