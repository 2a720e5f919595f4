/*
 * Looks up the list screen's back button, title and recycler view inside a root view and stores
 * them in the activity's fields, nulling them again on unbind. The one-argument constructor uses
 * the window's decor view as the root. Each lookup fails if the id is missing or the view has
 * another type.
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

public class TradeOutStockListActivity_ViewBinding implements Unbinder {
  private TradeOutStockListActivity target;

  @UiThread
  public TradeOutStockListActivity_ViewBinding(TradeOutStockListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeOutStockListActivity_ViewBinding(TradeOutStockListActivity target, View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.nRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'nRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeOutStockListActivity target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.nRecyclerView = null;
  }
}
