/*
 * Fills a RecyclerView with product evaluations, one row per DetailEvaluateListParam.
 * onCreateViewHolder inflates the row layout, and the ViewHolder binds its views through
 * ButterKnife. onBindViewHolder then writes the buyer header, the review text, up to four review
 * images and up to three reply lines into those views. Every optional view is hidden first and
 * shown again only when its data is present, so a reused row never keeps content from an earlier
 * item. Images are loaded through GlideUtil with the stored Activity as context.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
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
import com.ellaren.hzxsd.bean.DetailEvaluateListParam;
import com.ellaren.hzxsd.util.GlideUtil;

import java.util.ArrayList;

public class GroupBuyingDetailEvaluateAdapter extends RecyclerView.Adapter<GroupBuyingDetailEvaluateAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * Row data. The constructor replaces this empty list with the caller's list itself, not a
     * copy, so later changes to that list reach the rows only after the caller notifies the
     * adapter.
     */
    private ArrayList<DetailEvaluateListParam> mData = new ArrayList<>();

    public GroupBuyingDetailEvaluateAdapter(ArrayList<DetailEvaluateListParam> object, Activity activity) {
        mActivity = activity;
        mData = object;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //头部
        holder.mHeadName.setText(mData.get(position).buyerCustName);
        // The avatar is loaded with the circle option, unlike the review images, which use the
        // plain option in showImage.
        GlideUtil.load(mActivity, mData.get(position).filePath, holder.mHeadImage, GlideUtil.getCircleOption());
        holder.mHeadTime.setText(mData.get(position).buyerAddDate);
        holder.mContent.setText(mData.get(position).buyerDesc);
        // Every image view is reset to hidden before filling, so a row whose filePathList is null
        // keeps the whole image strip gone.
        holder.mAllImage.setVisibility(View.GONE);
        holder.mImageOne.setVisibility(View.GONE);
        holder.mImageTwo.setVisibility(View.GONE);
        holder.mImageThree.setVisibility(View.GONE);
        holder.mImageFour.setVisibility(View.GONE);
        if (mData.get(position).filePathList != null) {
            // An empty but non-null list still shows the strip, just with all four images hidden.
            holder.mAllImage.setVisibility(View.VISIBLE);
            for (int i = 0; i < mData.get(position).filePathList.size(); i++) {
                // Only indexes 0 to 3 have a view. With six paths, for example, the fifth and
                // sixth fall through the switch and are not shown.
                switch (i) {
                    case 0:
                        showImage(holder.mImageOne, mData.get(position).filePathList.get(i).filePath);
                        // tag_first records the image's index within the review and tag_second
                        // records the row position. Together they let a handler that reads the
                        // tags tell which picture of which review a view shows.
                        holder.mImageOne.setTag(R.id.tag_first, 0);
                        holder.mImageOne.setTag(R.id.tag_second, position);
                        break;
                    case 1:
                        showImage(holder.mImageTwo, mData.get(position).filePathList.get(i).filePath);
                        holder.mImageTwo.setTag(R.id.tag_first, 1);
                        holder.mImageTwo.setTag(R.id.tag_second, position);
                        break;
                    case 2:
                        showImage(holder.mImageThree, mData.get(position).filePathList.get(i).filePath);
                        holder.mImageThree.setTag(R.id.tag_first, 2);
                        holder.mImageThree.setTag(R.id.tag_second, position);
                        break;
                    case 3:
                        showImage(holder.mImageFour, mData.get(position).filePathList.get(i).filePath);
                        holder.mImageFour.setTag(R.id.tag_first, 3);
                        holder.mImageFour.setTag(R.id.tag_second, position);
                        break;

                }
            }
        }
        //评价回复
        holder.mSellerDesc.setVisibility(View.GONE);
        holder.mChaseDesc.setVisibility(View.GONE);
        holder.mChaseReplyDesc.setVisibility(View.GONE);
        // A reply line appears only for non-null, non-empty text, prefixed with its fixed label.
        // Otherwise it stays hidden from the reset above.
        if (mData.get(position).sellerDesc != null && !mData.get(position).sellerDesc.isEmpty()) {
            showReply(holder.mSellerDesc, "卖家回复：" + mData.get(position).sellerDesc);
        }
        if (mData.get(position).chaseDesc != null && !mData.get(position).chaseDesc.isEmpty()) {
            showReply(holder.mChaseDesc, "追评：" + mData.get(position).chaseDesc);
        }
        if (mData.get(position).chaseReplyDesc != null && !mData.get(position).chaseReplyDesc.isEmpty()) {
            showReply(holder.mChaseReplyDesc, "追评回复：" + mData.get(position).chaseReplyDesc);
        }
    }

    /**
     * Makes the line visible before setting its text, undoing the hide done at the start of each
     * bind.
     */
    private void showReply(TextView textView, String text) {
        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }

    private void showImage(ImageView imageView, String filePath) {
        imageView.setVisibility(View.VISIBLE);
        GlideUtil.load(mActivity, filePath, imageView, GlideUtil.getOption());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_group_detail_evaluate_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Returns the position itself, so every row has its own view type and RecyclerView reuses a
     * holder only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        //头部
        @BindView(R.id.e_head_image)
        ImageView mHeadImage;
        @BindView(R.id.e_head_name)
        TextView mHeadName;
        @BindView(R.id.e_head_time)
        TextView mHeadTime;
        @BindView(R.id.e_content)
        TextView mContent;
        @BindView(R.id.l_i_all_image)
        LinearLayout mAllImage;
        @BindView(R.id.l_i_image_one)
        ImageView mImageOne;
        @BindView(R.id.l_i_image_two)
        ImageView mImageTwo;
        @BindView(R.id.l_i_image_three)
        ImageView mImageThree;
        @BindView(R.id.l_i_image_four)
        ImageView mImageFour;
        //评价回复
        @BindView(R.id.l_i_seller_desc)
        TextView mSellerDesc;
        @BindView(R.id.l_i_chase_desc)
        TextView mChaseDesc;
        @BindView(R.id.l_i_chase_reply_desc)
        TextView mChaseReplyDesc;

        /**
         * Binds the annotated fields from itemView and registers the holder as the row's click
         * listener.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
        }
    }

}
