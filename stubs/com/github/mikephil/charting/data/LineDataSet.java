// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.LineDataSet: a plain stand-in;
// the entries of one line and how it is drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    private float mLineWidth = Utils.convertDpToPixel(1f);
    private boolean mDrawCircles = true;
    private int mCircleColor = Color.rgb(140, 234, 255);
    private float mCircleRadius = Utils.convertDpToPixel(4f);
    private boolean mDrawCircleHole = true;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    /** Line width in dp (0.2 to 10). */
    public void setLineWidth(float width) {
        width = Math.max(0.2f, Math.min(10f, width));
        mLineWidth = Utils.convertDpToPixel(width);
    }

    public float getLineWidth() {
        return mLineWidth;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setCircleColor(int color) {
        mCircleColor = color;
    }

    public int getCircleColor() {
        return mCircleColor;
    }

    /**
     * With no setter here, the radius stays at 4 dp, whereas the library's LineDataSet lets the
     * circle radius be changed.
     */
    public float getCircleRadius() {
        return mCircleRadius;
    }

    public void setDrawCircleHole(boolean enabled) {
        mDrawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return mDrawCircleHole;
    }
}
