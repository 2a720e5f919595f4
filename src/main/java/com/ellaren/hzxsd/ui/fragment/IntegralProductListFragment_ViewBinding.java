/*
 * When constructed, looks up fcl_recycler_view in the inflated layout and assigns it to the
 * fragment's mRecyclerView. unbind nulls that field and the saved target, so the fragment no
 * longer references the view.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class IntegralProductListFragment_ViewBinding implements Unbinder {
  private IntegralProductListFragment target;

  @UiThread
  public IntegralProductListFragment_ViewBinding(IntegralProductListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fcl_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralProductListFragment target = this.target;
    // A second call to unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
