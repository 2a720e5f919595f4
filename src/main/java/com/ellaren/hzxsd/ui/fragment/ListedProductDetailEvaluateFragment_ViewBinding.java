/*
 * Binds the evaluate fragment's mRecyclerView field to the NRecyclerView with id m_recycler_view
 * in the inflated layout, and sets it back to null on unbind. That is why the fragment's network
 * callbacks check the field for null. findRequiredViewAsType throws if the layout lacks that id.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class ListedProductDetailEvaluateFragment_ViewBinding implements Unbinder {
  private ListedProductDetailEvaluateFragment target;

  @UiThread
  public ListedProductDetailEvaluateFragment_ViewBinding(ListedProductDetailEvaluateFragment target,
      View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListedProductDetailEvaluateFragment target = this.target;
    // Calling unbind a second time throws, because the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
