/*
 * Wires OrderConfirmActivity's order-confirmation views onto its fields. These are the back button
 * and title, the address display with its has-address and no-address variants, and the product
 * list. They also include the points fields and checkbox, the invoice checkbox, the submit button
 * and the total amount. Four views get debouncing click listeners that all call the same
 * onViewClicked: back, the choose-address row, the invoice checkbox and the submit button. That
 * method therefore receives the clicked view and must tell them apart by it. Each of those four
 * views is also kept in its own field, so unbind can detach its listener. unbind nulls all sixteen
 * activity fields and the four kept views, and it throws if it is called twice.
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

public class OrderConfirmActivity_ViewBinding implements Unbinder {
  private OrderConfirmActivity target;

  /**
   * Back button, kept so unbind can remove its listener.
   */
  private View view2131232852;

  /**
   * Choose-address row, kept so unbind can remove its listener.
   */
  private View view2131231332;

  /**
   * Invoice checkbox, kept so unbind can remove its listener.
   */
  private View view2131231447;

  /**
   * Submit button, kept so unbind can remove its listener.
   */
  private View view2131232166;

  @UiThread
  public OrderConfirmActivity_ViewBinding(OrderConfirmActivity target) {
    // Looks views up in the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderConfirmActivity_ViewBinding(final OrderConfirmActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for each clickable view; it is stored in that view's own field
    // before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view2131232852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mAddressName = Utils.findRequiredViewAsType(source, R.id.m_address_name, "field 'mAddressName'", TextView.class);
    target.mAddressPhone = Utils.findRequiredViewAsType(source, R.id.m_address_phone, "field 'mAddressPhone'", TextView.class);
    target.mAddressDetail = Utils.findRequiredViewAsType(source, R.id.m_address_detail, "field 'mAddressDetail'", TextView.class);
    // Both the has-address layout and the no-address text are bound; choosing which one to show is
    // left to the activity.
    target.mHaveAddress = Utils.findRequiredViewAsType(source, R.id.m_have_address, "field 'mHaveAddress'", LinearLayout.class);
    target.mNoAddress = Utils.findRequiredViewAsType(source, R.id.m_no_address, "field 'mNoAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.i_go_choose_address, "field 'mGoChooseAddress' and method 'onViewClicked'");
    target.mGoChooseAddress = Utils.castView(view, R.id.i_go_choose_address, "field 'mGoChooseAddress'", RelativeLayout.class);
    view2131231332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.m_pro_list, "field 'mRecyclerview'", NRecyclerView.class);
    target.mMaxIntegral = Utils.findRequiredViewAsType(source, R.id.i_max_integral, "field 'mMaxIntegral'", TextView.class);
    target.mMaxIntegralEdit = Utils.findRequiredViewAsType(source, R.id.i_max_integral_edit, "field 'mMaxIntegralEdit'", EditText.class);
    target.mDeductibleMoney = Utils.findRequiredViewAsType(source, R.id.i_deductible_money, "field 'mDeductibleMoney'", TextView.class);
    // The points checkbox is bound without a click listener, unlike the invoice checkbox below.
    target.mChooseIntegral = Utils.findRequiredViewAsType(source, R.id.i_choose_integral, "field 'mChooseIntegral'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.i_shop_invoice, "field 'mShopInvoice' and method 'onViewClicked'");
    // A CheckBox toggles its checked state before its click listener runs, so onViewClicked
    // already sees the new state.
    target.mShopInvoice = Utils.castView(view, R.id.i_shop_invoice, "field 'mShopInvoice'", CheckBox.class);
    view2131231447 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_submit_orders, "field 'mSubmitOrders' and method 'onViewClicked'");
    // Submit clicks are debounced like the others, so a quick double tap reaches onViewClicked
    // once.
    target.mSubmitOrders = Utils.castView(view, R.id.m_submit_orders, "field 'mSubmitOrders'", Button.class);
    view2131232166 = view;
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
    OrderConfirmActivity target = this.target;
    // A repeat unbind throws because target was cleared by the first call.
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
    target.mMaxIntegral = null;
    target.mMaxIntegralEdit = null;
    target.mDeductibleMoney = null;
    target.mChooseIntegral = null;
    target.mShopInvoice = null;
    target.mSubmitOrders = null;
    target.mAllMoneyTx = null;

    // Each kept view drops its listener and is then released, so none of them still references the
    // activity.
    view2131232852.setOnClickListener(null);
    view2131232852 = null;
    view2131231332.setOnClickListener(null);
    view2131231332 = null;
    view2131231447.setOnClickListener(null);
    view2131231447 = null;
    view2131232166.setOnClickListener(null);
    view2131232166 = null;
  }
}
