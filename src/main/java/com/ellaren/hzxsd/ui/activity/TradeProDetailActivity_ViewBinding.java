/*
 * Connects TradeProDetailActivity's annotated view fields to their views by id and clears them
 * again. The one-argument constructor searches the activity's decor view, while the two-argument
 * form searches any given root. Each lookup fails with the field's name if the view is missing or
 * of another type. unbind nulls the same eight fields and may run only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.CustomViewPager;

public class TradeProDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards marks the bindings as already cleared.
   */
  private TradeProDetailActivity target;

  @UiThread
  public TradeProDetailActivity_ViewBinding(TradeProDetailActivity target) {
    // The decor view is the whole window hierarchy, so it covers every id set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeProDetailActivity_ViewBinding(TradeProDetailActivity target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tpd_tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.tpd_viewpager, "field 'mViewPager'", CustomViewPager.class);
    target.mProImg = Utils.findRequiredViewAsType(source, R.id.tpd_img, "field 'mProImg'", ImageView.class);
    target.mProCode = Utils.findRequiredViewAsType(source, R.id.tpd_pro_code, "field 'mProCode'", TextView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.tpd_name, "field 'mProName'", TextView.class);
    target.mProPrice = Utils.findRequiredViewAsType(source, R.id.tpd_price, "field 'mProPrice'", TextView.class);
    target.mBtnBuy = Utils.findRequiredViewAsType(source, R.id.tpd_buy, "field 'mBtnBuy'", Button.class);
    target.mBtnSell = Utils.findRequiredViewAsType(source, R.id.tpd_sell, "field 'mBtnSell'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeProDetailActivity target = this.target;
    // A second unbind throws IllegalStateException rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binder no longer holds the activity even while the fields
    // are being reset.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mProImg = null;
    target.mProCode = null;
    target.mProName = null;
    target.mProPrice = null;
    target.mBtnBuy = null;
    target.mBtnSell = null;
  }
}
