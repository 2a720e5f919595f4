/*
 * Finds MainActivity's pager and tab group by id in a source view, which defaults to the window's
 * decor view, and stores them in the activity's fields. unbind clears both fields and drops the
 * target, so it can run only once; a second call throws IllegalStateException.
 */
package com.ellaren.hzxsd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.view.NoSlideViewPage;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // The quoted field name is only used in the error raised when the id is missing or the view
    // has a different type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_viewpager, "field 'mViewPager'", NoSlideViewPage.class);
    target.mRGTab = Utils.findRequiredViewAsType(source, R.id.main_tab_rg, "field 'mRGTab'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mRGTab = null;
  }
}
