/*
 * Binding class for RefundApplyActivity: it finds each declared view by id under a root view and
 * assigns it to the activity's field. For the back arrow and the submit button it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked. It keeps references to those two views
 * so unbind can remove their listeners as well as clear the fields.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class RefundApplyActivity_ViewBinding implements Unbinder {
  private RefundApplyActivity target;

  /**
   * Kept only so unbind can detach the click listener; views without listeners are not stored.
   */
  private View topBackView;

  private View submitView;

  @UiThread
  public RefundApplyActivity_ViewBinding(RefundApplyActivity target) {
    // The decor view is the lookup root, so this must run after setContentView, as it does in
    // RefundApplyActivity.onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundApplyActivity_ViewBinding(final RefundApplyActivity target, View source) {
    this.target = target;

    View view;
    // Fetched untyped first because the same view is needed both for the typed field and for
    // attaching the listener.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    topBackView = view;
    // The debouncing listener ignores taps that arrive while an earlier one is still being
    // handled, so a quick double tap on submit does not send two refund requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // target is the final constructor parameter, captured by the listener, so clicks reach the
        // activity even though this.target is cleared in unbind.
        target.onViewClicked(clicked);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
    target.mAmountPayable = Utils.findRequiredViewAsType(source, R.id.m_amount_payable, "field 'mAmountPayable'", TextView.class);
    target.mAmountPaid = Utils.findRequiredViewAsType(source, R.id.m_amount_paid, "field 'mAmountPaid'", TextView.class);
    target.mUsingIntegral = Utils.findRequiredViewAsType(source, R.id.m_using_integral, "field 'mUsingIntegral'", TextView.class);
    target.mRefundAmount = Utils.findRequiredViewAsType(source, R.id.m_refund_amount, "field 'mRefundAmount'", EditText.class);
    target.mRefundReason = Utils.findRequiredViewAsType(source, R.id.m_refund_reason, "field 'mRefundReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.m_submit_btn, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.m_submit_btn, "field 'mSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundApplyActivity target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mOrderNumber = null;
    target.mAmountPayable = null;
    target.mAmountPaid = null;
    target.mUsingIntegral = null;
    target.mRefundAmount = null;
    target.mRefundReason = null;
    target.mSubmit = null;

    // The listeners capture the activity, so they are removed here to drop those references along
    // with the fields.
    topBackView.setOnClickListener(null);
    topBackView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
