// Stand-in for MPAndroidChart's com.github.mikephil.charting.listener.ChartTouchListener: a plain
// stand-in handling taps on a chart. A single tap selects the value under it (a second tap on
// the same one clears it), double taps and long presses are reported; there is no drag or zoom.
package com.github.mikephil.charting.listener;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.highlight.Highlight;

public class ChartTouchListener extends GestureDetector.SimpleOnGestureListener implements View.OnTouchListener {

    /** The gestures a chart reports. */
    public enum ChartGesture {
        /**
         * The library's enum also has drag, zoom and rotate values; this stub has none of them.
         */
        NONE, SINGLE_TAP, DOUBLE_TAP, LONG_PRESS, FLING
    }

    protected final BarLineChartBase<?> mChart;
    protected final GestureDetector mGestureDetector;
    protected ChartGesture mLastGesture = ChartGesture.NONE;
    protected Highlight mLastHighlighted;

    public ChartTouchListener(BarLineChartBase<?> chart) {
        this.mChart = chart;
        this.mGestureDetector = new GestureDetector(chart.getContext(), this);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            mLastGesture = ChartGesture.NONE;
            if (l != null) {
                l.onChartGestureStart(event, mLastGesture);
            }
        }
        mGestureDetector.onTouchEvent(event);
        // No drag or pinch handling comes before this, so onChartScale and onChartTranslate are
        // never called from here.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && l != null) {
            l.onChartGestureEnd(event, mLastGesture);
        }
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartSingleTapped(e);
        }
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        if (h == null || h.equals(mLastHighlighted)) {
            mLastHighlighted = null;
            mChart.highlightValue(null, true);
        } else {
            mLastHighlighted = h;
            mChart.highlightValue(h, true);
        }
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // This only reports the tap, whereas the library's bar-line listener also zooms in when
        // double-tap zoom is enabled.
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartDoubleTapped(e);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartLongPressed(e);
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartFling(e1, e2, velocityX, velocityY);
        }
        return true;
    }
}
