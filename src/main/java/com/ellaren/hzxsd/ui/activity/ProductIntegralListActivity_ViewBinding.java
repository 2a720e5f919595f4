/*
 * Butter Knife binding for ProductIntegralListActivity. The constructor finds each required view
 * by id under a root view, casts it to the field's type and stores it in the activity. It also
 * gives the four clickable views a debouncing listener that forwards to onViewClicked. Each
 * clickable view is also kept in a field of its own, so unbind can detach its listener later.
 * unbind nulls the activity's view fields, removes those listeners and drops its own references,
 * and it may run only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

public class ProductIntegralListActivity_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views. It is set to null by unbind, and that null is how a second
   * unbind is detected.
   */
  private ProductIntegralListActivity target;

  /**
   * View found for R.id.top_back, kept only so unbind can remove its click listener.
   */
  private View view2131232852;

  private View view2131232630;

  private View view2131231822;

  private View view2131232115;

  @UiThread
  public ProductIntegralListActivity_ViewBinding(ProductIntegralListActivity target) {
    // Searches the whole window by using the decor view as the root, so it must run after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductIntegralListActivity_ViewBinding(final ProductIntegralListActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The message names the field and method so the
    // failure points at the binding.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view2131232852 = view;
    // The debouncing listener suppresses rapid repeated clicks and passes the clicked view on, so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_comprehensive_sort, "field 'mComprehensiveSort' and method 'onViewClicked'");
    target.mComprehensiveSort = Utils.castView(view, R.id.m_comprehensive_sort, "field 'mComprehensiveSort'", TextView.class);
    view2131232630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_sale_sort, "field 'mSaleSort' and method 'onViewClicked'");
    target.mSaleSort = Utils.castView(view, R.id.m_sale_sort, "field 'mSaleSort'", TextView.class);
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
    // The indicator and pager have no click handler, so no view reference is kept for them.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.acl_tab_layout, "field 'tabLayout'", DynamicPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.acl_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductIntegralListActivity target = this.target;
    // Calling unbind a second time fails fast instead of dereferencing cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.mComprehensiveSort = null;
    target.mSaleSort = null;
    target.mScreenSort = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Removing the listeners stops the views from keeping a path back to the finished activity.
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
