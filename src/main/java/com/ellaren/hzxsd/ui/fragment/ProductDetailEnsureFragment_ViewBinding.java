/*
 * Binds the parameter container field of ProductDetailEnsureFragment from its inflated layout and
 * clears it again; ButterKnife.bind returns this object as the fragment's Unbinder.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ProductDetailEnsureFragment_ViewBinding implements Unbinder {
  private ProductDetailEnsureFragment target;

  @UiThread
  public ProductDetailEnsureFragment_ViewBinding(ProductDetailEnsureFragment target, View source) {
    this.target = target;

    // The lookup throws if the layout has no view with this id or the view is not a LinearLayout.
    target.mProductIntroduce = Utils.findRequiredViewAsType(source, R.id.m_product_introduce, "field 'mProductIntroduce'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailEnsureFragment target = this.target;
    // Clearing target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductIntroduce = null;
  }
}
