/*
 * Binds the views of a ListedProductDetailsActivity: the constructor looks up nine views by
 * resource id inside a source view and stores them in the activity's fields, and unbind later sets
 * those fields and the held activity reference back to null. The one-argument constructor searches
 * the window's decor view, so the activity's content view must already be set when it runs.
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

public class ListedProductDetailsActivity_ViewBinding implements Unbinder {
  private ListedProductDetailsActivity target;

  @UiThread
  public ListedProductDetailsActivity_ViewBinding(ListedProductDetailsActivity target) {
    // The decor view is the root of the whole window, so every view in the inflated layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListedProductDetailsActivity_ViewBinding(ListedProductDetailsActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is of another type, and the quoted field
    // name is used in that error message.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", ImageView.class);
    target.mTopRight = Utils.findRequiredViewAsType(source, R.id.top_right, "field 'mTopRight'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.m_tab_layout, "field 'tabLayout'", DynamicPagerIndicator.class);
    target.mEvaluate = Utils.findRequiredViewAsType(source, R.id.m_evaluate, "field 'mEvaluate'", TextView.class);
    target.mCollection = Utils.findRequiredViewAsType(source, R.id.m_collection, "field 'mCollection'", TextView.class);
    target.mTransaction = Utils.findRequiredViewAsType(source, R.id.p_transaction, "field 'mTransaction'", TextView.class);
    target.mHoldPositions = Utils.findRequiredViewAsType(source, R.id.p_hold_positions, "field 'mHoldPositions'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.ol_viewpage, "field 'viewPager'", ViewPager.class);
    target.mShare = Utils.findRequiredViewAsType(source, R.id.m_share, "field 'mShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListedProductDetailsActivity target = this.target;
    // Reading target into a local and nulling the field first makes a second unbind call fail at
    // this check rather than clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.mTopRight = null;
    target.tabLayout = null;
    target.mEvaluate = null;
    target.mCollection = null;
    target.mTransaction = null;
    target.mHoldPositions = null;
    target.viewPager = null;
    target.mShare = null;
  }
}
