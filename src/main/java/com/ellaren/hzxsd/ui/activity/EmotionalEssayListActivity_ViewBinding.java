/*
 * Looks up the five views of EmotionalEssayListActivity by id and assigns them to its fields. No
 * click listeners are set here, because the activity registers itself as the listener in initView.
 * unbind nulls every field and can run only once per binding.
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

public class EmotionalEssayListActivity_ViewBinding implements Unbinder {
  private EmotionalEssayListActivity target;

  @UiThread
  public EmotionalEssayListActivity_ViewBinding(EmotionalEssayListActivity target) {
    // With only the activity given, its window's decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmotionalEssayListActivity_ViewBinding(EmotionalEssayListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view has a
    // different type. The message names the field so that failure can be traced.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
    target.mTopRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.acl_tab_layout, "field 'tabLayout'", DynamicPagerIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.acl_viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmotionalEssayListActivity target = this.target;
    // target is cleared on the first unbind, so a repeated call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTittle = null;
    target.mTopRightTv = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
