/*
 * Connects each row view of the pick-up list to the fields of AdoptPickUpListAdapter.ViewHolder
 * and later releases them. The constructor looks up ten views by id inside the inflated row and
 * stores them on the holder. unbind clears the same ten fields and may run only once per instance.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class AdoptPickUpListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AdoptPickUpListAdapter.ViewHolder target;

  @UiThread
  public AdoptPickUpListAdapter$ViewHolder_ViewBinding(AdoptPickUpListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view there has a different type,
    // and the quoted field name is used in that error text.
    target.mProName = Utils.findRequiredViewAsType(source, R.id.i_pro_name, "field 'mProName'", TextView.class);
    target.mProCode = Utils.findRequiredViewAsType(source, R.id.i_pro_code, "field 'mProCode'", TextView.class);
    target.mProSku = Utils.findRequiredViewAsType(source, R.id.i_pro_sku, "field 'mProSku'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.i_receive_quantity, "field 'mQuantity'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.i_delivery_status, "field 'mStatus'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.i_adding_time, "field 'mTime'", TextView.class);
    target.mWuLiu = Utils.findRequiredViewAsType(source, R.id.i_see_wu_liu, "field 'mWuLiu'", TextView.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.i_confirm_receipt, "field 'mConfirm'", TextView.class);
    target.mRe = Utils.findRequiredViewAsType(source, R.id.r_d_sale, "field 'mRe'", RelativeLayout.class);
    // mOne is looked up as a plain View, so any view type with id m_one is accepted.
    target.mOne = Utils.findRequiredView(source, R.id.m_one, "field 'mOne'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptPickUpListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProName = null;
    target.mProCode = null;
    target.mProSku = null;
    target.mQuantity = null;
    target.mStatus = null;
    target.mTime = null;
    target.mWuLiu = null;
    target.mConfirm = null;
    target.mRe = null;
    target.mOne = null;
  }
}
