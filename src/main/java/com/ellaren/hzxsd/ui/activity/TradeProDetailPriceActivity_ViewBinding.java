/*
 * Binds TradeProDetailPriceActivity's five annotated views by id, searching the decor view unless
 * another root is given. A lookup fails with the field name when a view is missing or of another
 * type. unbind nulls those fields and throws if it is called a second time.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.ellaren.hzxsd.R;

public class TradeProDetailPriceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value means the fields were already released.
   */
  private TradeProDetailPriceActivity target;

  @UiThread
  public TradeProDetailPriceActivity_ViewBinding(TradeProDetailPriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeProDetailPriceActivity_ViewBinding(TradeProDetailPriceActivity target, View source) {
    this.target = target;

    target.mProImg = Utils.findRequiredViewAsType(source, R.id.tpd_img, "field 'mProImg'", ImageView.class);
    target.mProCode = Utils.findRequiredViewAsType(source, R.id.tpd_pro_code, "field 'mProCode'", TextView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.tpd_name, "field 'mProName'", TextView.class);
    target.mProPrice = Utils.findRequiredViewAsType(source, R.id.tpd_price, "field 'mProPrice'", TextView.class);
    target.mChart = Utils.findRequiredViewAsType(source, R.id.ftpdc_chart, "field 'mChart'", LineChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeProDetailPriceActivity target = this.target;
    // A repeated unbind fails loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so the binder stops referencing the activity.
    this.target = null;

    target.mProImg = null;
    target.mProCode = null;
    target.mProName = null;
    target.mProPrice = null;
    target.mChart = null;
  }
}
