/*
 * Draws the X-axis labels and vertical grid lines of a bar or line chart, using the label map that
 * MyXAxis exposes through getXLabels. Each label's key is an x data value. The shared transformer
 * mTrans turns that key into a pixel position. drawLabels then shifts the label centre by half its
 * text width so the text stays between the chart's content left and right edges. renderGridLines
 * draws one vertical line per label key, and draws one fewer when horizontal scaling is off.
 */
package com.ellaren.hzxsd.util.chart.my;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 自己仿的 X轴底下的标签 防止 划出界外
 *
 */
public class MyXAxisRenderer extends XAxisRenderer {

    /**
     * Typed as MyXAxis so that getXLabels can be called; the constructor sets it to the same
     * object it hands to the parent.
     */
    protected MyXAxis mXAxis;
	/**
	 * Supplies the content edges used for clamping and the flag that decides whether horizontal
	 * scaling is enabled.
	 */
	private final BarLineChartBase<?> mChart;


    public MyXAxisRenderer(ViewPortHandler viewPortHandler, MyXAxis xAxis, Transformer trans, BarLineChartBase<?> chart) {
        super(viewPortHandler, xAxis, trans);
        this.mXAxis = xAxis;
		this.mChart = chart;
    }
    @Override
    protected void drawLabels(Canvas c,float pos) {

        float[] position = new float[]{
                0f, 0f
        };

        for (int i = 0, count = mXAxis.getXLabels().size(); i < count; i++) {
            position[0] = mXAxis.getXLabels().keyAt(i);

            // Converts the array in place; only index 0 is read afterwards, and y stays 0.
            mTrans.pointValuesToPixel(position);

			String key = mXAxis.getXLabels().valueAt(i);
            // Example: with a centre at 495, a half width of 20 and contentRight at 500, 515 is
            // past 500, so the centre moves to 480 and the text ends exactly at the edge.
            float width = Utils.calcTextWidth(mAxisLabelPaint, key) / 2;
			if (position[0] + width > mChart.getViewPortHandler().contentRight()) {
				position[0] = mChart.getViewPortHandler().contentRight() - width;
			} else if (position[0] - width < mChart.getViewPortHandler().contentLeft()) {
				position[0] = mChart.getViewPortHandler().contentLeft() + width;
			}
            // The label is drawn 5 px above the position the caller passes in.
            drawLabel(c, key,i,position[0], pos - 5);
        }
    }



    /**
     * draws the grid lines belonging to the axis
     *
     * @param c
     */

    @Override
    public void renderGridLines(Canvas c) {

        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled())
            return;

        float[] position = new float[] {
                0f, 0f
        };




        mGridPaint.setColor(mXAxis.getGridColor());
        mGridPaint.setStrokeWidth(mXAxis.getGridLineWidth());
        mGridPaint.setPathEffect(mXAxis.getGridDashPathEffect());

        int count = mXAxis.getXLabels().size();
		// 不能横向缩放时少画一条竖线
		if (!mChart.isScaleXEnabled()) {
			// Example: five labels and no horizontal scaling give four lines; the last key gets
			// none.
			count = count - 1;
		}
        Path gridLinePath = new Path();
        for (int i = 0; i < count; i++) {

            position[0] = mXAxis.getXLabels().keyAt(i);


            mTrans.pointValuesToPixel(position);

            // Lines are kept only between the left offset and the full chart width.
            if (position[0] >= mViewPortHandler.offsetLeft()
                    && position[0] <= mViewPortHandler.getChartWidth()) {
                gridLinePath.moveTo(position[0], mViewPortHandler
                        .contentBottom());
                gridLinePath.lineTo(position[0], mViewPortHandler.contentTop());

                        c.drawPath(gridLinePath, mGridPaint);
            }
            // Cleared after each label so every drawPath call strokes just one segment, not all
            // earlier ones again.
            gridLinePath.reset();
        }
    }
}
