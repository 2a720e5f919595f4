/*
 * Looks up DealDetailsActivity's four views by id and stores them in its fields. A lookup fails
 * with an error naming the field if the view is missing or of the wrong type. No click listeners
 * are attached here, since the activity registers its own on topBack. unbind nulls the four fields
 * and throws IllegalStateException if it is called a second time.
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

public class DealDetailsActivity_ViewBinding implements Unbinder {
  private DealDetailsActivity target;

  @UiThread
  public DealDetailsActivity_ViewBinding(DealDetailsActivity target) {
    // Uses the decor view of the activity's window as the root, so setContentView must already
    // have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealDetailsActivity_ViewBinding(DealDetailsActivity target, View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.ol_tab_layout, "field 'tabLayout'", DynamicPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.ol_viewpage, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the guard above.
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
