/*
 * Binds six views of ListedProductDetailsOldActivity's layout to its fields and clears them again.
 * The one-argument constructor searches the window's decor view, so the activity's content must
 * already be set; the two-argument one searches a given root. Each lookup throws at once if an id
 * is absent or the view is of another class, naming the quoted field in the message. unbind() may
 * run only once per binding object.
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

public class ListedProductDetailsOldActivity_ViewBinding implements Unbinder {
  private ListedProductDetailsOldActivity target;

  @UiThread
  public ListedProductDetailsOldActivity_ViewBinding(ListedProductDetailsOldActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListedProductDetailsOldActivity_ViewBinding(ListedProductDetailsOldActivity target,
      View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.m_tab_layout, "field 'tabLayout'", DynamicPagerIndicator.class);
    target.mEvaluate = Utils.findRequiredViewAsType(source, R.id.m_evaluate, "field 'mEvaluate'", TextView.class);
    target.mCollection = Utils.findRequiredViewAsType(source, R.id.m_collection, "field 'mCollection'", TextView.class);
    target.mTransaction = Utils.findRequiredViewAsType(source, R.id.p_transaction, "field 'mTransaction'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.ol_viewpage, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListedProductDetailsOldActivity target = this.target;
    // A second unbind() finds target already null and throws, so the same binding cannot be
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the view fields so that the binding keeps no reference to the
    // activity; the fields below are cleared through the local copy.
    this.target = null;

    target.topBack = null;
    target.tabLayout = null;
    target.mEvaluate = null;
    target.mCollection = null;
    target.mTransaction = null;
    target.viewPager = null;
  }
}
