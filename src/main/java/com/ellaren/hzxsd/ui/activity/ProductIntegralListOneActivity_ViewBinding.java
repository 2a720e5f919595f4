/*
 * Butter Knife binding for ProductIntegralListOneActivity. The constructor finds six required
 * views under a root view, casts each to its field's type and assigns it to the activity. Four of
 * them also get a debouncing click listener forwarding to onViewClicked, and those four are kept
 * in fields. The title and recycler view are bound without a listener. unbind clears the
 * activity's fields and removes the four listeners, and it may run only once.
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

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class ProductIntegralListOneActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. It is set to null by unbind, so a repeat call is detected.
   */
  private ProductIntegralListOneActivity target;

  /**
   * View found for R.id.top_back, held only so unbind can detach its listener.
   */
  private View view2131232852;

  private View view2131232630;

  private View view2131231822;

  private View view2131232115;

  @UiThread
  public ProductIntegralListOneActivity_ViewBinding(ProductIntegralListOneActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductIntegralListOneActivity_ViewBinding(final ProductIntegralListOneActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The message names both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mTopBack' and method 'onViewClicked'");
    target.mTopBack = Utils.castView(view, R.id.top_back, "field 'mTopBack'", ImageView.class);
    view2131232852 = view;
    // The debouncing listener suppresses rapid repeated clicks and passes the view on, so
    // onViewClicked can dispatch by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and recycler view take no clicks, so only the fields are assigned.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fcl_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.m_comprehensive_sort, "field 'mComprehensive' and method 'onViewClicked'");
    target.mComprehensive = Utils.castView(view, R.id.m_comprehensive_sort, "field 'mComprehensive'", TextView.class);
    view2131232630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_sale_sort, "field 'mSale' and method 'onViewClicked'");
    target.mSale = Utils.castView(view, R.id.m_sale_sort, "field 'mSale'", TextView.class);
    view2131231822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_image, "field 'mScreenSort' and method 'onViewClicked'");
    target.mScreenSort = Utils.castView(view, R.id.screen_image, "field 'mScreenSort'", TextView.class);
    view2131232115 = view;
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
    ProductIntegralListOneActivity target = this.target;
    // A second unbind throws instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mComprehensive = null;
    target.mSale = null;
    target.mScreenSort = null;

    // Detaching the listeners leaves the views with no reference back to the activity.
    view2131232852.setOnClickListener(null);
    view2131232852 = null;
    view2131232630.setOnClickListener(null);
    view2131232630 = null;
    view2131231822.setOnClickListener(null);
    view2131231822 = null;
    view2131232115.setOnClickListener(null);
    view2131232115 = null;
  }
}
