// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis: a plain stand-in
// keeping the range settings, working out the drawn range and its evenly spaced labels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;

public class YAxis extends AxisBase {

    /** Whether the labels sit outside or inside the content area. */
    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    /** The side of the chart an axis is on, and the axis a data set is drawn against. */
    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;
    private YAxisLabelPosition mPosition = YAxisLabelPosition.OUTSIDE_CHART;
    protected YAxisValueFormatter mYAxisValueFormatter;
    private final DecimalFormat mDefaultFormat = new DecimalFormat("###,###,###,##0.##");
    private int mLabelCount = 6;
    private boolean mForceLabels = false;
    private boolean mStartAtZero = true;
    private boolean mShowOnlyMinMax = false;
    protected float mCustomAxisMax = Float.NaN;
    protected float mCustomAxisMin = Float.NaN;
    private float mSpacePercent = 10f;

    /** The drawn range, set by calculate. */
    public float mAxisMaximum = 0f;
    public float mAxisMinimum = 0f;
    public float mAxisRange = 0f;
    /** The values that get a label and a grid line, from bottom to top. */
    public float[] mEntries = new float[0];

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setPosition(YAxisLabelPosition pos) {
        mPosition = pos;
    }

    public YAxisLabelPosition getLabelPosition() {
        return mPosition;
    }

    /** Number of labels (2 to 25); the stand-in always spaces them evenly over the range. */
    public void setLabelCount(int count, boolean force) {
        mLabelCount = Math.max(2, Math.min(25, count));
        mForceLabels = force;
    }

    public int getLabelCount() {
        return mLabelCount;
    }

    public boolean isForceLabelsEnabled() {
        return mForceLabels;
    }

    /** Whether the range always takes in 0 (when it is worked out from the data). */
    public void setStartAtZero(boolean enabled) {
        mStartAtZero = enabled;
    }

    public boolean isStartAtZeroEnabled() {
        return mStartAtZero;
    }

    /** Whether only the lowest and highest label are drawn. */
    public void setShowOnlyMinMax(boolean enabled) {
        mShowOnlyMinMax = enabled;
    }

    public boolean isShowOnlyMinMaxEnabled() {
        return mShowOnlyMinMax;
    }

    /** Fixes the top of the range instead of taking it from the data. */
    public void setAxisMaxValue(float max) {
        mCustomAxisMax = max;
    }

    /** Fixes the bottom of the range instead of taking it from the data. */
    public void setAxisMinValue(float min) {
        mCustomAxisMin = min;
    }

    public void setValueFormatter(YAxisValueFormatter f) {
        mYAxisValueFormatter = f;
    }

    public YAxisValueFormatter getValueFormatter() {
        return mYAxisValueFormatter;
    }

    /** Whether the labels need room beside the content area. */
    public boolean needsOffset() {
        return isEnabled() && isDrawLabelsEnabled() && mPosition == YAxisLabelPosition.OUTSIDE_CHART;
    }

    /**
     * Works out the drawn range from the data's lowest and highest value (fixed ends win), with a
     * margin of 10 percent at the ends that come from the data, and the label values.
     */
    public void calculate(float dataMin, float dataMax) {
        float min = dataMin;
        float max = dataMax;
        if (mStartAtZero) {
            min = Math.min(0f, min);
            max = Math.max(0f, max);
        }
        float range = Math.abs(max - min);
        if (range == 0f) {
            max += 1f;
            min -= 1f;
            range = 2f;
        }
        float space = range / 100f * mSpacePercent;
        if (Float.isNaN(mCustomAxisMax)) {
            mAxisMaximum = max + space;
        } else {
            mAxisMaximum = mCustomAxisMax;
        }
        if (Float.isNaN(mCustomAxisMin)) {
            mAxisMinimum = (mStartAtZero && min == 0f) ? 0f : min - space;
        } else {
            mAxisMinimum = mCustomAxisMin;
        }
        mAxisRange = Math.abs(mAxisMaximum - mAxisMinimum);
        if (mAxisRange == 0f) {
            mAxisMaximum += 1f;
            mAxisMinimum -= 1f;
            mAxisRange = 2f;
        }

        int count = mLabelCount;
        mEntries = new float[count];
        float step = (mAxisMaximum - mAxisMinimum) / (count - 1);
        for (int i = 0; i < count; i++) {
            mEntries[i] = mAxisMinimum + step * i;
        }
    }

    /** The text of label number index, through the value formatter if one is set. */
    public String getFormattedLabel(int index) {
        if (index < 0 || index >= mEntries.length) {
            return "";
        }
        if (mYAxisValueFormatter != null) {
            return mYAxisValueFormatter.getFormattedValue(mEntries[index], this);
        }
        return mDefaultFormat.format(mEntries[index]);
    }
}
