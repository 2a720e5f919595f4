/*
 * Wires RefundDetailsActivity's view fields to views found by id, sends back-arrow clicks to
 * onViewClicked, and undoes all of this in unbind. The one-argument constructor searches the
 * activity's decor view, and the two-argument one searches the root it is given.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class RefundDetailsActivity_ViewBinding implements Unbinder {
  private RefundDetailsActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the back-arrow view.
   */
  private View view7f080854;

  @UiThread
  public RefundDetailsActivity_ViewBinding(RefundDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundDetailsActivity_ViewBinding(final RefundDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the id is not in the layout, so
    // an id missing from the layout makes the activity fail at bind time.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view7f080854 = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession after one it has
    // handled, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
    target.mRefundAmount = Utils.findRequiredViewAsType(source, R.id.m_refund_amount, "field 'mRefundAmount'", TextView.class);
    target.mIntegral = Utils.findRequiredViewAsType(source, R.id.m_regression_integral, "field 'mIntegral'", TextView.class);
    target.mBuyName = Utils.findRequiredViewAsType(source, R.id.m_buyer_name, "field 'mBuyName'", TextView.class);
    target.mSellName = Utils.findRequiredViewAsType(source, R.id.m_seller_name, "field 'mSellName'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_refund_status, "field 'mStatus'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_refund_time, "field 'mTime'", TextView.class);
    target.mReason = Utils.findRequiredViewAsType(source, R.id.m_refund_reason, "field 'mReason'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundDetailsActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once the fields are nulled, the activity no longer holds its views, and any code that reads
    // these fields after unbind gets null.
    target.topBack = null;
    target.topTitle = null;
    target.mOrderNumber = null;
    target.mRefundAmount = null;
    target.mIntegral = null;
    target.mBuyName = null;
    target.mSellName = null;
    target.mStatus = null;
    target.mTime = null;
    target.mReason = null;

    view7f080854.setOnClickListener(null);
    view7f080854 = null;
  }
}
