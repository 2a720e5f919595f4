/*
 * Shows adopters as cells, one AdopterParam each, with an avatar, a nickname and an add-friend
 * button. Each bind sizes the cell to a fifth of Constant.displayWidth, loads the image through
 * GlideUtil and stores the adopter's ids on the add-friend view as tags. A single
 * View.OnClickListener, passed to the constructor, handles add-friend taps for all rows and reads
 * those tags to tell which adopter was picked. Avatar taps go to the separate ItemClickListener
 * together with the position.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AdopterParam;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.List;

/**
 * 领养者列表
 * */

public class TreeAdopterAdapter extends RecyclerView.Adapter<TreeAdopterAdapter.MyViewHolder> {

    private Context mContext;
    private List<AdopterParam> mDataList;
    private ItemClickListener mListener;
    /**
     * Shared by every row's add-friend view, and it relies on the tags set in onBindViewHolder.
     */
    private View.OnClickListener mClick;

    public TreeAdopterAdapter(Context mContext, List<AdopterParam> list, View.OnClickListener click) {
        this.mContext = mContext;
        this.mDataList = list;
        this.mClick = click;
    }

    /**
     * 点击事件的接口
     */
    public interface ItemClickListener {
        /**
         * 点击
         */
        void onImageClick(int position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the context given to the constructor, not the parent's, so that context
        // must be non-null.
        View view = LayoutInflater.from(mContext).inflate(R.layout.tree_adopter_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The width uses integer division, so a displayWidth of 1080 gives cells 216 px wide,
        // while PublicUtil.sp2px converts 80 into the pixel height. A new LayoutParams is created
        // on every bind.
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams((Constant.displayWidth / 5), PublicUtil.sp2px(mContext, 80));
        holder.mFriendLiner.setLayoutParams(linearParams);

        GlideUtil.load(mContext, mDataList.get(position).filePath, holder.mImage, GlideUtil.getOption());
        holder.mName.setText(mDataList.get(position).nickName);

        // The button is shown only when isGoodFriend is explicitly false, and null or true hides
        // it. The else branch also undoes any visibility left over from a recycled row.
        if (mDataList.get(position).isGoodFriend != null && mDataList.get(position).isGoodFriend == false) {
            holder.mAddFriend.setVisibility(View.VISIBLE);
        } else {
            holder.mAddFriend.setVisibility(View.GONE);
        }

        holder.mAddFriend.setOnClickListener(mClick);

        // Empty strings replace null values, so the shared click handler always finds something
        // under tag_first, tag_second and tag_three. This also means a reused view never keeps the
        // previous adopter's tags.
        if (mDataList.get(position).custId != null) {
            holder.mAddFriend.setTag(R.id.tag_first, mDataList.get(position).custId);
        } else {
            holder.mAddFriend.setTag(R.id.tag_first, "");
        }

        if (mDataList.get(position).userId != null) {
            holder.mAddFriend.setTag(R.id.tag_second, mDataList.get(position).userId);
        } else {
            holder.mAddFriend.setTag(R.id.tag_second, "");
        }

        if (mDataList.get(position).nickName != null) {
            holder.mAddFriend.setTag(R.id.tag_three, mDataList.get(position).nickName);
        } else {
            holder.mAddFriend.setTag(R.id.tag_three, "");
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        if (mDataList != null) {
            return mDataList.size();
        } else {
            return 0;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_image)
        ImageView mImage;
        @BindView(R.id.m_name)
        TextView mName;
        @BindView(R.id.m_add_friend)
        TextView mAddFriend;
        @BindView(R.id.friend_list)
        LinearLayout mFriendLiner;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // Unlike the other adapters' row clicks, the avatar click passes the
                        // adapter position unchanged.
                        mListener.onImageClick(getAdapterPosition());
                    }
                }
            });
        }

    }

}
