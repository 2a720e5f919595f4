/*
 * Looks up c_recycler_view in the layout and assigns it to the fragment's mRecyclerView. unbind
 * sets that field to null, which the fragment's network callback checks to skip late responses.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class InvolvedListFragment_ViewBinding implements Unbinder {
  private InvolvedListFragment target;

  @UiThread
  public InvolvedListFragment_ViewBinding(InvolvedListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.c_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvolvedListFragment target = this.target;
    // Calling unbind a second time throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
