/*
 * Wires the activity's views by id and routes clicks from six of them to onViewClicked; unbind
 * undoes both. Each clickable view is kept in its own field so unbind can clear its listener
 * later. The pager and indicator are only assigned to the activity's fields. A binding is
 * single-use: after unbind clears target, a second call throws.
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

public class ProductIntegralDetailActivity_ViewBinding implements Unbinder {
  private ProductIntegralDetailActivity target;

  /**
   * Each clickable view is held only so unbind can remove its listener.
   */
  private View view7f080444;

  private View view7f080489;

  private View view7f080401;

  private View view7f080488;

  private View view7f080854;

  private View view7f080592;

  @UiThread
  public ProductIntegralDetailActivity_ViewBinding(ProductIntegralDetailActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set, as
    // onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductIntegralDetailActivity_ViewBinding(final ProductIntegralDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when the id is missing or the view has another type; the
    // message names the field.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.m_tab_layout, "field 'tabLayout'", DynamicPagerIndicator.class);
    view = Utils.findRequiredView(source, R.id.m_collection, "field 'mCollection' and method 'onViewClicked'");
    target.mCollection = Utils.castView(view, R.id.m_collection, "field 'mCollection'", TextView.class);
    view7f080444 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives in quick succession, so
    // one tap triggers one onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_go_cart, "field 'mGoCart' and method 'onViewClicked'");
    target.mGoCart = Utils.castView(view, R.id.m_go_cart, "field 'mGoCart'", TextView.class);
    view7f080489 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_add_cart, "field 'mAddCart' and method 'onViewClicked'");
    target.mAddCart = Utils.castView(view, R.id.m_add_cart, "field 'mAddCart'", TextView.class);
    view7f080401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_go_buy, "field 'mGoBuy' and method 'onViewClicked'");
    target.mGoBuy = Utils.castView(view, R.id.m_go_buy, "field 'mGoBuy'", TextView.class);
    view7f080488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.m_viewpage, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view7f080854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_share, "field 'mShare' and method 'onViewClicked'");
    target.mShare = Utils.castView(view, R.id.m_share, "field 'mShare'", TextView.class);
    view7f080592 = view;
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
    ProductIntegralDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mCollection = null;
    target.mGoCart = null;
    target.mAddCart = null;
    target.mGoBuy = null;
    target.viewPager = null;
    target.topBack = null;
    target.mShare = null;

    // Removing the listeners stops the views from calling back into the released activity.
    view7f080444.setOnClickListener(null);
    view7f080444 = null;
    view7f080489.setOnClickListener(null);
    view7f080489 = null;
    view7f080401.setOnClickListener(null);
    view7f080401 = null;
    view7f080488.setOnClickListener(null);
    view7f080488 = null;
    view7f080854.setOnClickListener(null);
    view7f080854 = null;
    view7f080592.setOnClickListener(null);
    view7f080592 = null;
  }
}
