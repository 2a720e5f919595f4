/*
 * Binds OrderDetailsAdapter.MyViewHolder's seven view fields to the views of one order-details row
 * and releases them through ButterKnife's Unbinder. The constructor resolves each id against
 * source and casts it to the field's type. unbind() nulls those fields and refuses a second call.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class OrderDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderDetailsAdapter.MyViewHolder target;

  /**
   * A missing id or a wrong view type throws with the quoted field name, so a layout change shows
   * up as soon as a holder is created.
   */
  @UiThread
  public OrderDetailsAdapter$MyViewHolder_ViewBinding(OrderDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mItemRe = Utils.findRequiredViewAsType(source, R.id.item_re, "field 'mItemRe'", RelativeLayout.class);
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.iod_img, "field 'mProImage'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.iod_pro_name, "field 'mProName'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.iod_num, "field 'mNum'", TextView.class);
    target.mSku = Utils.findRequiredViewAsType(source, R.id.iod_sku, "field 'mSku'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.iod_pro_price, "field 'mPrice'", TextView.class);
    target.mSubtotal = Utils.findRequiredViewAsType(source, R.id.iod_subtotal, "field 'mSubtotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderDetailsAdapter.MyViewHolder target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemRe = null;
    target.mProImage = null;
    target.mProName = null;
    target.mNum = null;
    target.mSku = null;
    target.mPrice = null;
    target.mSubtotal = null;
  }
}
