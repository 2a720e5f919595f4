// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.BarData: a plain stand-in; the
// x labels and the bars of a chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class BarData extends ChartData<BarDataSet> {

    public BarData(List<String> xVals, BarDataSet dataSet) {
        super(xVals, new ArrayList<BarDataSet>());
        mDataSets.add(dataSet);
    }
}
