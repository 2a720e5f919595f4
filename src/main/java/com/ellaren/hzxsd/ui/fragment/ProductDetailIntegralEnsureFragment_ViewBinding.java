/*
 * Finds the single LinearLayout the integral introduction fragment fills, and nulls that field
 * again on unbind.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ProductDetailIntegralEnsureFragment_ViewBinding implements Unbinder {
  private ProductDetailIntegralEnsureFragment target;

  @UiThread
  public ProductDetailIntegralEnsureFragment_ViewBinding(ProductDetailIntegralEnsureFragment target, View source) {
    this.target = target;

    // Throws with the field name if the layout lacks this id or the view is not a LinearLayout.
    target.mProductIntroduce = Utils.findRequiredViewAsType(source, R.id.m_product_introduce, "field 'mProductIntroduce'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailIntegralEnsureFragment target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductIntroduce = null;
  }
}
