/*
 * Connects AdoptPaymentActivity's annotated fields to views looked up by id, and routes clicks on
 * five of them to onViewClicked. The constructor finds each view under source, casts it and stores
 * it on the target. For the five clickable views it also keeps the view in a field here, so unbind
 * can detach its listener. unbind clears every target field and listener; a second call throws.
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

public class AdoptPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then uses it to tell that bindings were already cleared.
   */
  private AdoptPaymentActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View view2131232852;

  private View view2131231778;

  private View view2131232218;

  private View view2131231760;

  private View view2131232164;

  @UiThread
  public AdoptPaymentActivity_ViewBinding(AdoptPaymentActivity target) {
    // Uses the window's decor view as the lookup root, so ids are found anywhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptPaymentActivity_ViewBinding(final AdoptPaymentActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view2131232852 = view;
    // The debouncing listener drops clicks that arrive in quick succession, then forwards the
    // click to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one step, and no reference to them is
    // kept here.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.m_pay_money, "field 'mPayMoney'", TextView.class);
    target.mOrderTimeTx = Utils.findRequiredViewAsType(source, R.id.m_order_time, "field 'mOrderTimeTx'", TextView.class);
    target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.m_order_num, "field 'mOrderNum'", TextView.class);
    target.mBanlanceMoney = Utils.findRequiredViewAsType(source, R.id.m_banlance_money, "field 'mBanlanceMoney'", TextView.class);
    // Same steps as the back button: find, cast, store the view for unbind, attach a forwarding
    // listener.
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
    // The submit button is bound the same way; all five listeners share one handler, which
    // switches on the view id.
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
    AdoptPaymentActivity target = this.target;
    // Guards against a second unbind, since the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the activity's view fields so the activity no longer holds the views after unbinding.
    target.topBack = null;
    target.topTitle = null;
    target.mPayMoney = null;
    target.mOrderTimeTx = null;
    target.mOrderNum = null;
    target.mBanlanceMoney = null;
    target.mBanlanceCheckbox = null;
    target.mWechatCheckbox = null;
    target.mAlipayCheckbox = null;
    target.mSubmit = null;

    // Each listener is removed before its reference is dropped, so the view no longer refers to
    // the target.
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
