// Stand-in for MPAndroidChart's com.github.mikephil.charting.renderer.XAxisRenderer: a plain
// stand-in drawing the x axis: its labels below the content area (every few x indexes, so they
// do not overlap), its vertical grid lines and its axis line.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class XAxisRenderer {

    protected ViewPortHandler mViewPortHandler;
    protected XAxis mXAxis;
    protected Transformer mTrans;
    protected Paint mAxisLabelPaint;
    protected Paint mGridPaint;
    protected Paint mAxisLinePaint;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        this.mViewPortHandler = viewPortHandler;
        this.mXAxis = xAxis;
        this.mTrans = trans;

        mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);

        mGridPaint = new Paint();
        mGridPaint.setColor(Color.GRAY);
        mGridPaint.setStrokeWidth(1f);
        mGridPaint.setStyle(Paint.Style.STROKE);

        mAxisLinePaint = new Paint();
        mAxisLinePaint.setStyle(Paint.Style.STROKE);
    }

    /** Sets up the label paint from the axis and draws the labels below the content area. */
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) {
            return;
        }
        mAxisLabelPaint.setTypeface(mXAxis.getTypeface());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        float textHeight = Utils.calcTextHeight(mAxisLabelPaint);
        // Labels always go below the content area here, whereas the library places them according
        // to the axis position.
        drawLabels(c, mViewPortHandler.contentBottom() + textHeight + mXAxis.getYOffset() / 2f);
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) {
            return;
        }
        mAxisLinePaint.setColor(mXAxis.getAxisLineColor());
        mAxisLinePaint.setStrokeWidth(mXAxis.getAxisLineWidth());
        // The axis line always runs along the bottom edge, even where the library's axis position
        // would put it at the top.
        c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(),
                mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    /** Draws the x values that fit, centred on their x index, with their baseline at pos. */
    protected void drawLabels(Canvas c, float pos) {
        List<String> values = mXAxis.getValues();
        int step = labelStep();
        float[] position = new float[]{0f, 0f};
        for (int i = 0; i < values.size(); i += step) {
            position[0] = i;
            position[1] = 0f;
            mTrans.pointValuesToPixel(position);
            if (position[0] >= mViewPortHandler.contentLeft() && position[0] <= mViewPortHandler.contentRight()) {
                String label = values.get(i);
                if (label != null) {
                    drawLabel(c, label, i, position[0], pos);
                }
            }
        }
    }

    protected void drawLabel(Canvas c, String label, int xIndex, float x, float y) {
        c.drawText(label, x, y, mAxisLabelPaint);
    }

    /** Draws a vertical grid line at every labelled x index. */
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) {
            return;
        }
        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());

        int step = labelStep();
        float[] position = new float[]{0f, 0f};
        for (int i = 0; i < mXAxis.getValues().size(); i += step) {
            position[0] = i;
            position[1] = 0f;
            mTrans.pointValuesToPixel(position);
            if (position[0] >= mViewPortHandler.contentLeft() && position[0] <= mViewPortHandler.contentRight()) {
                c.drawLine(position[0], mViewPortHandler.contentBottom(), position[0],
                        mViewPortHandler.contentTop(), mGridPaint);
            }
        }
    }

    /** How many x indexes one label takes: its width plus the axis' label spacing. */
    protected int labelStep() {
        List<String> values = mXAxis.getValues();
        float widest = 0f;
        for (String v : values) {
            if (v != null) {
                widest = Math.max(widest, mAxisLabelPaint.measureText(v));
            }
        }
        widest += mXAxis.getSpaceBetweenLabels() * mAxisLabelPaint.measureText("h");
        float[] pts = new float[]{0f, 0f, 1f, 0f};
        mTrans.pointValuesToPixel(pts);
        float perIndex = Math.abs(pts[2] - pts[0]);
        if (perIndex <= 0f || Float.isNaN(perIndex) || Float.isInfinite(perIndex)) {
            return 1;
        }
        // The step is recomputed on each draw from the widest label; the library also lets a fixed
        // number of labels to skip be set, which this ignores.
        return Math.max(1, (int) Math.ceil(widest / perIndex));
    }
}
