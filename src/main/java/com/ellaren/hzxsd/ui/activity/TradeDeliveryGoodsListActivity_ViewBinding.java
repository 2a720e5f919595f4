/*
 * Connects TradeDeliveryGoodsListActivity's three view fields to views found by id under a root
 * view, and disconnects them again. Each lookup is required, so it is tied to its field name.
 * Unbinding nulls the fields and the target, so a second unbind throws IllegalStateException.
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

public class TradeDeliveryGoodsListActivity_ViewBinding implements Unbinder {
  private TradeDeliveryGoodsListActivity target;

  @UiThread
  public TradeDeliveryGoodsListActivity_ViewBinding(TradeDeliveryGoodsListActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeDeliveryGoodsListActivity_ViewBinding(TradeDeliveryGoodsListActivity target,
      View source) {
    this.target = target;

    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.nRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'nRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeDeliveryGoodsListActivity target = this.target;
    // The target reference doubles as the bound flag; it is cleared before the fields so a
    // repeated call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.nRecyclerView = null;
  }
}
