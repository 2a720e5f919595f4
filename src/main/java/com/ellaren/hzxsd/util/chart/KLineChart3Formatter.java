/*
 * Formats Y-axis values in thousands, with grouping and no decimals, followed by a K suffix; for
 * example 1234567 becomes 1,235K.
 */
package com.ellaren.hzxsd.util.chart;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;

public class KLineChart3Formatter implements YAxisValueFormatter {

    private DecimalFormat mFormat;

    public KLineChart3Formatter() {
        mFormat = new DecimalFormat("###,###,###,##0");
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        //以千为单位显示
        return mFormat.format(value / 1000) + "K";
    }
}
