/*
 * Fills the fragment's line chart field from the view with id ftpdc_chart, which must exist and be
 * a LineChart. unbind nulls the field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.ellaren.hzxsd.R;

public class TradeProDetailChartFragment_ViewBinding implements Unbinder {
  private TradeProDetailChartFragment target;

  @UiThread
  public TradeProDetailChartFragment_ViewBinding(TradeProDetailChartFragment target, View source) {
    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.ftpdc_chart, "field 'mChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeProDetailChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
  }
}
