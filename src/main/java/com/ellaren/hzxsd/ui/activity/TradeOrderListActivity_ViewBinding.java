/*
 * Assigns TradeOrderListActivity's recycler view, back button and title from the view tree,
 * throwing if an id is missing, and sets them back to null in unbind. No click handler is attached
 * here; the activity registers itself as the back button's listener. The one-argument constructor
 * uses the window decor view as the search root.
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

public class TradeOrderListActivity_ViewBinding implements Unbinder {
  private TradeOrderListActivity target;

  @UiThread
  public TradeOrderListActivity_ViewBinding(TradeOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeOrderListActivity_ViewBinding(TradeOrderListActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tr_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeOrderListActivity target = this.target;
    // Guards against a second unbind, which would otherwise find nothing left to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.topBack = null;
    target.topTitle = null;
  }
}
