/*
 * Fills the ranking activity's four view fields by looking up their ids in a root view and clears
 * them in unbind. No click listener is set here, so the back button depends on the activity
 * registering its own listener.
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

public class AdoptBuddyRankingActivity_ViewBinding implements Unbinder {
  private AdoptBuddyRankingActivity target;

  @UiThread
  public AdoptBuddyRankingActivity_ViewBinding(AdoptBuddyRankingActivity target) {
    // Uses the window's decor view as the search root, which contains the layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptBuddyRankingActivity_ViewBinding(AdoptBuddyRankingActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the expected class, naming the
    // field in the message.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.acl_tab_layout, "field 'tabLayout'", DynamicPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.acl_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptBuddyRankingActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTittle = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
