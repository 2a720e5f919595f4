package com.ellaren.hzxsd.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ellaren.hzxsd.bean.WaterParam;
import com.ellaren.hzxsd.ui.activity.MapTreesListActivity;

import java.util.List;

/**
 * The nursery map: one spot per product class, spread over the map three to a row. Tapping a spot
 * opens the trees of that class (MapTreesListActivity with its classId).
 */
public class TreesFrameLayout extends FrameLayout {
    private static final int COLUMNS = 3;

    public TreesFrameLayout(Context context) {
        super(context);
    }

    public TreesFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the spots with one per class of data, in its order.
     */
    public void setData(List<WaterParam> data) {
        removeAllViews();
        int padding = dp(8);
        for (final WaterParam item : data) {
            TextView spot = new TextView(getContext());
            spot.setText(item.getClassName());
            spot.setTextColor(Color.WHITE);
            spot.setGravity(Gravity.CENTER);
            spot.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(16));
            background.setColor(0xCC25C234);
            spot.setBackground(background);
            spot.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    getContext().startActivity(new Intent(getContext(), MapTreesListActivity.class)
                            .putExtra("classId", item.getClassId()));
                }
            });
            addView(spot, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    /** The height of one row of spots for a map of the given width. */
    private int rowHeight(int width) {
        return width / COLUMNS * 2 / 3;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = width / COLUMNS;
        int count = getChildCount();
        int childSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.AT_MOST);
        for (int i = 0; i < count; i++) {
            getChildAt(i).measure(childSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        int rows = (count + COLUMNS - 1) / COLUMNS;
        // The lowered middle column needs a third of a row more.
        int height = getPaddingTop() + getPaddingBottom() + rows * rowHeight(width) + rowHeight(width) / 3;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /**
     * Each spot is centred in its cell; the middle column sits lower than the outer two, so the
     * spots look scattered over the ground.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int cell = width / COLUMNS;
        int row = rowHeight(width);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int column = i % COLUMNS;
            int x = column * cell + (cell - child.getMeasuredWidth()) / 2;
            int y = getPaddingTop() + (i / COLUMNS) * row + (column == 1 ? row / 3 : 0)
                    + (row - child.getMeasuredHeight()) / 2;
            child.layout(x, y, x + child.getMeasuredWidth(), y + child.getMeasuredHeight());
        }
    }
}
