// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.CandleData: a plain stand-in;
// the x labels and the candles of a chart.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class CandleData extends ChartData<CandleDataSet> {

    public CandleData(List<String> xVals, CandleDataSet dataSet) {
        super(xVals, new ArrayList<CandleDataSet>());
        mDataSets.add(dataSet);
    }
}
