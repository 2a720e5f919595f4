// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.YAxisValueFormatter: a
// plain stand-in; formats the y axis labels.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

public interface YAxisValueFormatter {

    String getFormattedValue(float value, YAxis yAxis);
}
