/*
 * Binds the image, name, quantity, sku, price, divider and evaluate button of an order product row
 * to OrderListProAdapter.ViewHolder. unbind clears those fields again.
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

public class OrderListProAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is nulled by unbind so that a repeated call can be detected.
   */
  private OrderListProAdapter.ViewHolder target;

  @UiThread
  public OrderListProAdapter$ViewHolder_ViewBinding(OrderListProAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iodImg = Utils.findRequiredViewAsType(source, R.id.iod_img, "field 'iodImg'", ImageView.class);
    target.iodProName = Utils.findRequiredViewAsType(source, R.id.iod_pro_name, "field 'iodProName'", TextView.class);
    target.iodNum = Utils.findRequiredViewAsType(source, R.id.iod_num, "field 'iodNum'", TextView.class);
    target.iodSku = Utils.findRequiredViewAsType(source, R.id.iod_sku, "field 'iodSku'", TextView.class);
    target.iodProPrice = Utils.findRequiredViewAsType(source, R.id.iod_pro_price, "field 'iodProPrice'", TextView.class);
    // The divider is looked up without a type because the holder field is a plain View.
    target.mMiddleView = Utils.findRequiredView(source, R.id.m_pro_middle_view, "field 'mMiddleView'");
    // Like every lookup here, this throws, naming the quoted field, when the id is absent from the
    // row.
    target.mEva = Utils.findRequiredViewAsType(source, R.id.m_apply_eva, "field 'mEva'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListProAdapter.ViewHolder target = this.target;
    // A second unbind throws, since the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iodImg = null;
    target.iodProName = null;
    target.iodNum = null;
    target.iodSku = null;
    target.iodProPrice = null;
    target.mMiddleView = null;
    target.mEva = null;
  }
}
