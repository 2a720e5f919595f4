// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter: a plain
// stand-in; formats the value text drawn beside a data point.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public interface ValueFormatter {

    String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler);
}
