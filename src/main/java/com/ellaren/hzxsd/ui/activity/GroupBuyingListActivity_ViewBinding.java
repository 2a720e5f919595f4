/*
 * Fills the activity's @BindView fields by looking up each id in a source view, and clears them
 * again on unbind. The one-argument constructor uses the activity window's decor view as that
 * source, so the content view must already be set. Utils.findRequiredViewAsType throws an
 * exception naming the field when a view is missing or has the wrong type. unbind nulls the same
 * seven fields and may be called only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.SearchEditText;

public class GroupBuyingListActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which uses null here to detect a second call.
   */
  private GroupBuyingListActivity target;

  @UiThread
  public GroupBuyingListActivity_ViewBinding(GroupBuyingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyingListActivity_ViewBinding(GroupBuyingListActivity target, View source) {
    this.target = target;

    // No listeners are attached here; the activity sets its click handlers itself in initView.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.pRSearch = Utils.findRequiredViewAsType(source, R.id.pr_search, "field 'pRSearch'", SearchEditText.class);
    target.mComprehensive = Utils.findRequiredViewAsType(source, R.id.i_comprehensive, "field 'mComprehensive'", TextView.class);
    target.mSalesRank = Utils.findRequiredViewAsType(source, R.id.i_sales_ranking, "field 'mSalesRank'", TextView.class);
    target.mPriceRank = Utils.findRequiredViewAsType(source, R.id.i_price_ranking, "field 'mPriceRank'", TextView.class);
    target.mTpright = Utils.findRequiredViewAsType(source, R.id.tp_right_tv, "field 'mTpright'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.i_group_recyclerview, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyingListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.pRSearch = null;
    target.mComprehensive = null;
    target.mSalesRank = null;
    target.mPriceRank = null;
    target.mTpright = null;
    target.mRecyclerView = null;
  }
}
