/*
 * Binds and clears the single NRecyclerView field of ListedProductDetailOldEvaluateFragment. The
 * constructor looks up m_recycler_view in the given root and fails with an exception if it is
 * missing or of another type. unbind nulls both the field and the stored target, and a second
 * unbind throws IllegalStateException.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class ListedProductDetailOldEvaluateFragment_ViewBinding implements Unbinder {
  private ListedProductDetailOldEvaluateFragment target;

  @UiThread
  public ListedProductDetailOldEvaluateFragment_ViewBinding(ListedProductDetailOldEvaluateFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListedProductDetailOldEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
