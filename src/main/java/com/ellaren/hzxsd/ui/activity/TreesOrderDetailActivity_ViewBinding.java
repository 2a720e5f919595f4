/*
 * Attaches TreesOrderDetailActivity's fields to its layout views by id and forwards back-arrow
 * taps to onViewClicked; unbind reverses this. When only the activity is passed, lookups start
 * from the window's decor view. A missing id or wrong view type throws an exception that names the
 * field.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TreesOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, which marks the binding as released.
   */
  private TreesOrderDetailActivity target;

  /**
   * Kept only so that unbind can detach the back arrow's click listener.
   */
  private View viewTopBack;

  @UiThread
  public TreesOrderDetailActivity_ViewBinding(TreesOrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreesOrderDetailActivity_ViewBinding(final TreesOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The back view is both a field and a click source, so it is looked up once and reused for the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    viewTopBack = view;
    // Taps pass through DebouncingOnClickListener, which drops rapid repeats before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.m_order_state, "field 'mState'", TextView.class);
    target.mLiner = Utils.findRequiredViewAsType(source, R.id.m_have_address, "field 'mLiner'", LinearLayout.class);
    target.mTimeInterval = Utils.findRequiredViewAsType(source, R.id.i_time_interval, "field 'mTimeInterval'", TextView.class);
    target.mTimeIntervalTx = Utils.findRequiredViewAsType(source, R.id.m_address_detail, "field 'mTimeIntervalTx'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.m_order_number, "field 'mOrderNumber'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.i_all_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mPayment = Utils.findRequiredViewAsType(source, R.id.m_payment_status, "field 'mPayment'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_order_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreesOrderDetailActivity target = this.target;
    // A second call throws, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null, so the activity must not use its views after unbind.
    target.mBack = null;
    target.mTitle = null;
    target.mState = null;
    target.mLiner = null;
    target.mTimeInterval = null;
    target.mTimeIntervalTx = null;
    target.mOrderNumber = null;
    target.mRecyclerView = null;
    target.mPayment = null;
    target.mTime = null;

    // Removing the listener stops the back arrow from calling into the released activity.
    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
  }
}
