/*
 * Links one source chart to a set of follower charts and a marker view. Every gesture callback
 * copies the source's touch matrix onto each visible follower, so zoom and scroll stay aligned.
 * Selecting a value highlights the same point on the followers, reports its x index, shows the
 * marker and restarts a two-second timer that can hide it. Showing and hiding the marker also
 * toggles dragging through the optional callback and toggles the activity's static mRgtype, which
 * must be set before any of this runs.
 */
package com.ellaren.hzxsd.util.chart;

import android.graphics.Matrix;
import android.os.CountDownTimer;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.ellaren.hzxsd.ui.activity.TradeLineDetailActivity;

public class MyLineChartListener implements OnChartGestureListener, OnChartValueSelectedListener {

    private Chart<?> srcChart;
    private Chart[] dstCharts;
    private View v;
    private OnOtherChartListerner listerner;
    private OnSetChartMoreListerner mdatalisterner;

    /**
     * Each constructor sets at most one of the two optional callbacks; the others stay null and
     * are skipped by the null checks.
     */
    public MyLineChartListener(Chart<?> srcChart, Chart[] dstCharts, View v) {
        this.srcChart = srcChart;
        this.dstCharts = dstCharts;
        this.v = v;
    }

    public MyLineChartListener(Chart<?> srcChart, Chart[] dstCharts, View v,OnOtherChartListerner mlisterner){
        this.srcChart = srcChart;
        this.dstCharts = dstCharts;
        this.v = v;
        listerner=mlisterner;
    }
    public MyLineChartListener(Chart<?> srcChart, Chart[] dstCharts, View v,OnSetChartMoreListerner mlisterner){
        this.srcChart = srcChart;
        this.dstCharts = dstCharts;
        this.v = v;
        mdatalisterner=mlisterner;
    }

    //保存手势结束时标识的可见状态
    private int lastFramStatus = View.GONE;
    /**
     * Counts down two seconds once, and onTick does nothing. On finish it hides the marker only if
     * the marker was visible when the last gesture ended, because selection alone does not update
     * lastFramStatus.
     */
    private CountDownTimer timer = new CountDownTimer(2000, 1000) {
        //2秒后标识仍可见则隐藏
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if(lastFramStatus==View.VISIBLE){
                onNothingSelected();
            }
        }
    };

    /**
     * Disables dragging through the callback and hides mRgtype while the marker is shown;
     * hideFrame reverses both.
     */
    private void showFrame(){
        v.setVisibility(View.VISIBLE);
        if (listerner!=null){
            listerner.setDragListerner(false);//显示标识时禁止拖动
        }
        TradeLineDetailActivity.mRgtype.setVisibility(View.GONE);
    }

    private void hideFrame(){
        v.setVisibility(View.GONE);
        if (listerner!=null){
            listerner.setDragListerner(true);
        }
        TradeLineDetailActivity.mRgtype.setVisibility(View.VISIBLE);
    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        syncCharts();
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Takes a snapshot of the marker's visibility at the end of each gesture; the single-tap
        // toggle and the timer decide from this snapshot, not from the live view.
        lastFramStatus=v.getVisibility();
        syncCharts();
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {
        syncCharts();
    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {
        if (listerner!=null){
            listerner.setChartHorizontal();//k线双击横屏
        }
        syncCharts();
    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {
        //单击时标识已可见则关闭，否则显示
        if (lastFramStatus == View.VISIBLE) {
            onNothingSelected();
        } else {
            showFrame();
        }
        syncCharts();
    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

        syncCharts();
    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
        syncCharts();
    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {
        syncCharts();
    }

    /**
     * 点击图形显示标识
     */

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {

       /*
       *解决Chart图表与ScrollView滑动产生的手势冲突
       */

        TradeLineDetailActivity.mScrollView.requestDisallowInterceptTouchEvent(true);

        // The same Highlight object is applied to each follower, so the followers mark the same x
        // index and data set index as the source.
        for (Chart dstChart : dstCharts) {
            dstChart.highlightValues(new Highlight[]{h});//同步图形
        }
        //单击时获取各chart xIndex对应的item的值传递给chart头部
        if (mdatalisterner!=null){
            mdatalisterner.setChartMoreInfo(e.getXIndex());
        }
        showFrame();
        // Cancelling and then starting restarts the full two seconds, so the timeout counts from
        // the most recent selection.
        timer.cancel();
        timer.start();
    }

    /**
     * 点击取消隐藏虚线
     */
    @Override
    public void onNothingSelected() {
        //处理点击取消事件所产生的滑动事件冲突
        TradeLineDetailActivity.mScrollView.requestDisallowInterceptTouchEvent(false);

        // Clears highlights on the source and on all followers, visible or not, before hiding the
        // marker.
        srcChart.highlightValues(null);
        for (Chart dstChart : dstCharts) {
            dstChart.highlightValues(null);
        }
        hideFrame();
    }

    public void syncCharts() {
        float[] srcVals = new float[9];
        float[] dstVals = new float[9];
        //以主图表的矩阵为准，同步可见的目标图表
        Matrix srcMatrix;
        srcMatrix = srcChart.getViewPortHandler().getMatrixTouch();
        srcMatrix.getValues(srcVals);
        for (Chart dstChart : dstCharts) {
            // Hidden followers are skipped and catch up on the next gesture after they become
            // visible.
            if (dstChart.getVisibility() == View.VISIBLE) {
                Matrix dstViewMatrix;
                dstViewMatrix = dstChart.getViewPortHandler().getMatrixTouch();
                dstViewMatrix.getValues(dstVals);

                // An Android Matrix has nine values, so copying all of them gives the follower the
                // source's exact scale and translation.
                for (int i = 0; i < 9; i++) {
                    dstVals[i] = srcVals[i];
                }

                // The values are written back into the follower's own touch matrix, which refresh
                // then applies with invalidation.
                dstViewMatrix.setValues(dstVals);

                //通知目标图表按新矩阵重画
                dstChart.getViewPortHandler().refresh(dstViewMatrix, dstChart, true);

            }

        }

    }

    /**
     * Lets the host switch dragging off and on as the marker shows and hides, and switch to
     * landscape on a double tap.
     */
    public interface OnOtherChartListerner{
        //控制是否允许拖动
        public void setDragListerner(boolean isDrag);
        //双击横屏
        public void setChartHorizontal();
    }

    /**
     * Receives the x index of each selected value so the host can fill its header.
     */
    public interface OnSetChartMoreListerner{
        //获取单击事件对应的值
        public void setChartMoreInfo(int index);
    }
}
