/*
 * Connects NoticeListActivity to its views inside a given root view by assigning the back button,
 * search box, tab indicator and pager to the activity's fields. Clicks on the back button go
 * through a debouncing listener to onViewClicked. unbind undoes all of this by clearing the fields
 * and detaching the click listener, and it can succeed only once per binding.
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

public class NoticeListActivity_ViewBinding implements Unbinder {
  private NoticeListActivity target;

  /**
   * Keeps the back button view so unbind can still remove its listener after the activity's fields
   * are cleared.
   */
  private View view2131232852;

  @UiThread
  public NoticeListActivity_ViewBinding(NoticeListActivity target) {
    // With no root given, views are looked up in the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeListActivity_ViewBinding(final NoticeListActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing from the layout, the lookup fails with an error naming the field and
    // method from this description string.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view2131232852 = view;
    // The debouncing listener drops rapid repeat clicks, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mSearch = Utils.findRequiredViewAsType(source, R.id.fms_search, "field 'mSearch'", SearchEditText.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.m_tab_layout, "field 'tabLayout'", DynamicPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.m_viewpage, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListActivity target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.mSearch = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener stops the view from holding the anonymous listener, which references
    // the activity.
    view2131232852.setOnClickListener(null);
    view2131232852 = null;
  }
}
