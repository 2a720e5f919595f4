/*
 * Binds the image and four text views of an order product row to AdoptTreeDetailAdapter.ViewHolder
 * and releases them in unbind. The image is typed as ImageView and the rest as TextView. A missing
 * or differently typed view throws when the binding is built, and unbind may be called only once.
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

public class AdoptTreeDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdoptTreeDetailAdapter.ViewHolder target;

  @UiThread
  public AdoptTreeDetailAdapter$ViewHolder_ViewBinding(AdoptTreeDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.iodImg = Utils.findRequiredViewAsType(source, R.id.iod_img, "field 'iodImg'", ImageView.class);
    target.iodProName = Utils.findRequiredViewAsType(source, R.id.iod_pro_name, "field 'iodProName'", TextView.class);
    target.iodNum = Utils.findRequiredViewAsType(source, R.id.iod_num, "field 'iodNum'", TextView.class);
    target.iodProPrice = Utils.findRequiredViewAsType(source, R.id.iod_pro_price, "field 'iodProPrice'", TextView.class);
    target.iodSku = Utils.findRequiredViewAsType(source, R.id.iod_sku, "field 'iodSku'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptTreeDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above rejects a second call instead of nulling the
    // fields twice.
    this.target = null;

    target.iodImg = null;
    target.iodProName = null;
    target.iodNum = null;
    target.iodProPrice = null;
    target.iodSku = null;
  }
}
