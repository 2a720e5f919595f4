/*
 * Looks up seven views of ListedProductListActivity's layout and stores them in its fields, then
 * nulls them on unbind(). Constructing from the activity alone uses the window decor view as the
 * search root, so setContentView must already have run. Any id missing from the layout, or a view
 * of another class, makes the lookup throw with the named field in the message.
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

public class ListedProductListActivity_ViewBinding implements Unbinder {
  private ListedProductListActivity target;

  @UiThread
  public ListedProductListActivity_ViewBinding(ListedProductListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListedProductListActivity_ViewBinding(ListedProductListActivity target, View source) {
    this.target = target;

    // The quoted string is used only to name the field in the exception when the lookup fails.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mComprehensive = Utils.findRequiredViewAsType(source, R.id.i_comprehensive, "field 'mComprehensive'", TextView.class);
    target.mSalesRank = Utils.findRequiredViewAsType(source, R.id.i_sales_ranking, "field 'mSalesRank'", TextView.class);
    target.mPriceRank = Utils.findRequiredViewAsType(source, R.id.i_price_ranking, "field 'mPriceRank'", TextView.class);
    target.mTpright = Utils.findRequiredViewAsType(source, R.id.tp_right_tv, "field 'mTpright'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.i_listed_recyclerview, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListedProductListActivity target = this.target;
    // Throws on a second call, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing fields leaves the binding holding no reference to the
    // activity.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mComprehensive = null;
    target.mSalesRank = null;
    target.mPriceRank = null;
    target.mTpright = null;
    target.mRecyclerView = null;
  }
}
