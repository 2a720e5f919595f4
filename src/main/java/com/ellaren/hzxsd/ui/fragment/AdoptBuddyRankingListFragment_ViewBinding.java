/*
 * ButterKnife binding for AdoptBuddyRankingListFragment. The constructor finds the recycler by id
 * in the inflated view and stores it in the fragment's field, and unbind clears that field again.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class AdoptBuddyRankingListFragment_ViewBinding implements Unbinder {
  private AdoptBuddyRankingListFragment target;

  @UiThread
  public AdoptBuddyRankingListFragment_ViewBinding(AdoptBuddyRankingListFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fcl_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptBuddyRankingListFragment target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
