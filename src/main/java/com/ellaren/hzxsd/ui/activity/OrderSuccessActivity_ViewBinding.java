/*
 * Wires OrderSuccessActivity's seven view fields to views under a root and sends clicks on the
 * back icon and both buttons to the one onViewClicked method, which branches on view id. The
 * constructor that takes only the activity uses its window decor view as the root. unbind nulls
 * every field, detaches the three listeners and throws if it is called again.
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

public class OrderSuccessActivity_ViewBinding implements Unbinder {
  private OrderSuccessActivity target;

  /**
   * Held, like the next two fields, only so unbind can detach the listener it set on that view.
   */
  private View topBackView;
  private View orderDetailView;
  private View backBuyView;

  @UiThread
  public OrderSuccessActivity_ViewBinding(OrderSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderSuccessActivity_ViewBinding(final OrderSuccessActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field and method if top_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    topBackView = view;
    // The clicked view is passed on, so onViewClicked can tell the three sources apart by id;
    // repeated rapid clicks are ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast to the expected type in one step, which fails
    // if the type does not match.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.m_order_num, "field 'mOrderNum'", TextView.class);
    target.mOrderMoney = Utils.findRequiredViewAsType(source, R.id.m_order_money, "field 'mOrderMoney'", TextView.class);
    target.mOrderTime = Utils.findRequiredViewAsType(source, R.id.m_order_time, "field 'mOrderTime'", TextView.class);
    // The detail button is bound like the back icon: the same view is both stored in a field and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.m_order_detail, "field 'mOrderDetail' and method 'onViewClicked'");
    target.mOrderDetail = Utils.castView(view, R.id.m_order_detail, "field 'mOrderDetail'", Button.class);
    orderDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_back_buy, "field 'mBackBuy' and method 'onViewClicked'");
    target.mBackBuy = Utils.castView(view, R.id.m_back_buy, "field 'mBackBuy'", Button.class);
    backBuyView = view;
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
    OrderSuccessActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference the already cleared
    // listener views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mOrderNum = null;
    target.mOrderMoney = null;
    target.mOrderTime = null;
    target.mOrderDetail = null;
    target.mBackBuy = null;

    // Detaching listeners keeps the views from holding the activity after unbinding.
    topBackView.setOnClickListener(null);
    topBackView = null;
    orderDetailView.setOnClickListener(null);
    orderDetailView = null;
    backBuyView.setOnClickListener(null);
    backBuyView = null;
  }
}
