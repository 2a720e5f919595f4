/*
 * Binds the evaluate fragment's four rating tabs and its review list from the inflated layout, and
 * sets those fields back to null on unbind. ButterKnife.bind returns this object as the fragment's
 * Unbinder, which the fragment's onDestroyView calls.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class ProductDetailEvaluateFragment_ViewBinding implements Unbinder {
  private ProductDetailEvaluateFragment target;

  @UiThread
  public ProductDetailEvaluateFragment_ViewBinding(ProductDetailEvaluateFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type, so the layout must
    // contain all five views.
    target.mAll = Utils.findRequiredViewAsType(source, R.id.m_all, "field 'mAll'", TextView.class);
    target.mGood = Utils.findRequiredViewAsType(source, R.id.m_good, "field 'mGood'", TextView.class);
    target.mMiddle = Utils.findRequiredViewAsType(source, R.id.m_middle, "field 'mMiddle'", TextView.class);
    target.mBad = Utils.findRequiredViewAsType(source, R.id.m_bad, "field 'mBad'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailEvaluateFragment target = this.target;
    // Clearing target on the first call makes any repeated unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAll = null;
    target.mGood = null;
    target.mMiddle = null;
    target.mBad = null;
    // Once mRecyclerView is null, network callbacks that arrive later see the view as gone and
    // return early.
    target.mRecyclerView = null;
  }
}
