package com.ellaren.hzxsd.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.TreeListParam;

/**
 * The like and comment menu of one post of a tree's feed, shown to the left of the post's menu
 * icon. A tap closes it and reports the post it was opened for.
 */
public class CommentPopup extends PopupWindow implements View.OnClickListener {
    private TextView mLike;
    private TreeListParam mMomentInfo;
    private OnCommentPopupClickListener mOnCommentPopupClickListener;
    private final int[] mLocation = new int[2];

    public CommentPopup(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.popup_comment, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mLike = view.findViewById(R.id.cp_like);
        mLike.setOnClickListener(this);
        view.findViewById(R.id.cp_comment).setOnClickListener(this);
    }

    public void setOnCommentPopupClickListener(OnCommentPopupClickListener listener) {
        mOnCommentPopupClickListener = listener;
    }

    /**
     * Sets the post the next showing acts on; the like button offers to cancel a like already
     * given.
     */
    public void updateMomentInfo(@NonNull TreeListParam info) {
        mMomentInfo = info;
        mLike.setText(info.givelike ? "取消" : "赞");
    }

    /**
     * Shows the menu to the left of anchor, centred on it vertically.
     */
    public void showPopupWindow(View anchor) {
        View content = getContentView();
        content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        anchor.getLocationOnScreen(mLocation);
        int x = mLocation[0] - content.getMeasuredWidth();
        int y = mLocation[1] + (anchor.getHeight() - content.getMeasuredHeight()) / 2;
        showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mOnCommentPopupClickListener == null) {
            return;
        }
        if (v.getId() == R.id.cp_like) {
            mOnCommentPopupClickListener.onLikeClick(v, mMomentInfo, mMomentInfo.givelike);
        } else if (v.getId() == R.id.cp_comment) {
            mOnCommentPopupClickListener.onCommentClick(v, mMomentInfo);
        }
    }

    public interface OnCommentPopupClickListener {
        /**
         * isLike tells whether the post was liked when the menu opened.
         */
        void onLikeClick(View v, @NonNull TreeListParam moment, boolean isLike);

        void onCommentClick(View v, @NonNull TreeListParam moment);
    }
}
