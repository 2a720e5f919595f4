/*
 * Binds and releases the recycler view field of BidPriceListFragment. The constructor looks the
 * view up by id in the inflated layout and fails if it is missing or of another type. unbind nulls
 * the field, so late network callbacks see a null view.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class BidPriceListFragment_ViewBinding implements Unbinder {
  private BidPriceListFragment target;

  @UiThread
  public BidPriceListFragment_ViewBinding(BidPriceListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.c_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BidPriceListFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
