/*
 * Copies the six views a TreesAdoptProductListAdapter.MyViewHolder needs from its item layout into
 * the holder's fields, and releases them again. The constructor fills each field from source by
 * id. unbind nulls the target and every field and may run only once.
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

public class TreesAdoptProductListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TreesAdoptProductListAdapter.MyViewHolder target;

  @UiThread
  public TreesAdoptProductListAdapter$MyViewHolder_ViewBinding(
      TreesAdoptProductListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup requires a view of the given type under that id. Otherwise it fails with an
    // error naming the quoted field, so the layout must contain all six ids.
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
    TreesAdoptProductListAdapter.MyViewHolder target = this.target;
    // A binding that was already released throws on a second unbind.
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
