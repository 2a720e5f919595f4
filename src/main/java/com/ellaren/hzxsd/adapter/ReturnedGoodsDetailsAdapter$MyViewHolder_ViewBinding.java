/*
 * Finds the five views of one returned-goods item row in the source view and stores them in a
 * ReturnedGoodsDetailsAdapter.MyViewHolder, then nulls them on unbind. The target reference is set
 * once by the constructor and cleared by the first unbind, which makes any further unbind throw.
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

public class ReturnedGoodsDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ReturnedGoodsDetailsAdapter.MyViewHolder target;

  @UiThread
  public ReturnedGoodsDetailsAdapter$MyViewHolder_ViewBinding(
      ReturnedGoodsDetailsAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each call throws when its id is missing or the found view is of another class. The item
    // layout must therefore carry all five ids with these widget types.
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.iod_img, "field 'mProImage'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.iod_pro_name, "field 'mProName'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.iod_num, "field 'mNum'", TextView.class);
    target.mSku = Utils.findRequiredViewAsType(source, R.id.iod_sku, "field 'mSku'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.iod_pro_price, "field 'mPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnedGoodsDetailsAdapter.MyViewHolder target = this.target;
    // The null check relies on the previous unbind having set target to null, so a repeated call
    // is reported rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProImage = null;
    target.mProName = null;
    target.mNum = null;
    target.mSku = null;
    target.mPrice = null;
  }
}
