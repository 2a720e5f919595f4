/*
 * Shows a ranked list of buddies in a RecyclerView, one inflated row per AdoptBuddyInfo in the
 * supplied list. Each row shows an avatar from the item's file path, a display name and a game
 * score, plus a rank derived from the row index. mStatus decides whether the name comes from the
 * friend name or the contact name. Row taps go to an optional ItemClickListener registered through
 * setOnItemClickListener.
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
import com.ellaren.hzxsd.bean.AdoptBuddyInfo;
import com.ellaren.hzxsd.util.GlideUtil;

import java.util.ArrayList;

public class AdoptBuddyRankingListAdapter extends RecyclerView.Adapter<AdoptBuddyRankingListAdapter
        .MyViewHolder> {
    private Context mContext;
    private ArrayList<AdoptBuddyInfo> mDataList;
    private ItemClickListener mListener;

    /**
     * Selects the name source for every row: 0 uses the friend name, and any other value uses the
     * contact name.
     */
    private int mStatus;

    public AdoptBuddyRankingListAdapter(Context context, ArrayList<AdoptBuddyInfo> rankingList, int
            status) {
        this.mContext = context;
        this.mDataList = rankingList;
        this.mStatus = status;
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    @
            Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Replaces the context given to the constructor with the parent's context, so image
        // loading and inflation use the RecyclerView's own context.
        mContext = viewGroup.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_adopt_buddy_list, viewGroup,
                false);
        return new MyViewHolder(view);
    }

    @
            Override
    public void onBindViewHolder(MyViewHolder viewHolder, int i) {
        GlideUtil.load(mContext, mDataList.get(i).getFilePath(), viewHolder
                .mProImage, GlideUtil.getOption());
        String userName = "";
        // A missing name shows "--" instead of an empty label. For example, with mStatus 1 and a
        // null contact name the row reads "--".
        if (mStatus == 0) {
            if (mDataList.get(i).getFriendName() != null) {
                userName = mDataList.get(i).getFriendName();
            }else{
                userName ="--";
            }
        }else{
            if(mDataList.get(i).getContactName()!=null){
                userName = mDataList.get(i).getContactName();
            }else{
                userName="--";
            }
        }
        viewHolder.mUserName.setText(userName);
        viewHolder.mGameScore.setText(mDataList.get(i).getGameIntegral());
        // The rank is the one-based list index, so index 0 shows "1". It depends only on list
        // order, not on any score field.
        viewHolder.mRanking.setText(String.valueOf(i+1));
    }

    @
            Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        if (mDataList != null) {
            return mDataList.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_pro_image)
        ImageView mProImage;   //头像
        @BindView(R.id.i_user_name)
        TextView mUserName;  //名字
        @BindView(R.id.i_phone)
        TextView mPhone;   //电话号码
        @BindView(R.id.i_game_score)
        TextView mGameScore;   //游戏得分
        @BindView(R.id.i_ranking)
        TextView mRanking;   //排名

        private MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The reported index is one less than the adapter position, so a tap on
                        // the row at position 3 reports 2. Any listener that indexes mDataList
                        // must take this offset into account.
                        mListener.onItemClick(getAdapterPosition() - 1);
                    }
                }
            });
        }
    }
}
