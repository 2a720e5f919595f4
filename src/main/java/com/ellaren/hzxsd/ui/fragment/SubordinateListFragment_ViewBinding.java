/*
 * Binds the fragment's recycler view to the view with id fcl_recycler_view in the inflated layout,
 * failing if it is missing or of another type. unbind clears the field, so callbacks must
 * null-check it, and unbind throws if called a second time.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class SubordinateListFragment_ViewBinding implements Unbinder {
  private SubordinateListFragment target;

  @UiThread
  public SubordinateListFragment_ViewBinding(SubordinateListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fcl_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubordinateListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
