// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarLineChartBase: a plain
// stand-in, the base of the charts with an x axis and a left and right y axis. It scales the
// data into the content area (the whole x range is always in view: no zoom, no drag) and draws
// grid, axes, data, highlights and labels plainly in onDraw.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

import java.text.DecimalFormat;
import java.util.List;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {

    /** Above this many entries a data set's value texts are left out. */
    private static final int MAX_VISIBLE_VALUE_COUNT = 100;

    // Set in init() (run from Chart's constructor), so no initializers here.
    protected XAxis mXAxis;
    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected XAxisRenderer mXAxisRenderer;
    protected float mXChartMin;
    protected float mXChartMax;
    protected boolean mDrawBorders;
    protected boolean mDrawGridBackground;
    protected boolean mDragEnabled;
    protected boolean mScaleXEnabled;
    protected boolean mScaleYEnabled;
    protected boolean mPinchZoomEnabled;
    protected boolean mAutoScaleMinMaxEnabled;
    protected float mVisibleXRangeMinimum;
    protected boolean mCustomViewPortEnabled;
    protected Paint mBorderPaint;
    protected Paint mGridBackgroundPaint;
    protected Paint mRenderPaint;
    protected Paint mValuePaint;
    protected Paint mYAxisPaint;
    protected Paint mHighlightPaint;
    protected DecimalFormat mDefaultValueFormat;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init() {
        super.init();
        mXAxis = new XAxis();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer);
        mChartTouchListener = new ChartTouchListener(this);
        mDrawGridBackground = true;
        mDragEnabled = true;
        mScaleXEnabled = true;
        mScaleYEnabled = true;

        mBorderPaint = new Paint();
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));

        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));

        mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mYAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHighlightPaint.setStyle(Paint.Style.STROKE);
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mDefaultValueFormat = new DecimalFormat("###,###,###,##0.0");
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    /** The transformer of the axis a data set is drawn against. */
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.RIGHT ? mRightAxisTransformer : mLeftAxisTransformer;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    /** Border width in dp. */
    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(width));
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    /** Kept only: the y ranges are always fitted to the data (unless fixed on the axis). */
    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    /** Kept only: the stand-in never zooms in, so the whole x range stays in view. */
    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
    }

    /** The whole x range is always in view, so there is nothing to scroll to: only redraws. */
    public void moveViewToX(float xIndex) {
        invalidate();
    }

    /** Fixes the content area's distances from the edges instead of working them out. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        // The offsets are applied at once in this stub, unlike MPAndroidChart, which posts them to
        // run after the view's layout.
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
        prepareTransformers();
        invalidate();
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) {
            return;
        }
        mXAxis.setValues(mData.getXVals());
        calcMinMax();
        if (!mCustomViewPortEnabled) {
            calculateOffsets();
        }
        prepareTransformers();
    }

    /** Works out the x range (one step per x index) and both y axes' ranges. */
    protected void calcMinMax() {
        mXChartMin = 0f;
        mXChartMax = Math.max(0, mData.getXValCount() - 1);
        mAxisLeft.calculate(mData.getYMin(YAxis.AxisDependency.LEFT), mData.getYMax(YAxis.AxisDependency.LEFT));
        mAxisRight.calculate(mData.getYMin(YAxis.AxisDependency.RIGHT), mData.getYMax(YAxis.AxisDependency.RIGHT));
    }

    /** Leaves room for the labels outside the content area, plus a small margin. */
    protected void calculateOffsets() {
        float margin = Utils.convertDpToPixel(8f);
        float left = margin;
        float right = margin;
        float top = margin;
        float bottom = margin;
        if (mAxisLeft.needsOffset()) {
            left += widestLabel(mAxisLeft) + mAxisLeft.getXOffset();
        }
        if (mAxisRight.needsOffset()) {
            right += widestLabel(mAxisRight) + mAxisRight.getXOffset();
        }
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mYAxisPaint.setTextSize(mXAxis.getTextSize());
            bottom += Utils.calcTextHeight(mYAxisPaint) + mXAxis.getYOffset();
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private float widestLabel(YAxis axis) {
        mYAxisPaint.setTypeface(axis.getTypeface());
        mYAxisPaint.setTextSize(axis.getTextSize());
        float widest = 0f;
        for (int i = 0; i < axis.mEntries.length; i++) {
            widest = Math.max(widest, Utils.calcTextWidth(mYAxisPaint, axis.getFormattedLabel(i)));
        }
        return widest;
    }

    protected void prepareTransformers() {
        float deltaX = mXChartMax - mXChartMin;
        if (deltaX == 0f) {
            deltaX = 1f;
        }
        mLeftAxisTransformer.prepareMatrixValuePx(mXChartMin, deltaX, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixValuePx(mXChartMin, deltaX, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixOffset();
        mRightAxisTransformer.prepareMatrixOffset();
    }

    /**
     * The value under a touch point: the x index nearest to it in the first data set that allows
     * highlighting and has a value there; null when there is none.
     */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null) {
            return null;
        }
        // Only the first matching data set counts in this stub, unlike MPAndroidChart, which picks
        // the data set whose value at that x index lies nearest to the touch's y.
        float[] pts = new float[]{x, y};
        mLeftAxisTransformer.pixelsToValue(pts);
        int xIndex = Math.round(pts[0]);
        if (xIndex < 0 || xIndex >= mData.getXValCount()) {
            return null;
        }
        List<? extends DataSet<? extends Entry>> sets = mData.getDataSets();
        for (int i = 0; i < sets.size(); i++) {
            DataSet<? extends Entry> set = sets.get(i);
            if (!set.isHighlightEnabled()) {
                continue;
            }
            Entry e = set.getEntryForXIndex(xIndex);
            if (e != null && !Float.isNaN(e.getVal())) {
                return new Highlight(xIndex, i);
            }
        }
        return null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) {
            return;
        }
        // Ranges are worked out again, as the axes' settings may have changed since the data.
        calcMinMax();
        if (!mCustomViewPortEnabled) {
            calculateOffsets();
        }
        prepareTransformers();

        if (mDrawGridBackground) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        }
        drawYAxisLines(canvas, mAxisLeft);
        drawYAxisLines(canvas, mAxisRight);
        mXAxisRenderer.renderGridLines(canvas);
        mXAxisRenderer.renderAxisLine(canvas);

        int save = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        drawData(canvas);
        drawHighlights(canvas);
        canvas.restoreToCount(save);

        drawYAxisLabels(canvas, mAxisLeft);
        drawYAxisLabels(canvas, mAxisRight);
        mXAxisRenderer.renderAxisLabels(canvas);
        if (mDrawBorders) {
            canvas.drawRect(mViewPortHandler.getContentRect(), mBorderPaint);
        }
        drawDescription(canvas);
    }

    /** Draws the chart's data sets. */
    protected abstract void drawData(Canvas c);

    /** Pixel height of each of the axis' label values. */
    private float[] labelPixels(YAxis axis) {
        float[] pts = new float[axis.mEntries.length * 2];
        for (int i = 0; i < axis.mEntries.length; i++) {
            pts[i * 2 + 1] = axis.mEntries[i];
        }
        getTransformer(axis.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    private void drawYAxisLines(Canvas c, YAxis axis) {
        if (!axis.isEnabled()) {
            return;
        }
        mYAxisPaint.setStyle(Paint.Style.STROKE);
        if (axis.isDrawGridLinesEnabled()) {
            mYAxisPaint.setColor(axis.getGridColor());
            mYAxisPaint.setStrokeWidth(axis.getGridLineWidth());
            mYAxisPaint.setPathEffect(axis.getGridDashPathEffect());
            float[] pts = labelPixels(axis);
            Path path = new Path();
            for (int i = 1; i < pts.length; i += 2) {
                path.moveTo(mViewPortHandler.contentLeft(), pts[i]);
                path.lineTo(mViewPortHandler.contentRight(), pts[i]);
            }
            c.drawPath(path, mYAxisPaint);
            mYAxisPaint.setPathEffect(null);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mYAxisPaint.setColor(axis.getAxisLineColor());
            mYAxisPaint.setStrokeWidth(axis.getAxisLineWidth());
            float x = axis.getAxisDependency() == YAxis.AxisDependency.LEFT
                    ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mYAxisPaint);
        }
    }

    private void drawYAxisLabels(Canvas c, YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }
        mYAxisPaint.setStyle(Paint.Style.FILL);
        mYAxisPaint.setTypeface(axis.getTypeface());
        mYAxisPaint.setTextSize(axis.getTextSize());
        mYAxisPaint.setColor(axis.getTextColor());
        boolean left = axis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float x;
        if (left) {
            mYAxisPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            x = inside ? mViewPortHandler.contentLeft() + axis.getXOffset() : mViewPortHandler.contentLeft() - axis.getXOffset();
        } else {
            mYAxisPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            x = inside ? mViewPortHandler.contentRight() - axis.getXOffset() : mViewPortHandler.contentRight() + axis.getXOffset();
        }
        float textHeight = Utils.calcTextHeight(mYAxisPaint);
        float[] pts = labelPixels(axis);
        int count = axis.mEntries.length;
        for (int i = 0; i < count; i++) {
            if (axis.isShowOnlyMinMaxEnabled() && i != 0 && i != count - 1) {
                continue;
            }
            float y = pts[i * 2 + 1] + textHeight / 3f;
            if (inside) {
                // Kept inside the content area.
                y = Math.max(mViewPortHandler.contentTop() + textHeight, Math.min(mViewPortHandler.contentBottom() - 2f, y));
            }
            c.drawText(axis.getFormattedLabel(i), x, y, mYAxisPaint);
        }
    }

    /** Draws a line through each line set's values (a NaN value breaks it), its circles and values. */
    protected void drawLineData(Canvas c, LineData data) {
        List<LineDataSet> sets = data.getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            LineDataSet set = sets.get(s);
            Transformer trans = getTransformer(set.getAxisDependency());
            List<Entry> entries = set.getYVals();
            float[] pts = new float[entries.size() * 2];
            for (int j = 0; j < entries.size(); j++) {
                pts[j * 2] = entries.get(j).getXIndex();
                pts[j * 2 + 1] = entries.get(j).getVal();
            }
            trans.pointValuesToPixel(pts);

            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            Path path = new Path();
            boolean penDown = false;
            for (int j = 0; j < entries.size(); j++) {
                if (Float.isNaN(entries.get(j).getVal())) {
                    penDown = false;
                    continue;
                }
                if (penDown) {
                    path.lineTo(pts[j * 2], pts[j * 2 + 1]);
                } else {
                    path.moveTo(pts[j * 2], pts[j * 2 + 1]);
                    penDown = true;
                }
            }
            c.drawPath(path, mRenderPaint);

            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                for (int j = 0; j < entries.size(); j++) {
                    if (Float.isNaN(entries.get(j).getVal())) {
                        continue;
                    }
                    mRenderPaint.setColor(set.getCircleColor());
                    c.drawCircle(pts[j * 2], pts[j * 2 + 1], set.getCircleRadius(), mRenderPaint);
                    if (set.isDrawCircleHoleEnabled()) {
                        mRenderPaint.setColor(Color.WHITE);
                        c.drawCircle(pts[j * 2], pts[j * 2 + 1], set.getCircleRadius() / 2f, mRenderPaint);
                    }
                }
            }
            drawValues(c, set, s, pts);
        }
    }

    /** Draws each bar from 0 to its value, in its entry's colour. */
    protected void drawBarData(Canvas c, BarData data) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            Transformer trans = getTransformer(set.getAxisDependency());
            float half = (1f - set.getBarSpace()) / 2f;
            List<BarEntry> entries = set.getYVals();
            for (int j = 0; j < entries.size(); j++) {
                BarEntry e = entries.get(j);
                if (Float.isNaN(e.getVal())) {
                    continue;
                }
                // Each set's bar is centred on its entry's x index here, so with several bar sets,
                // bars at the same index lie on top of one another, unlike MPAndroidChart, which
                // sets the sets' bars side by side in groups. Example: with bar space 0.2, half is
                // 0.4, so the entry at index 3 spans x 2.6 to 3.4.
                float[] pts = new float[]{e.getXIndex() - half, e.getVal(), e.getXIndex() + half, 0f};
                trans.pointValuesToPixel(pts);
                mRenderPaint.setColor(set.getColor(j));
                c.drawRect(Math.min(pts[0], pts[2]), Math.min(pts[1], pts[3]),
                        Math.max(pts[0], pts[2]), Math.max(pts[1], pts[3]), mRenderPaint);
            }
        }
    }

    /** Draws each candle: a high-low line and an open-close body, rising and falling in their colours. */
    protected void drawCandleData(Canvas c, CandleData data) {
        for (CandleDataSet set : data.getDataSets()) {
            Transformer trans = getTransformer(set.getAxisDependency());
            List<CandleEntry> entries = set.getYVals();
            for (int j = 0; j < entries.size(); j++) {
                CandleEntry e = entries.get(j);
                if (Float.isNaN(e.getHigh()) || Float.isNaN(e.getLow())
                        || Float.isNaN(e.getOpen()) || Float.isNaN(e.getClose())) {
                    continue;
                }
                int color;
                Paint.Style style;
                if (e.getClose() > e.getOpen()) {
                    color = set.getIncreasingColor();
                    style = set.getIncreasingPaintStyle();
                } else if (e.getClose() < e.getOpen()) {
                    color = set.getDecreasingColor();
                    style = set.getDecreasingPaintStyle();
                } else {
                    color = set.getColor(j);
                    style = Paint.Style.STROKE;
                }
                float x = e.getXIndex();
                float[] shadow = new float[]{x, e.getHigh(), x, e.getLow()};
                trans.pointValuesToPixel(shadow);
                mRenderPaint.setStyle(Paint.Style.STROKE);
                mRenderPaint.setStrokeWidth(set.getShadowWidth());
                mRenderPaint.setColor(set.getShadowColorSameAsCandle() ? color : set.getColor(j));
                c.drawLine(shadow[0], shadow[1], shadow[2], shadow[3], mRenderPaint);

                float half = 0.5f - set.getBodySpace();
                float[] body = new float[]{x - half, Math.max(e.getOpen(), e.getClose()),
                        x + half, Math.min(e.getOpen(), e.getClose())};
                trans.pointValuesToPixel(body);
                mRenderPaint.setColor(color);
                mRenderPaint.setStyle(style);
                mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
                if (e.getClose() == e.getOpen()) {
                    c.drawLine(body[0], body[1], body[2], body[1], mRenderPaint);
                } else {
                    c.drawRect(Math.min(body[0], body[2]), Math.min(body[1], body[3]),
                            Math.max(body[0], body[2]), Math.max(body[1], body[3]), mRenderPaint);
                }
            }
        }
    }

    /** Draws the value texts above the points (pixel pairs in pts) of a set that shows them. */
    protected void drawValues(Canvas c, DataSet<? extends Entry> set, int dataSetIndex, float[] pts) {
        if (!set.isDrawValuesEnabled() || set.getEntryCount() > MAX_VISIBLE_VALUE_COUNT) {
            return;
        }
        mValuePaint.setColor(set.getValueTextColor());
        mValuePaint.setTextSize(set.getValueTextSize());
        float lift = Utils.convertDpToPixel(5f);
        List<? extends Entry> entries = set.getYVals();
        for (int j = 0; j < entries.size(); j++) {
            Entry e = entries.get(j);
            if (Float.isNaN(e.getVal())) {
                continue;
            }
            String text = set.getValueFormatter() != null
                    ? set.getValueFormatter().getFormattedValue(e.getVal(), e, dataSetIndex, mViewPortHandler)
                    : mDefaultValueFormat.format(e.getVal());
            c.drawText(text, pts[j * 2], pts[j * 2 + 1] - lift, mValuePaint);
        }
    }

    /**
     * Draws a vertical line at each highlighted x index, in the highlight colour of every data set
     * that allows highlighting (a candle set only if it draws highlight indicators).
     */
    protected void drawHighlights(Canvas c) {
        if (mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            if (h == null || h.getXIndex() < 0 || h.getXIndex() >= mData.getXValCount()) {
                continue;
            }
            for (DataSet<? extends Entry> set : mData.getDataSets()) {
                if (!set.isHighlightEnabled()) {
                    continue;
                }
                if (set instanceof CandleDataSet && !((CandleDataSet) set).isDrawHighlightIndicatorsEnabled()) {
                    continue;
                }
                int color = set.getHighLightColor();
                if (set instanceof BarDataSet) {
                    color = Color.argb(((BarDataSet) set).getHighLightAlpha(), Color.red(color), Color.green(color), Color.blue(color));
                }
                // Every kind of set gets only this full-height vertical line in this stub, unlike
                // MPAndroidChart, which draws a line set's highlight as both a vertical and a
                // horizontal line through the value, and a bar set's as the highlighted bar filled
                // in the highlight colour with that alpha.
                float[] pts = new float[]{h.getXIndex(), 0f};
                getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
                mHighlightPaint.setColor(color);
                c.drawLine(pts[0], mViewPortHandler.contentTop(), pts[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            }
        }
    }
}
