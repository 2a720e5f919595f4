package com.ellaren.hzxsd.util.chart;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * Y axis labels with a fixed number of decimals; with PERCENT the value is a percentage and gets
 * a "%" after it.
 */
public class VolFormatter implements YAxisValueFormatter {
    /** The labels are plain numbers. */
    private static final int NUMBER = 0;
    /** The labels are percentages. */
    public static final int PERCENT = 1;

    private DecimalFormat mFormat;
    private int mType;

    public VolFormatter(int digits) {
        this(digits, NUMBER);
    }

    public VolFormatter(int digits, int type) {
        StringBuilder pattern = new StringBuilder("0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('0');
            }
        }
        mFormat = new DecimalFormat(pattern.toString());
        mType = type;
    }

    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        String label = mFormat.format(value);
        if (mType == PERCENT) {
            label = label + "%";
        }
        return label;
    }
}
