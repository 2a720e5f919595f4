package com.ellaren.hzxsd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * ListView that is as tall as all its rows, for use inside a scroll view. It never scrolls itself.
 */
public class TestListView extends ListView {

    public TestListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Measures with the largest AT_MOST height a spec can carry, so every row is laid out.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
