/*
 * Looks up the adoption grid's NRecyclerView by id in the inflated layout and assigns it to the
 * fragment, requiring it to exist with that type. unbind nulls the field, and throws if the
 * bindings were already cleared.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class TreesAdoptListFragment_ViewBinding implements Unbinder {
  private TreesAdoptListFragment target;

  @UiThread
  public TreesAdoptListFragment_ViewBinding(TreesAdoptListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fal_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreesAdoptListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
