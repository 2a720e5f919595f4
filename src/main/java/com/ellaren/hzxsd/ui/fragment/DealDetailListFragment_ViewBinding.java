/*
 * Binds and releases the recycler view field of DealDetailListFragment. The constructor finds the
 * view by id and fails if it is absent or of another type. unbind clears both the field and the
 * target, so the fragment's callbacks see a null view afterwards.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class DealDetailListFragment_ViewBinding implements Unbinder {
  private DealDetailListFragment target;

  @UiThread
  public DealDetailListFragment_ViewBinding(DealDetailListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.ftol_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DealDetailListFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
