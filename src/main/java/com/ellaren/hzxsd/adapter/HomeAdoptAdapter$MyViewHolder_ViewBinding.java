/*
 * Assigns the six views of a HomeAdoptAdapter.MyViewHolder from its item view and releases them in
 * unbind. Two of the ids use the i_ prefix while their fields do not match those names, so renames
 * need care on both sides.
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

public class HomeAdoptAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeAdoptAdapter.MyViewHolder target;

  @UiThread
  public HomeAdoptAdapter$MyViewHolder_ViewBinding(HomeAdoptAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, when the id is missing from the layout
    // or holds a view of another type.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mImage'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.m_pro_name, "field 'mProName'", TextView.class);
    target.mProAddress = Utils.findRequiredViewAsType(source, R.id.m_pro_address, "field 'mProAddress'", TextView.class);
    target.mProPrice = Utils.findRequiredViewAsType(source, R.id.m_pro_price, "field 'mProPrice'", TextView.class);
    target.mProLabel = Utils.findRequiredViewAsType(source, R.id.i_product_label, "field 'mProLabel'", TextView.class);
    target.mAdoptableLabel = Utils.findRequiredViewAsType(source, R.id.i_adoptable_label, "field 'mAdoptableLabel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdoptAdapter.MyViewHolder target = this.target;
    // Clearing target first means a repeated unbind always reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mProName = null;
    target.mProAddress = null;
    target.mProPrice = null;
    target.mProLabel = null;
    target.mAdoptableLabel = null;
  }
}
