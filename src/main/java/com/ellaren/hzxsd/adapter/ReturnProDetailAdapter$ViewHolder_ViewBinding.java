/*
 * Finds the five views of one returned-product row in the source view and assigns them to a
 * ReturnProDetailAdapter.ViewHolder, then nulls those fields on unbind. The target field is the
 * only state: the constructor sets it, the first unbind clears it, and that null makes a second
 * unbind throw.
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

public class ReturnProDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReturnProDetailAdapter.ViewHolder target;

  @UiThread
  public ReturnProDetailAdapter$ViewHolder_ViewBinding(ReturnProDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view has another class. The
    // row layout must therefore contain all five ids with these types.
    target.mProImg = Utils.findRequiredViewAsType(source, R.id.iord_img, "field 'mProImg'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.iord_pro_name, "field 'mProName'", TextView.class);
    target.mProSku = Utils.findRequiredViewAsType(source, R.id.iord_sku, "field 'mProSku'", TextView.class);
    target.mReturnNum = Utils.findRequiredViewAsType(source, R.id.iord_return_num, "field 'mReturnNum'", TextView.class);
    target.mProPrice = Utils.findRequiredViewAsType(source, R.id.iord_pro_price, "field 'mProPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnProDetailAdapter.ViewHolder target = this.target;
    // Reached when unbind runs twice, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProImg = null;
    target.mProName = null;
    target.mProSku = null;
    target.mReturnNum = null;
    target.mProPrice = null;
  }
}
