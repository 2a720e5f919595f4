// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.CombinedChart: a plain
// stand-in View drawing bars, candles and lines of one CombinedData in that order (see
// BarLineChartBase). With bars or candles each x index gets a whole slot, centred on it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends BarLineChartBase<CombinedData> {

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mData.getBarData() != null || mData.getCandleData() != null) {
            mXChartMin = -0.5f;
            mXChartMax = mData.getXValCount() - 0.5f;
        }
    }

    @Override
    protected void drawData(Canvas c) {
        if (mData.getBarData() != null) {
            drawBarData(c, mData.getBarData());
        }
        if (mData.getCandleData() != null) {
            drawCandleData(c, mData.getCandleData());
        }
        if (mData.getLineData() != null) {
            drawLineData(c, mData.getLineData());
        }
    }
}
