/*
 * Binds the five views of an AdoptTwoAdapter row holder by id when constructed and nulls them on
 * unbind. unbind may run only once, because it drops its target on the first call.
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

public class AdoptTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdoptTwoAdapter.ViewHolder target;

  @UiThread
  public AdoptTwoAdapter$ViewHolder_ViewBinding(AdoptTwoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.iodImg = Utils.findRequiredViewAsType(source, R.id.iod_img, "field 'iodImg'", ImageView.class);
    target.iodProName = Utils.findRequiredViewAsType(source, R.id.iod_pro_name, "field 'iodProName'", TextView.class);
    target.iodNum = Utils.findRequiredViewAsType(source, R.id.iod_num, "field 'iodNum'", TextView.class);
    // The holder field mProSku is filled from the iod_sku view; the field name and the id differ,
    // so a search for one will not find the other.
    target.mProSku = Utils.findRequiredViewAsType(source, R.id.iod_sku, "field 'mProSku'", TextView.class);
    target.iodProPrice = Utils.findRequiredViewAsType(source, R.id.iod_pro_price, "field 'iodProPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptTwoAdapter.ViewHolder target = this.target;
    // Guards against a repeat unbind: target is cleared right after this check, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iodImg = null;
    target.iodProName = null;
    target.iodNum = null;
    target.mProSku = null;
    target.iodProPrice = null;
  }
}
