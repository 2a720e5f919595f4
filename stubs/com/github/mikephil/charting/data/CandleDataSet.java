// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.CandleDataSet: a plain stand-in;
// the candles of one set and how they are drawn.
package com.github.mikephil.charting.data;

import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class CandleDataSet extends DataSet<CandleEntry> {

    private float mShadowWidth = Utils.convertDpToPixel(3f);
    private float mBodySpace = 0.1f;
    private boolean mShadowColorSameAsCandle = false;
    /** Null until set: the set's colour is used. */
    private Integer mIncreasingColor = null;
    private Integer mDecreasingColor = null;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    private boolean mDrawHighlightIndicators = true;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public float getYMin() {
        float min = Float.NaN;
        for (CandleEntry e : mYVals) {
            float v = e.getLow();
            if (!Float.isNaN(v) && (Float.isNaN(min) || v < min)) {
                min = v;
            }
        }
        return min;
    }

    @Override
    public float getYMax() {
        float max = Float.NaN;
        for (CandleEntry e : mYVals) {
            float v = e.getHigh();
            if (!Float.isNaN(v) && (Float.isNaN(max) || v > max)) {
                max = v;
            }
        }
        return max;
    }

    /** Width of the high-low line in dp. */
    public void setShadowWidth(float width) {
        mShadowWidth = Utils.convertDpToPixel(width);
    }

    public float getShadowWidth() {
        return mShadowWidth;
    }

    /** Free share of each x slot left on either side of a candle body, 0 to 1. */
    public float getBodySpace() {
        // With no setter here, this stays at 0.1, whereas the library's CandleDataSet lets the
        // body space be set.
        return mBodySpace;
    }

    public void setShadowColorSameAsCandle(boolean same) {
        mShadowColorSameAsCandle = same;
    }

    public boolean getShadowColorSameAsCandle() {
        return mShadowColorSameAsCandle;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    public int getIncreasingColor() {
        return mIncreasingColor != null ? mIncreasingColor : getColor();
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    public int getDecreasingColor() {
        return mDecreasingColor != null ? mDecreasingColor : getColor();
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        mDrawHighlightIndicators = enabled;
    }

    public boolean isDrawHighlightIndicatorsEnabled() {
        return mDrawHighlightIndicators;
    }
}
