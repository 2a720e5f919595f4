/*
 * Shows a feed of posts in a RecyclerView, each with an avatar, nickname, text, time, an image
 * grid and a nested comment thread. onCreateViewHolder inflates the item layout and builds a
 * MyViewHolder. That constructor binds the views, gives the image grid its own
 * InnerContainerAdapter and hooks the menu icon to the shared click listener. onBindViewHolder
 * then fills the holder from the TreeListParam at that position. The one listener passed to the
 * constructor receives both menu and comment taps, and finds the tapped item through the tag_first
 * tag.
 */
package com.ellaren.hzxsd.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.TreeListParam;
import com.ellaren.hzxsd.util.GlideUtil;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;
import java.util.List;

import razerdp.github.com.widget.PhotoContents;

public class TreeZoneAdapter extends RecyclerView.Adapter<TreeZoneAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<TreeListParam> mDataList;
    /**
     * The prefix is joined to each item's image path with no separator added, so it must end in
     * "/" when the paths do not start with one. setImageUrl changes it only for items bound
     * afterwards.
     */
    private String mUrl = "https://www.shop.example/";
    private View.OnClickListener mClick;

    public TreeZoneAdapter(Context context, ArrayList<TreeListParam> list, View.OnClickListener click) {
        mContext = context;
        mDataList = list;
        mClick = click;
    }

    public void setImageUrl(String url) {
        mUrl = url;
    }

    @Override
    public TreeZoneAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context replaces the constructor's one and is then used for every inflation
        // and image load in later binds.
        mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tree_zone, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TreeZoneAdapter.MyViewHolder holder, final int position) {

        // The avatar URL is plain concatenation: a prefix "a/" and an image "b.png" give
        // "a/b.png".
        GlideUtil.load(mContext, mUrl + mDataList.get(position).image, holder.mUserImage, GlideUtil.getOption());

        String nick;
        // A null nickname shows "--" instead of empty text.
        if (mDataList.get(position).nickname == null) {
            nick = "--";
        } else {
            nick = mDataList.get(position).nickname;
        }
        holder.mNick.setText(nick);

        holder.mContent.setText(mDataList.get(position).content);

        holder.mCreateTime.setText(PublicUtil.stampToDate(mDataList.get(position).addTime, "MM月dd日 HH:mm"));

        // The holder is reused for other rows, so both tags are rewritten on every bind; the menu
        // listener reads the item from tag_first and its position from tag_second.
        holder.mMenuImg.setTag(R.id.tag_first, mDataList.get(position));
        holder.mMenuImg.setTag(R.id.tag_second, position);

        // A fresh list is built on every bind, and null or empty attachments leave it empty, so a
        // recycled grid shows no images from the previous row.
        List<TreeListParam> imgList = new ArrayList<>();
        if (mDataList.get(position).attachViewVoList != null && mDataList.get(position).attachViewVoList.size() != 0) {
            imgList.addAll(mDataList.get(position).attachViewVoList);
        }
        holder.adapter.setData(imgList);
        holder.adapter.notifyDataChanged();

        // The comment area is emptied and hidden before refilling because recycled holders still
        // carry the last row's comments. It becomes visible only when this item has at least one
        // comment.
        holder.mCommentLayout.removeAllViews();
        holder.mCommentLayout.setVisibility(View.GONE);

        if (mDataList.get(position).commentViewVoList != null && mDataList.get(position).commentViewVoList.size() != 0) {
            holder.mCommentLayout.setVisibility(View.VISIBLE);
            // Each top-level comment is added as a row showing the name in colour, then the
            // content, followed at once by its replies. Replies therefore sit directly under their
            // parent in list order.
            for (int i = 0; i < mDataList.get(position).commentViewVoList.size(); i++) {
                final TreeListParam param = mDataList.get(position).commentViewVoList.get(i);
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_eva_content, null);
                TextView mContentCh = view.findViewById(R.id.m_content_ch);
                mContentCh.setOnClickListener(mClick);
                // Each comment row carries its own TreeListParam, so the shared listener can tell
                // which comment was tapped.
                mContentCh.setTag(R.id.tag_first, param);
                mContentCh.setText(Html.fromHtml("<font color='#636a97'>" + param.nickName + "</font>" + "：" + param.content));
                holder.mCommentLayout.addView(view);

                if (param.secondList != null && param.secondList.size() != 0) {
                    for (int j = 0; j < param.secondList.size(); j++) {
                        final TreeListParam param1 = param.secondList.get(j);
                        View view1 = LayoutInflater.from(mContext).inflate(R.layout.item_eva_content_two, null);
                        TextView mContentChTwo = view1.findViewById(R.id.m_content_ch_two);
                        mContentChTwo.setOnClickListener(mClick);
                        mContentChTwo.setTag(R.id.tag_first, param1);
                        // A reply row shows the replier's name and the replied-to name, both in
                        // colour, then the content.
                        mContentChTwo.setText(Html.fromHtml("<font color='#636a97'>" + param1.nickName + "</font>" + " 回复 " + "<font color='#636a97'>" + param1.upNickName + "</font>" + "：" + param1.content));
                        holder.mCommentLayout.addView(view1);
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (mDataList != null) {
            return mDataList.size();
        }
        return 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.m_user_image)
        ImageView mUserImage;
        @BindView(R.id.nick)
        TextView mNick;
        @BindView(R.id.m_content)
        TextView mContent;
        @BindView(R.id.create_time)
        TextView mCreateTime;
        @BindView(R.id.menu_img)
        ImageView mMenuImg;
        @BindView(R.id.circle_image_container)
        PhotoContents mImageContainer;
        @BindView(R.id.comment_praise_layout)
        LinearLayout mCommentLayout;
        private InnerContainerAdapter adapter;

        private MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // Each holder gets one grid adapter for its lifetime; binds only swap its data through
            // setData and notifyDataChanged.
            adapter = new InnerContainerAdapter(mContext);
            mImageContainer.setAdapter(adapter);

            // The listener is attached once per holder rather than per bind, because the item it
            // acts on comes from the tags set in onBindViewHolder.
            mMenuImg.setOnClickListener(mClick);
        }
    }
}
