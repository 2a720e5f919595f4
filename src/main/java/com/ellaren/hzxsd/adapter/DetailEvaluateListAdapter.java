/*
 * Fills a RecyclerView with buyer evaluations. Each row shows the buyer name, a circular avatar,
 * the date and the text, then up to four attached images, then optional seller-reply, follow-up
 * and follow-up-reply lines. onBindViewHolder first hides every optional view and then shows only
 * what the current item has, so a reused holder never keeps another row's content. Images are
 * loaded through GlideUtil with the activity as context. Each shown image is tagged with its index
 * and row position.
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

public class DetailEvaluateListAdapter extends RecyclerView.Adapter<DetailEvaluateListAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and as the Glide load context.
     */
    private Activity mActivity;
    /**
     * The constructor replaces this empty list with the caller's list by reference. Later changes
     * to that list appear after a notify call.
     */
    private ArrayList<DetailEvaluateListParam> mData = new ArrayList<>();
    private showBigImage mback;

    public DetailEvaluateListAdapter(ArrayList<DetailEvaluateListParam> data, Activity activity, showBigImage back) {
        this.mActivity = activity;
        this.mData = data;
        this.mback = back;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. A holder created for one
        // position is therefore only handed back to that same position.
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout; viewType is ignored.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_detail_evaluate_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.mHeadName.setText(mData.get(position).buyerCustName);
        GlideUtil.load(mActivity, mData.get(position).filePath, holder.mHeadImage, GlideUtil.getCircleOption());
        holder.mHeadTime.setText(mData.get(position).buyerAddDate);
        holder.mContent.setText(mData.get(position).buyerDesc);
        // Everything optional is reset to GONE before being shown again. This keeps a rebind from
        // leaving visible images or replies from earlier data.
        holder.mAllImage.setVisibility(View.GONE);
        holder.mImageOne.setVisibility(View.GONE);
        holder.mImageTwo.setVisibility(View.GONE);
        holder.mImageThree.setVisibility(View.GONE);
        holder.mImageFour.setVisibility(View.GONE);
        // A null list leaves the image strip hidden. An empty, non-null list shows the strip with
        // no images in it.
        if (mData.get(position).filePathList != null) {
            holder.mAllImage.setVisibility(View.VISIBLE);
            for (int i = 0; i < mData.get(position).filePathList.size(); i++) {
                // Only indices 0 to 3 have a slot. With six images, the first four fill the slots
                // and indices 4 and 5 are skipped.
                switch (i) {
                    case 0:
                        showImage(holder.mImageOne, mData.get(position).filePathList.get(i).filePath);
                        // tag_first holds the image index within the row and tag_second the row
                        // position. For example, the third image of row 7 gets 2 and 7.
                        holder.mImageOne.setTag(R.id.tag_first, i);
                        holder.mImageOne.setTag(R.id.tag_second, position);
                        break;
                    case 1:
                        showImage(holder.mImageTwo, mData.get(position).filePathList.get(i).filePath);
                        holder.mImageTwo.setTag(R.id.tag_first, i);
                        holder.mImageTwo.setTag(R.id.tag_second, position);
                        break;
                    case 2:
                        showImage(holder.mImageThree, mData.get(position).filePathList.get(i).filePath);
                        holder.mImageThree.setTag(R.id.tag_first, i);
                        holder.mImageThree.setTag(R.id.tag_second, position);
                        break;
                    case 3:
                        showImage(holder.mImageFour, mData.get(position).filePathList.get(i).filePath);
                        holder.mImageFour.setTag(R.id.tag_first, i);
                        holder.mImageFour.setTag(R.id.tag_second, position);
                        break;
                }
            }
        }
        holder.mSellerDesc.setVisibility(View.GONE);
        holder.mChaseDesc.setVisibility(View.GONE);
        holder.mChaseReplyDesc.setVisibility(View.GONE);
        // A null or empty reply keeps the line hidden. Otherwise the text is prefixed with the
        // label "seller reply:".
        if (mData.get(position).sellerDesc != null && !mData.get(position).sellerDesc.isEmpty()) {
            showReply(holder.mSellerDesc, "卖家回复：" + mData.get(position).sellerDesc);
        }

        // Same rule for the follow-up review, with the label "follow-up review:".
        if (mData.get(position).chaseDesc != null && !mData.get(position).chaseDesc.isEmpty()) {
            showReply(holder.mChaseDesc, "追评：" + mData.get(position).chaseDesc);
        }

        // Same rule for the reply to the follow-up, with its own label.
        if (mData.get(position).chaseReplyDesc != null && !mData.get(position).chaseReplyDesc.isEmpty()) {
            showReply(holder.mChaseReplyDesc, "追评回复：" + mData.get(position).chaseReplyDesc);
        }
    }

    /**
     * Makes the line visible, undoing the GONE reset done earlier in the bind.
     */
    private void showReply(TextView view, String text) {
        view.setVisibility(View.VISIBLE);
        view.setText(text);
    }

    /**
     * Makes the slot visible and loads the image with the plain option, not the circular one used
     * for the avatar.
     */
    private void showImage(ImageView view, String image) {
        view.setVisibility(View.VISIBLE);
        GlideUtil.load(mActivity, image, view, GlideUtil.getOption());
    }



    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Callback handed in through the constructor. Its implementer receives a position and a second
     * int.
     */
    public interface showBigImage {
        void showImage(int position, int two);
    }

    /**
     * Views are injected by ButterKnife.bind through the generated binding class. The row view
     * registers this holder as its own click listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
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
        @BindView(R.id.l_i_seller_desc)
        TextView mSellerDesc;
        @BindView(R.id.l_i_chase_desc)
        TextView mChaseDesc;
        @BindView(R.id.l_i_chase_reply_desc)
        TextView mChaseReplyDesc;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, itemView);
            view.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            v.getId();
        }
    }
}
