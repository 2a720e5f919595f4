// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.ChartData: a plain stand-in
// keeping the x labels and the data sets of one chart.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {

    protected List<String> mXVals;
    protected List<T> mDataSets;

    public ChartData(List<String> xVals, List<T> dataSets) {
        this.mXVals = xVals == null ? new ArrayList<String>() : xVals;
        this.mDataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    public List<String> getXVals() {
        return mXVals;
    }

    public int getXValCount() {
        return mXVals.size();
    }

    public List<T> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return getDataSets().size();
    }

    /** The entry a highlight points at, or null. */
    public Entry getEntryForHighlight(Highlight h) {
        List<T> sets = getDataSets();
        if (h.getDataSetIndex() < 0 || h.getDataSetIndex() >= sets.size()) {
            return null;
        }
        return sets.get(h.getDataSetIndex()).getEntryForXIndex(h.getXIndex());
    }

    /**
     * Lowest value of the sets drawn against the axis; when none has a value, that of all sets
     * (so an axis without sets follows the other one); 0 when there is no value at all.
     */
    public float getYMin(YAxis.AxisDependency axis) {
        float min = extreme(axis, true);
        if (Float.isNaN(min)) {
            min = extreme(null, true);
        }
        return Float.isNaN(min) ? 0f : min;
    }

    /** Highest value, found as getYMin finds the lowest. */
    public float getYMax(YAxis.AxisDependency axis) {
        float max = extreme(axis, false);
        if (Float.isNaN(max)) {
            max = extreme(null, false);
        }
        return Float.isNaN(max) ? 0f : max;
    }

    private float extreme(YAxis.AxisDependency axis, boolean lowest) {
        float result = Float.NaN;
        for (T set : getDataSets()) {
            if (axis != null && set.getAxisDependency() != axis) {
                continue;
            }
            float v = lowest ? set.getYMin() : set.getYMax();
            if (Float.isNaN(v)) {
                continue;
            }
            if (Float.isNaN(result) || (lowest ? v < result : v > result)) {
                result = v;
            }
        }
        return result;
    }
}
