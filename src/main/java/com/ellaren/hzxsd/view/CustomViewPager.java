package com.ellaren.hzxsd.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * ViewPager as tall as the page shown (when its parent leaves the height open): each page
 * registers its view with setObjectForPosition, and resetHeight makes the pager measure itself
 * again to the height of that position's view.
 */
public class CustomViewPager extends ViewPager {
    private Map<Integer, View> mChildrenViews = new HashMap<>();
    private int mCurrent;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Keeps the view of the page at this position, to take its height from. */
    public void setObjectForPosition(View view, int position) {
        mChildrenViews.put(position, view);
    }

    /** Takes the height of the page at this position from now on. */
    public void resetHeight(int current) {
        mCurrent = current;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A height fixed by the parent is kept; otherwise the shown page decides it.
        View child = mChildrenViews.get(mCurrent);
        if (child != null && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(child.getMeasuredHeight(),
                    MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
