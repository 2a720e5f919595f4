package com.ellaren.hzxsd.util.chart.my;

import android.util.SparseArray;

import com.github.mikephil.charting.components.XAxis;

/**
 * X axis whose labels are given by x index (for example the start and end of each trading
 * session) instead of one per value; MyXAxisRenderer draws them and their grid lines.
 */
public class MyXAxis extends XAxis {
    private SparseArray<String> mXLabels = new SparseArray<>();

    public SparseArray<String> getXLabels() {
        return mXLabels;
    }

    public void setXLabels(SparseArray<String> xLabels) {
        mXLabels = xLabels;
    }
}
