// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarDataSet: a plain stand-in;
// the entries of one row of bars and how they are drawn.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet extends DataSet<BarEntry> {

    private float mBarSpace = 0.15f;
    private int mHighLightAlpha = 120;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    /** Space left free on each x slot, in percent of the slot (0 to 100). */
    public void setBarSpacePercent(float percent) {
        mBarSpace = Math.max(0f, Math.min(100f, percent)) / 100f;
    }

    /** Free share of each x slot, 0 to 1. */
    public float getBarSpace() {
        return mBarSpace;
    }

    public void setHighLightAlpha(int alpha) {
        mHighLightAlpha = alpha;
    }

    public int getHighLightAlpha() {
        return mHighLightAlpha;
    }
}
