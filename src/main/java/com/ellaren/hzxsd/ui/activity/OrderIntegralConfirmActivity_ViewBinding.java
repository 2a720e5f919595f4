/*
 * Connects the confirmation activity's fields to views found under a root view, which is the
 * window's decor view by default. Every lookup is required, so a layout lacking one of these ids
 * fails at binding time. The four clickable views get debouncing listeners that all forward to
 * onViewClicked. They are kept in fields so unbind can detach them later.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class OrderIntegralConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the bindings as already released.
   */
  private OrderIntegralConfirmActivity target;

  /**
   * Holds the back view so unbind can remove its listener.
   */
  private View view7f080854;

  /**
   * Holds the address-picker row so unbind can remove its listener.
   */
  private View view7f080264;

  /**
   * Holds the invoice checkbox so unbind can remove its listener.
   */
  private View view7f0802d7;

  /**
   * Holds the submit button so unbind can remove its listener.
   */
  private View view7f0805a6;

  @UiThread
  public OrderIntegralConfirmActivity_ViewBinding(OrderIntegralConfirmActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set; the
    // activity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderIntegralConfirmActivity_ViewBinding(final OrderIntegralConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view7f080854 = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after a previous one, so a
    // fast double tap on submit reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mAddressName = Utils.findRequiredViewAsType(source, R.id.m_address_name, "field 'mAddressName'", TextView.class);
    target.mAddressPhone = Utils.findRequiredViewAsType(source, R.id.m_address_phone, "field 'mAddressPhone'", TextView.class);
    target.mAddressDetail = Utils.findRequiredViewAsType(source, R.id.m_address_detail, "field 'mAddressDetail'", TextView.class);
    target.mHaveAddress = Utils.findRequiredViewAsType(source, R.id.m_have_address, "field 'mHaveAddress'", LinearLayout.class);
    target.mNoAddress = Utils.findRequiredViewAsType(source, R.id.m_no_address, "field 'mNoAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.i_go_choose_address, "field 'mGoChooseAddress' and method 'onViewClicked'");
    target.mGoChooseAddress = Utils.castView(view, R.id.i_go_choose_address, "field 'mGoChooseAddress'", RelativeLayout.class);
    view7f080264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.m_pro_list, "field 'mRecyclerview'", NRecyclerView.class);
    target.mTotalIntegralTx = Utils.findRequiredViewAsType(source, R.id.c_total_integral_tx, "field 'mTotalIntegralTx'", TextView.class);
    target.mPassWordTx = Utils.findRequiredViewAsType(source, R.id.c_password_tx, "field 'mPassWordTx'", EditText.class);
    view = Utils.findRequiredView(source, R.id.i_shop_invoice, "field 'mShopInvoice' and method 'onViewClicked'");
    target.mShopInvoice = Utils.castView(view, R.id.i_shop_invoice, "field 'mShopInvoice'", CheckBox.class);
    view7f0802d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_submit_orders, "field 'mSubmitOrders' and method 'onViewClicked'");
    target.mSubmitOrders = Utils.castView(view, R.id.m_submit_orders, "field 'mSubmitOrders'", Button.class);
    view7f0805a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAllMoneyTx = Utils.findRequiredViewAsType(source, R.id.m_all_momey, "field 'mAllMoneyTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderIntegralConfirmActivity target = this.target;
    // A second unbind fails here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mAddressName = null;
    target.mAddressPhone = null;
    target.mAddressDetail = null;
    target.mHaveAddress = null;
    target.mNoAddress = null;
    target.mGoChooseAddress = null;
    target.mRecyclerview = null;
    target.mTotalIntegralTx = null;
    target.mPassWordTx = null;
    target.mShopInvoice = null;
    target.mSubmitOrders = null;
    target.mAllMoneyTx = null;

    // Detaching each listener stops the views from calling back into the activity after unbinding.
    view7f080854.setOnClickListener(null);
    view7f080854 = null;
    view7f080264.setOnClickListener(null);
    view7f080264 = null;
    view7f0802d7.setOnClickListener(null);
    view7f0802d7 = null;
    view7f0805a6.setOnClickListener(null);
    view7f0805a6 = null;
  }
}
