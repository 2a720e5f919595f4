package com.ellaren.hzxsd.util.chart.my;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.CombinedChart;

/**
 * CombinedChart of the time-share screen: its x axis is a MyXAxis, drawn by MyXAxisRenderer, so
 * the labels sit at the session times and stay inside the chart.
 */
public class MyCombinedChart extends CombinedChart {

    public MyCombinedChart(Context context) {
        super(context);
    }

    public MyCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs from the chart's constructor; swaps in the own axis and its renderer after the base
     * parts exist.
     */
    @Override
    protected void init() {
        super.init();
        mXAxis = new MyXAxis();
        mXAxisRenderer = new MyXAxisRenderer(mViewPortHandler, (MyXAxis) mXAxis, mLeftAxisTransformer,
                this);
    }
}
