/*
 * Connects LatestDealAdapter.ViewHolder's three TextView fields to their views in an inflated row,
 * and clears them again on unbind.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class LatestDealAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LatestDealAdapter.ViewHolder target;

  @UiThread
  public LatestDealAdapter$ViewHolder_ViewBinding(LatestDealAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the row or has a different type,
    // construction fails instead of leaving the field null.
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.i_price, "field 'mPrice'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.i_quantity, "field 'mQuantity'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.i_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LatestDealAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrice = null;
    target.mQuantity = null;
    target.mTime = null;
  }
}
