/*
 * Binds the image, name, sku, bought quantity, return count, price and the minus and plus controls
 * of a return-request row to OrderReturnApplyAdapter.ViewHolder. unbind nulls those fields again.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class OrderReturnApplyAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is set to null on unbind so that a second unbind is caught.
   */
  private OrderReturnApplyAdapter.ViewHolder target;

  @UiThread
  public OrderReturnApplyAdapter$ViewHolder_ViewBinding(OrderReturnApplyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from the inflated row or
    // has the wrong view class.
    target.mProImg = Utils.findRequiredViewAsType(source, R.id.ioar_img, "field 'mProImg'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.ioar_pro_name, "field 'mProName'", TextView.class);
    target.mProSku = Utils.findRequiredViewAsType(source, R.id.ioar_sku, "field 'mProSku'", TextView.class);
    target.mProNum = Utils.findRequiredViewAsType(source, R.id.ioar_num, "field 'mProNum'", TextView.class);
    // The return count and the minus and plus controls are plain TextViews, found by id like the
    // other views.
    target.mProReturnNum = Utils.findRequiredViewAsType(source, R.id.ioar_return_num, "field 'mProReturnNum'", TextView.class);
    target.mProPrice = Utils.findRequiredViewAsType(source, R.id.ioar_pro_price, "field 'mProPrice'", TextView.class);
    target.mDsc = Utils.findRequiredViewAsType(source, R.id.ioar_dsc, "field 'mDsc'", TextView.class);
    target.mAdd = Utils.findRequiredViewAsType(source, R.id.ioar_add, "field 'mAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderReturnApplyAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProImg = null;
    target.mProName = null;
    target.mProSku = null;
    target.mProNum = null;
    target.mProReturnNum = null;
    target.mProPrice = null;
    target.mDsc = null;
    target.mAdd = null;
  }
}
