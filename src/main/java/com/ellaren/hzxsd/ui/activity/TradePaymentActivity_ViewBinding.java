/*
 * Binds TradePaymentActivity's views into its fields and routes clicks on five of them to its
 * onViewClicked. For each clickable view, the constructor finds it, casts it to the field type,
 * keeps it in a private field and installs a DebouncingOnClickListener that forwards the clicked
 * view. The other four views are only assigned. unbind nulls the activity's fields, then removes
 * each stored listener, and may succeed only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TradePaymentActivity_ViewBinding implements Unbinder {
  private TradePaymentActivity target;

  /**
   * These fields keep the clickable views so that unbind can detach their listeners after the
   * activity's own fields are cleared.
   */
  private View view2131232852;

  private View view2131231778;

  private View view2131232218;

  private View view2131231760;

  private View view2131232164;

  @UiThread
  public TradePaymentActivity_ViewBinding(TradePaymentActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradePaymentActivity_ViewBinding(final TradePaymentActivity target, View source) {
    this.target = target;

    View view;
    // Finding and casting are separate steps here because the same view is needed both for the
    // field and for the listener. Either step throws if the view is missing or of another type,
    // naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view2131232852 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // dispatched, which limits duplicate handling of a fast double tap, such as on submit. Every
    // listener forwards the clicked view, so onViewClicked tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.m_pay_money, "field 'mPayMoney'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.m_order_num, "field 'mOrderNum'", TextView.class);
    target.mBanlanceMoney = Utils.findRequiredViewAsType(source, R.id.m_banlance_money, "field 'mBanlanceMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_banlance_checkbox, "field 'mBanlanceCheckbox' and method 'onViewClicked'");
    target.mBanlanceCheckbox = Utils.castView(view, R.id.m_banlance_checkbox, "field 'mBanlanceCheckbox'", CheckBox.class);
    view2131231778 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_wechat_checkbox, "field 'mWechatCheckbox' and method 'onViewClicked'");
    target.mWechatCheckbox = Utils.castView(view, R.id.m_wechat_checkbox, "field 'mWechatCheckbox'", CheckBox.class);
    view2131232218 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_alipay_checkbox, "field 'mAlipayCheckbox' and method 'onViewClicked'");
    target.mAlipayCheckbox = Utils.castView(view, R.id.m_alipay_checkbox, "field 'mAlipayCheckbox'", CheckBox.class);
    view2131231760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.m_submit, "field 'mSubmit'", Button.class);
    view2131232164 = view;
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
    TradePaymentActivity target = this.target;
    // A second unbind finds target null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mPayMoney = null;
    target.mOrderNum = null;
    target.mBanlanceMoney = null;
    target.mBanlanceCheckbox = null;
    target.mWechatCheckbox = null;
    target.mAlipayCheckbox = null;
    target.mSubmit = null;

    // Listeners are removed from the stored views because each anonymous listener holds the
    // activity.
    view2131232852.setOnClickListener(null);
    view2131232852 = null;
    view2131231778.setOnClickListener(null);
    view2131231778 = null;
    view2131232218.setOnClickListener(null);
    view2131232218 = null;
    view2131231760.setOnClickListener(null);
    view2131231760 = null;
    view2131232164.setOnClickListener(null);
    view2131232164 = null;
  }
}
