/*
 * The mPagingEnabled flag gates both touch overrides, so a single setPagingEnabled call turns
 * swiping off or back on, and onMeasure settles the height before ViewPager's own measuring runs.
 */
package com.ellaren.hzxsd.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * ViewPager whose swiping can be turned off (pages then change only through setCurrentItem) and
 * which, when its height is not fixed, is as tall as its tallest page.
 */
public class NoSliderAndAutoHeightViewPager extends ViewPager {
    private boolean mPagingEnabled = true;

    public NoSliderAndAutoHeightViewPager(Context context) {
        super(context);
    }

    public NoSliderAndAutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        mPagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When paging is off, the && skips ViewPager's handling, so it never intercepts a swipe
        // and the touch stays with the page's own views.
        return mPagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return mPagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            // Only pages already added as children count, so the height can grow as the adapter
            // adds pages; children of 300 and 450 px give 450.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                height = Math.max(height, child.getMeasuredHeight());
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
