/*
 * Connects SubordinateListActivity's back button, title, tab indicator and ViewPager fields to
 * views found by id under the source view. A missing view or a wrong type fails at bind time, with
 * the field name in the message. unbind nulls the four fields and the stored target, so it works
 * once and throws on a repeat call. No click handlers are wired here.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

public class SubordinateListActivity_ViewBinding implements Unbinder {
  private SubordinateListActivity target;

  @UiThread
  public SubordinateListActivity_ViewBinding(SubordinateListActivity target) {
    // Uses the window's decor view as the search root when no explicit source is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubordinateListActivity_ViewBinding(SubordinateListActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.acl_tab_layout, "field 'tabLayout'", DynamicPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.acl_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubordinateListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTittle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
