/*
 * Lays out adapter-built tag views in wrapping rows and manages single selection over them.
 * setAdapter registers an observer, and each onChanged rebuilds every child through reloadData.
 * onMeasure sizes the rows from the children and their margins, and onLayout then places them row
 * by row with the same fits-or-wraps test. Selection state lives in the TagInfo each child carries
 * as its tag. onTagClick rewrites every child's TagInfo flag and selected state together, so the
 * two never disagree.
 */
package com.ellaren.hzxsd.ui.activity.sku;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Flow layout of TagInfo tags: the adapter's views are placed left to right, and a new row starts
 * when the next child, margins included, would pass the width. Each child carries its TagInfo as
 * its tag. In single mode a tap selects that tag and clears the others, and a tap on the selected
 * tag clears it; the listener then hears the selected positions, and the tapped tag's position,
 * id and text.
 */
public class FlowTagLayout extends ViewGroup {
    private static final int FLOW_TAG_CHECKED_NONE = 0;  // 不可选模式
    protected static final int FLOW_TAG_CHECKED_SINGLE = 1;  // 单选模式

    protected ListAdapter mAdapter;
    private AdapterDataSetObserver mDataSetObserver;
    private OnTagSelectListener mOnTagSelectListener;
    protected int mTagCheckMode = FLOW_TAG_CHECKED_NONE;

    public FlowTagLayout(Context context) {
        super(context);
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        // With an UNSPECIFIED width there is no limit, so every child stays on one row. Otherwise
        // a row may use the given width less the horizontal padding.
        int maxLineWidth = modeWidth == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : sizeWidth - getPaddingLeft() - getPaddingRight();

        int width = 0;
        int height = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // lineWidth > 0 keeps a child wider than a whole row on the current empty row, instead
            // of closing an empty row before it. Example: with maxLineWidth 300 and children 120
            // and 200 wide, 120 fits; then 120+200=320 > 300, so the first row closes at width 120
            // and the second starts at 200.
            if (lineWidth > 0 && lineWidth + childWidth > maxLineWidth) {
                // 换行
                width = Math.max(width, lineWidth);
                height += lineHeight;
                lineWidth = childWidth;
                lineHeight = childHeight;
            } else {
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last row is never closed inside the loop, so it is folded in here before the padding
        // is added.
        width = Math.max(width, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY keeps the parent's size as given. AT_MOST and UNSPECIFIED report the size of the
        // content.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width,
                modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // left starts at the left padding, so left > getPaddingLeft() means the row already holds
        // a child. As in onMeasure, a child too wide for any row is placed alone rather than after
        // an empty row.
        int maxRight = getWidth() - getPaddingRight();
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            if (left > getPaddingLeft() && left + lp.leftMargin + childWidth + lp.rightMargin > maxRight) {
                // 另起一行
                left = getPaddingLeft();
                top += lineHeight;
                lineHeight = 0;
            }
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            child.layout(cl, ct, cl + childWidth, ct + childHeight);
            left += lp.leftMargin + childWidth + lp.rightMargin;
            // Row height includes the vertical margins, and top advances by it when the next row
            // starts.
            lineHeight = Math.max(lineHeight, lp.topMargin + childHeight + lp.bottomMargin);
        }
    }

    /**
     * Every path yields MarginLayoutParams because onMeasure and onLayout cast each child's params
     * to it. checkLayoutParams makes addView convert any other type through
     * generateLayoutParams(LayoutParams).
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /**
     * Swaps the adapter. The tags appear when the adapter calls notifyDataSetChanged.
     */
    public void setAdapter(ListAdapter adapter) {
        // The old adapter is detached first, so its later changes no longer rebuild this layout.
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }
        removeAllViews();
        mAdapter = adapter;
        if (mAdapter != null) {
            mDataSetObserver = new AdapterDataSetObserver();
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
    }

    /**
     * 0: tags cannot be selected; 1: single choice.
     */
    public void setTagCheckedMode(int tagCheckMode) {
        mTagCheckMode = tagCheckMode;
    }

    public void setOnTagSelectListener(OnTagSelectListener listener) {
        mOnTagSelectListener = listener;
    }

    /**
     * Builds one child per adapter item; a tag that is already selected (for example from an
     * earlier opening of the same list) shows as selected.
     */
    protected void reloadData() {
        removeAllViews();
        // This is reached only from the observer, which is registered only for a non-null adapter,
        // so mAdapter is set here.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            // No convertView is offered, so each reload asks the adapter for a view for every item
            // again.
            final View childView = mAdapter.getView(i, null, this);
            addView(childView, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final TagInfo info = (TagInfo) childView.getTag();
            childView.setSelected(info != null && info.isSelect);
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The mode is read at click time, so setTagCheckedMode takes effect on
                    // existing tags without a reload. In mode 0 clicks do nothing.
                    if (mTagCheckMode == FLOW_TAG_CHECKED_SINGLE) {
                        onTagClick(childView);
                    }
                }
            });
        }
    }

    private void onTagClick(View clicked) {
        TagInfo info = (TagInfo) clicked.getTag();
        // select is the new state of the tapped tag. Every child's flag is rewritten, so at most
        // one tag ends selected. Example: with tags 0 to 3 and tag 2 selected, tapping 1 gives
        // select=true and list [1]. Tapping 2 instead gives select=false and list [].
        boolean select = !info.isSelect;
        List<Integer> selectedList = new ArrayList<>();
        for (int j = 0; j < getChildCount(); j++) {
            View child = getChildAt(j);
            TagInfo other = (TagInfo) child.getTag();
            boolean on = select && child == clicked;
            other.isSelect = on;
            child.setSelected(on);
            if (on) {
                selectedList.add(j);
            }
        }
        if (mOnTagSelectListener != null) {
            // selectedList holds child indices, while the position passed is the TagInfo's own
            // position field, which the adapter set and which may differ from the index.
            mOnTagSelectListener.onItemSelect(this, selectedList, info.position, info.id, info.text, select);
        }
    }

    /**
     * Only onChanged is handled, so an invalidation from the adapter leaves the current tags in
     * place.
     */
    private class AdapterDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            reloadData();
        }
    }
}
