/*
 * Lists product comments in a RecyclerView, each row showing its author, time and text, with
 * nested replies added below it. Rows and reply rows carry the comment id, nickname and customer
 * id as view tags under tag_first, tag_second and tag_three. The single click listener from the
 * constructor is set on both kinds of row, so it can read those tags from whichever view was
 * clicked.
 */
package com.ellaren.hzxsd.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.EvaluateListedParam;
import com.ellaren.hzxsd.util.PublicUtil;

import java.util.ArrayList;

public class ListedProductDetailEvaluateAdapter extends RecyclerView.Adapter<ListedProductDetailEvaluateAdapter.ViewHolder> {
    private Activity mActivity;
    /**
     * The empty list is replaced by the constructor argument, so a null argument makes
     * getItemCount throw.
     */
    private ArrayList<EvaluateListedParam> mData = new ArrayList<>();
    private View.OnClickListener mClick;

    public ListedProductDetailEvaluateAdapter(ArrayList<EvaluateListedParam> data, Activity mActivity, View.OnClickListener mClick) {
        this.mActivity = mActivity;
        this.mData = data;
        this.mClick = mClick;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onBindViewHolder(ListedProductDetailEvaluateAdapter.ViewHolder holder, int position) {
        // A missing nickname becomes a fixed anonymous label, and the same label is stored as
        // tag_second so click handling sees what is displayed.
        if (mData.get(position).nickName != null) {
            holder.mHeadName.setText(mData.get(position).nickName);
            holder.mTopView.setTag(R.id.tag_second, mData.get(position).nickName);
        } else {
            holder.mHeadName.setText("匿名");
            holder.mTopView.setTag(R.id.tag_second, "匿名");
        }
        // addTime goes to stampToDate without scaling, unlike the dealTime handling in
        // LatestDealAdapter.
        holder.mHeadTime.setText(PublicUtil.stampToDate(mData.get(position).addTime, "yyyy-MM-dd HH:mm:ss"));
        holder.mContent.setText(mData.get(position).content);
        // Old reply rows must be removed first; otherwise rebinding a holder would append replies
        // on top of the earlier ones.
        holder.mReplyContent.removeAllViews();
        holder.mTopView.setTag(R.id.tag_first, mData.get(position).commentId);
        holder.mTopView.setTag(R.id.tag_three, mData.get(position).custId);

        // A null or empty secondList adds no reply rows. Otherwise each reply inflates its own
        // row, tagged in the same three-key scheme as the parent so the shared listener can handle
        // both.
        if (mData.get(position).secondList != null && mData.get(position).secondList.size() != 0) {
            for (int i = 0; i < mData.get(position).secondList.size(); i++) {
                View contentChildTwo = LayoutInflater.from(mActivity).inflate(R.layout.fragment_listed_product_detail_evaluate_item_two, null);
                LinearLayout mLayout = (LinearLayout) contentChildTwo.findViewById(R.id.e_child_view);
                mLayout.setTag(R.id.tag_first, mData.get(position).secondList.get(i).commentId);
                mLayout.setTag(R.id.tag_second, mData.get(position).secondList.get(i).nickName);
                mLayout.setTag(R.id.tag_three, mData.get(position).secondList.get(i).custId);
                mLayout.setOnClickListener(mClick);
                TextView name = (TextView) contentChildTwo.findViewById(R.id.e_head_name);
                TextView time = (TextView) contentChildTwo.findViewById(R.id.e_head_time);
                TextView content = (TextView) contentChildTwo.findViewById(R.id.e_content);
                // Shows the reply author, the reply marker and the nickname of the person being
                // answered, e.g. "A 回复 B".
                name.setText(mData.get(position).secondList.get(i).nickName + " 回复 " + mData.get(position).secondList.get(i).upNickName);
                time.setText(PublicUtil.stampToDate(mData.get(position).secondList.get(i).addTime, "yyyy-MM-dd HH:mm:ss"));
                content.setText(mData.get(position).secondList.get(i).content);
                holder.mReplyContent.addView(contentChildTwo);
            }
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.fragment_listed_product_detail_evaluate_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The listener is set once per holder; the tags updated on each bind tell it which comment
        // was tapped.
        viewHolder.mTopView.setOnClickListener(mClick);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {

        // Each position gets its own view type, so RecyclerView never hands one position's holder
        // to another position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.l_top_view)
        LinearLayout mTopView;
        @BindView(R.id.e_head_name)
        TextView mHeadName;
        @BindView(R.id.e_head_time)
        TextView mHeadTime;
        @BindView(R.id.e_content)
        TextView mContent;
        @BindView(R.id.e_reply_content)
        LinearLayout mReplyContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
