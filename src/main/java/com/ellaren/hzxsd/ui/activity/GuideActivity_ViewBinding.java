/*
 * Looks up GuideActivity's pager and enter button by id in a view tree, stores them in the
 * activity's fields and sends taps on the button to its onViewClicked; unbind undoes both. Every
 * lookup throws when its id is absent, so binding has to come after setContentView.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

/**
 * Binds GuideActivity's views by id, wires its clicks, and clears both on unbind. A missing
 * id or a view of another type throws while binding, not later.
 */
public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  private View view7f0801d6;

  @UiThread
  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideActivity_ViewBinding(final GuideActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.guide_viewpager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.guide_enter, "field 'mEnter' and method 'onViewClicked'");
    target.mEnter = Utils.castView(view, R.id.guide_enter, "field 'mEnter'", Button.class);
    // Kept apart from mEnter so unbind can still detach the listener after that field is cleared.
    view7f0801d6 = view;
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
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind stops at the check above and throws.
    this.target = null;

    target.mViewPager = null;
    target.mEnter = null;

    // Detaching the listener ends the button's hold on the activity through the anonymous
    // listener.
    view7f0801d6.setOnClickListener(null);
    view7f0801d6 = null;
  }
}
