/*
 * Lays out child tag views left to right and starts a new row when the next tag would pass the
 * view's width; it also tracks which tag is chosen. setAdapter registers an
 * AdapterDataSetObserver. When the adapter reports a change, reloadData rebuilds one child per
 * item and wires up single-choice clicks. Each child carries a ListedPriceBean as its view tag.
 * The chosen state is kept in three places that the code updates together: mCheckedTagArray, the
 * view's selected flag and the bean's isSelect. onLayout both positions the children and settles a
 * first choice, which it reports through ListedOnTagSelectListener.
 */
package com.ellaren.hzxsd.ui.activity.sku;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.ListedPriceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ListedFlowTagLayout extends ViewGroup {
    /**
     * Values for setTagCheckedMode. Only FLOW_TAG_CHECKED_SINGLE changes behaviour, both for
     * clicks in reloadData and for the reports in onLayout; the other two leave clicks unhandled.
     */
    public static final int FLOW_TAG_CHECKED_NONE = 0;  // 不可选模式
    public static final int FLOW_TAG_CHECKED_SINGLE = 1;  // 单选模式
    public static final int FLOW_TAG_CHECKED_MULTI = 2;  // 多选模式
    private static final String TAG = "ListedFlowTagLayout";

    ListAdapter mAdapter;
    AdapterDataSetObserver mDataSetObserver;
    /**
     * Set once a layout pass has sent its sign-false report to the listener. onChanged clears it,
     * so each data change can send that report again.
     */
    private boolean isSetListener=false;
    OnTagClickListener mOnTagClickListener;  // 标签点击监听器

    ListedOnTagSelectListener mOnTagSelectListener;  // 标签选择监听器

    private int mTagCheckMode = FLOW_TAG_CHECKED_NONE;  // 标签选择模式

    /**
     * Maps position to checked flag. reloadData writes false for every adapter position, and the
     * first-tag default in onLayout applies only while no entry holds true.
     */
    private SparseBooleanArray mCheckedTagArray = new SparseBooleanArray();  // 被选中的标签

    /**
     * Last position onLayout found selected, or 0 from the first-tag default.
     */
    private int selectPositon = 0;
    private List<Integer> integers;

    public ListedFlowTagLayout(Context context) {
        super(context);
    }

    public ListedFlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListedFlowTagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    /**
     * Measures every child with the parent's specs, then packs the children into rows. A child
     * starts a new row when lineWidth plus its width with margins exceeds the given width. For
     * example, with a width of 300 and three children of 120 each, the third child wraps, giving a
     * measured width of 240 and a height of two row heights. In EXACTLY mode the given size is
     * kept instead.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);//ViewGroup的实际宽度
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);//ViewGroup的实际高度
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int height = 0;
        int width = 0;

        int lineHeight = 0;
        int lineWidth = 0;

        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();
            MarginLayoutParams cParams = (MarginLayoutParams) child.getLayoutParams();
            int cMeasureWidth = cWidth + cParams.leftMargin + cParams.rightMargin;
            int cMeasureHeight = cHeight + cParams.topMargin + cParams.bottomMargin;
            if (lineWidth + cMeasureWidth > sizeWidth) {//换行
                width = Math.max(width, lineWidth);
                height += lineHeight;

                lineWidth = cMeasureWidth;
                lineHeight = cMeasureHeight;
            } else {//不换行
                lineWidth += cMeasureWidth;
                lineHeight = Math.max(lineHeight, cMeasureHeight);
            }
            // The last child closes its row, so that row's width and height are added to the
            // totals.
            if (i == cCount - 1) {
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
            // This runs once per child, and only the last call's values count. With no children
            // the loop never runs, so the size set by super.onMeasure stands.
            setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width,
                    modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
        }
    }


    /**
     * Places children by the same row rule as onMeasure, but against the final width and skipping
     * GONE children. It then reconciles the selection state of each child that has a bean tag.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth();
        int cl = 0, ct = 0;
        int lineHeight = 0;
        int cCount = getChildCount();

        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE)
                continue;
            int cWidth = child.getMeasuredWidth();
            int cHeight = child.getMeasuredHeight();
            MarginLayoutParams cParams = (MarginLayoutParams) child.getLayoutParams();
            // A tag that would cross the right edge moves to column 0 of a new row, placed below
            // the tallest tag of the row before.
            if (cl + cParams.leftMargin + cWidth + cParams.rightMargin > width) {//另起一行
                ct += lineHeight;
                lineHeight = 0;
                cl = 0;
            }
            lineHeight = Math.max(lineHeight, cParams.topMargin + cHeight + cParams.bottomMargin);
            child.layout(cl + cParams.leftMargin, ct + cParams.topMargin, cl + cParams.leftMargin + cWidth, ct + cParams.topMargin + cHeight);
            cl += cParams.leftMargin + cWidth + cParams.rightMargin;


            // The bean is the view tag set by the adapter's getView, as ListedProperyTagAdapter
            // does. A child with no tag is only positioned.
            ListedPriceBean bean = (ListedPriceBean) child.getTag();
            if (bean != null) {
                // At the first tag, when nothing is checked yet, every adapter child is cleared
                // and child 0 is selected. This relies on the children matching the adapter items
                // one to one, as reloadData builds them.
                int childId = i;
                // 默认初次进来选中一个
                if (i == 0 && mCheckedTagArray.indexOfValue(true) < 0) {
                    // 全部设置成不选中
                    for (int j = 0; j < mAdapter.getCount(); j++) {
                        View childLili = getChildAt(j);
                        childLili.setSelected(false);
                        ListedPriceBean bean2 = (ListedPriceBean) childLili.getTag();
                        bean2.setSelect(false);
                    }
                    // 第一个选中
                    View childLili = getChildAt(0);
                    childLili.setSelected(true);
                    ListedPriceBean bean2 = (ListedPriceBean) childLili.getTag();
                    bean2.setSelect(true);
                    // This runs on a layout pass while no tag is checked, so the listener hears
                    // position 0 with sign true each time that happens.
                    if (mOnTagSelectListener != null) {
                        mOnTagSelectListener.onItemSelect(this, Arrays.asList( 0 ), true);
                    }

                } else {
                    // 其他的根据属性决定是否是选中
                    View childLili = getChildAt(childId);
                    // Otherwise the view's selected flag follows the bean. On each layout pass
                    // that reaches this branch, a selected bean is recorded and reported with sign
                    // true.
                    childLili.setSelected(bean.isSelect);
                    ListedPriceBean bean2 = (ListedPriceBean) childLili.getTag();
                    bean2.setSelect(bean.isSelect);
                    if (bean.isSelect) {
                        mCheckedTagArray.put(childId, true);
                        childLili.setSelected(true);
                        bean.setSelect(true);
                        if (mOnTagSelectListener != null) {
                            mOnTagSelectListener.onItemSelect(this, Arrays.asList( childId ), true);
                        }
                    }


                }
                if (!bean.isSelect){
                    TextView tag = (TextView) child.findViewById(R.id.tv_tag);
                }
                // isSelect can be true here either from the bean itself or from the first-tag
                // default above, because child 0's bean is the same object as bean when i is 0.
                // This branch records the position and, in single mode, sends one sign-false
                // report per data change.
                if (bean.isSelect) {
                    selectPositon = i;
                    mCheckedTagArray.put(selectPositon, true);
                    if (getmTagCheckMode() == FLOW_TAG_CHECKED_SINGLE) {
                        integers = new ArrayList<>();
                        integers.add(selectPositon);
                        if (mOnTagSelectListener != null && ! isSetListener) {
                            try {
                                // The try stops a listener exception from leaving the layout pass.
                                // isSetListener then stays false, so the report is tried again on
                                // the next pass.
                                mOnTagSelectListener.onItemSelect(ListedFlowTagLayout.this, integers, false);
                                isSetListener=true;
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }

                    }
                }
                // 默认选择第一个
                if (i == 0 && !bean.isSelect) {
                    // This runs only when some tag is already checked and the first bean is not.
                    // In single mode it still reports position 0 with sign false if no report has
                    // gone out since the last data change.
                    selectPositon = i;
                    selectPositon = 0;
                    if (getmTagCheckMode() == FLOW_TAG_CHECKED_SINGLE) {
                        integers = new ArrayList<>();
                        integers.add(selectPositon);
                        if (mOnTagSelectListener != null && ! isSetListener) {
                            try {
                                mOnTagSelectListener.onItemSelect(ListedFlowTagLayout.this, integers, false);
                                isSetListener=true;
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }

    }


    /**
     * Children inflated from XML get MarginLayoutParams, so the casts in onMeasure and onLayout
     * hold.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    public ListAdapter getAdapter() {
        return mAdapter;
    }

    // 初始化数据并显示
    private void reloadData() {
        // Rebuilds the children from scratch: one view per adapter item, each given WRAP_CONTENT
        // margin params and marked unchecked, so the first-tag default in onLayout applies again.
        removeAllViews();

        for (int i = 0; i < mAdapter.getCount(); i++) {
            final int position = i;
            mCheckedTagArray.put(i, false);
            // Passing null for convertView asks the adapter for a new view on every call.
            final View childView = mAdapter.getView(i, null, this);
            MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            addView(childView, lp);


            // Handles clicks only in single mode. Clicking the checked tag unchecks it and reports
            // an empty list. Clicking any other tag clears every tag, checks the clicked one and
            // reports its position. Both paths report with sign true.
            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getmTagCheckMode() == FLOW_TAG_CHECKED_SINGLE) {
                        ListedPriceBean bean = (ListedPriceBean) childView.getTag();

                        // 当前状态为选中
                        if (mCheckedTagArray.get(position)) {
                            mCheckedTagArray.put(position, false);
                            childView.setSelected(false);
                            bean.setSelect(false);
                            if (mOnTagSelectListener != null) {
                                try {
                                    mOnTagSelectListener.onItemSelect(ListedFlowTagLayout.this, new ArrayList<Integer>(), true);
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }

                        } else {
                            // Clears all three records of selection first, so only the clicked tag
                            // is left checked.
                            for (int j = 0; j < mAdapter.getCount(); j++) {
                                mCheckedTagArray.put(j, false);
                                View childLili = getChildAt(j);
                                childLili.setSelected(false);
                                ListedPriceBean bean2 = (ListedPriceBean) childLili.getTag();
                                bean2.setSelect(false);
                            }
                            // 选中当前
                            mCheckedTagArray.put(position, true);
                            childView.setSelected(true);
                            bean.setSelect(true);
                            if (mOnTagSelectListener != null) {
                                mOnTagSelectListener.onItemSelect(ListedFlowTagLayout.this,Arrays.asList(position), true);
                            }

                        }
                    }
                }
            });
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setOnTagSelectListener(ListedOnTagSelectListener listener) {
        mOnTagSelectListener = listener;
    }

    /**
     * Adds no tags itself; views appear only after the adapter calls notifyDataSetChanged, which
     * reaches reloadData through the observer. The old adapter's observer is removed first so that
     * adapter no longer triggers reloads here.
     */
    public void setAdapter(ListAdapter adapter) {
        if (mAdapter != null && mDataSetObserver != null) {
            mAdapter.unregisterDataSetObserver(mDataSetObserver);
        }

        removeAllViews();
        mAdapter = adapter;

        if (null != mAdapter) {
            mDataSetObserver = new AdapterDataSetObserver();
            mAdapter.registerDataSetObserver(mDataSetObserver);
        }
    }

    public int getmTagCheckMode() {
        return mTagCheckMode;
    }

    public void setTagCheckedMode(int tagCheckMode) {
        mTagCheckMode = tagCheckMode;
    }

    /**
     * Forwards adapter notifications to this layout. onInvalidated adds nothing beyond the base
     * behaviour.
     */
    class AdapterDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            // Clearing the flag before reloading lets the next layout pass send its sign-false
            // report for the new data.
            isSetListener=false;
            reloadData();
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
        }
    }
}
