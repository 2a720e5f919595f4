/*
 * Binds the search box, tab indicator, pager and back button of a NewsListActivity's layout to the
 * activity's fields. A click on the back button goes to the activity's onViewClicked through a
 * debouncing listener. unbind nulls the fields and removes that listener, and it throws if called
 * a second time.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.SearchEditText;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

public class NewsListActivity_ViewBinding implements Unbinder {
  private NewsListActivity target;

  private View view2131287175;

  @UiThread
  public NewsListActivity_ViewBinding(NewsListActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsListActivity_ViewBinding(final NewsListActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if top_back is missing from the layout, so the error surfaces when
    // binding.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view2131287175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound to a field only; the editor-action listener on this view is set by the activity
    // itself.
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.fms_search, "field 'mSearch'", SearchEditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.m_tab_layout, "field 'tabLayout'", DynamicPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.m_viewpage, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target first makes any second unbind call throw.
    NewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.mSearch = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Only the back button had a listener, so it is the only view kept and cleared here.
    view2131287175.setOnClickListener(null);
    view2131287175 = null;
  }
}
