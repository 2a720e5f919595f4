/*
 * Binds the activity's views and click handling. The constructor looks up each required view by id
 * in the given root and stores it in the activity's field. For six views it also keeps a reference
 * here and attaches a debouncing listener that forwards to onViewClicked. unbind clears the
 * activity's fields and detaches each listener, and a second call throws IllegalStateException.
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

public class ProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to reject a repeated call.
   */
  private ProductDetailActivity target;

  /**
   * Each of these fields holds one clickable view, so unbind can remove its listener.
   */
  private View view2131232852;
  private View view2131231745;
  private View view2131231880;
  private View view2131231881;
  private View view2131231812;
  private View view2131232146;

  @UiThread
  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailActivity_ViewBinding(final ProductDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing from the root.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.m_tab_layout, "field 'tabLayout'", DynamicPagerIndicator.class);
    view = Utils.findRequiredView(source, R.id.m_collection, "field 'mCollection' and method 'onViewClicked'");
    target.mCollection = Utils.castView(view, R.id.m_collection, "field 'mCollection'", TextView.class);
    view2131231812 = view;
    // A debouncing listener drops a click that comes before the previous one has cleared on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_go_cart, "field 'mGoCart' and method 'onViewClicked'");
    target.mGoCart = Utils.castView(view, R.id.m_go_cart, "field 'mGoCart'", TextView.class);
    view2131231881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_add_cart, "field 'mAddCart' and method 'onViewClicked'");
    target.mAddCart = Utils.castView(view, R.id.m_add_cart, "field 'mAddCart'", TextView.class);
    view2131231745 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_go_buy, "field 'mGoBuy' and method 'onViewClicked'");
    target.mGoBuy = Utils.castView(view, R.id.m_go_buy, "field 'mGoBuy'", TextView.class);
    view2131231880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tabLayout and viewPager are only assigned to fields; they have no click handlers.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.m_viewpage, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view2131232852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_share, "field 'mShare' and method 'onViewClicked'");
    target.mShare = Utils.castView(view, R.id.m_share, "field 'mShare'", TextView.class);
    view2131232146 = view;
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
    ProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any failure below still blocks a second unbind.
    this.target = null;

    target.tabLayout = null;
    target.mCollection = null;
    target.mGoCart = null;
    target.mAddCart = null;
    target.mGoBuy = null;
    target.viewPager = null;
    target.topBack = null;
    target.mShare = null;

    // Removing each listener drops its reference to the activity, which it captured as target.
    view2131231812.setOnClickListener(null);
    view2131231812 = null;
    view2131231881.setOnClickListener(null);
    view2131231881 = null;
    view2131231745.setOnClickListener(null);
    view2131231745 = null;
    view2131231880.setOnClickListener(null);
    view2131231880 = null;
    view2131232852.setOnClickListener(null);
    view2131232852 = null;
    view2131232146.setOnClickListener(null);
    view2131232146 = null;
  }
}
