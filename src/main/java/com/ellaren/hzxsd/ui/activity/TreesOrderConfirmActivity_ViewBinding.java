/*
 * Connects TreesOrderConfirmActivity's fields to the views in its layout by id and routes back and
 * submit taps to onViewClicked; unbind undoes all of it. The single-argument constructor searches
 * from the window's decor view. A lookup throws an exception naming the field when the id is
 * missing or the view has the wrong type.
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

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class TreesOrderConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind. A null value marks the binding as already released.
   */
  private TreesOrderConfirmActivity target;

  /**
   * The two clickable views are kept only so that unbind can remove their listeners.
   */
  private View viewTopBack;

  private View viewSubmitOrders;

  @UiThread
  public TreesOrderConfirmActivity_ViewBinding(TreesOrderConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreesOrderConfirmActivity_ViewBinding(final TreesOrderConfirmActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    viewTopBack = view;
    // DebouncingOnClickListener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.m_company_name, "field 'mCompanyName'", TextView.class);
    target.mProMoney = Utils.findRequiredViewAsType(source, R.id.m_product_money, "field 'mProMoney'", TextView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.m_pro_list, "field 'mRecyclerview'", NRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.m_submit_orders, "field 'mSubmitOrders' and method 'onViewClicked'");
    target.mSubmitOrders = Utils.castView(view, R.id.m_submit_orders, "field 'mSubmitOrders'", Button.class);
    viewSubmitOrders = view;
    // The submit button uses the same debouncing, which limits repeated getSubmit calls from a
    // quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mAllMomey = Utils.findRequiredViewAsType(source, R.id.m_all_momey, "field 'mAllMomey'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreesOrderConfirmActivity target = this.target;
    // A second call throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity must not touch these fields.
    target.topBack = null;
    target.topTitle = null;
    target.mCompanyName = null;
    target.mProMoney = null;
    target.mRecyclerview = null;
    target.mSubmitOrders = null;
    target.mAllMomey = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
    viewSubmitOrders.setOnClickListener(null);
    viewSubmitOrders = null;
  }
}
