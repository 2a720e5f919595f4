/*
 * Fills the six view fields of a ConsignmentListAdapter row holder from the inflated row layout,
 * and empties them again on unbind. The constructor does every lookup at once, so a layout that
 * lacks any of the listed ids fails when the holder is built, not later when a row is bound.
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

public class ConsignmentListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that is how a second unbind is detected.
   */
  private ConsignmentListAdapter.MyViewHolder target;

  @UiThread
  public ConsignmentListAdapter$MyViewHolder_ViewBinding(ConsignmentListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another type. The quoted
    // field name goes into that error message.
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
    ConsignmentListAdapter.MyViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of silently passing.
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
