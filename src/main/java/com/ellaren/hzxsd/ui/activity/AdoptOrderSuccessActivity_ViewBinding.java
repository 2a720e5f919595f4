/*
 * Links the payment success screen's title bar and order views to the activity's fields. Taps on
 * share, back, order detail and back-to-buy all go to one onViewClicked handler, which tells them
 * apart by id. The one-argument constructor searches the activity's decor view, and either
 * constructor needs every listed id to be present in the layout. unbind clears the eight fields,
 * detaches the four listeners and refuses a second call.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class AdoptOrderSuccessActivity_ViewBinding implements Unbinder {
  private AdoptOrderSuccessActivity target;

  /**
   * One field per clickable view, kept so unbind can remove each listener; the title and the three
   * order labels are looked up by type only and need no field.
   */
  private View view7f08085c;

  private View view7f080854;

  private View view7f080500;

  private View view7f080420;

  @UiThread
  public AdoptOrderSuccessActivity_ViewBinding(AdoptOrderSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptOrderSuccessActivity_ViewBinding(final AdoptOrderSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and then castView instead of the typed lookup, because
    // the untyped View is also kept for its listener.
    view = Utils.findRequiredView(source, R.id.top_share, "field 'mShare' and method 'onViewClicked'");
    target.mShare = Utils.castView(view, R.id.top_share, "field 'mShare'", TextView.class);
    view7f08085c = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view7f080854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.m_order_num, "field 'mOrderNum'", TextView.class);
    target.mOrderMoney = Utils.findRequiredViewAsType(source, R.id.m_order_money, "field 'mOrderMoney'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.m_order_time, "field 'mOrderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_order_detail, "field 'mOrderDetail' and method 'onViewClicked'");
    target.mOrderDetail = Utils.castView(view, R.id.m_order_detail, "field 'mOrderDetail'", Button.class);
    view7f080500 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_back_buy, "field 'mBackBuy' and method 'onViewClicked'");
    target.mBackBuy = Utils.castView(view, R.id.m_back_buy, "field 'mBackBuy'", Button.class);
    view7f080420 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptOrderSuccessActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than work on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mShare = null;
    target.topBack = null;
    target.topTitle = null;
    target.mOrderNum = null;
    target.mOrderMoney = null;
    target.mOrderTime = null;
    target.mOrderDetail = null;
    target.mBackBuy = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    view7f08085c.setOnClickListener(null);
    view7f08085c = null;
    view7f080854.setOnClickListener(null);
    view7f080854 = null;
    view7f080500.setOnClickListener(null);
    view7f080500 = null;
    view7f080420.setOnClickListener(null);
    view7f080420 = null;
  }
}
