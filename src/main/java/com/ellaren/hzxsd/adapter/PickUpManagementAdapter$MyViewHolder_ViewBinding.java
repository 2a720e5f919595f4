/*
 * Copies references to the six child views of a pick-up list row into the fields of
 * PickUpManagementAdapter.MyViewHolder, and clears them again on unbind. ButterKnife.bind in the
 * holder's constructor finds this class and runs its constructor once per inflated row. unbind can
 * succeed only once per binding.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class PickUpManagementAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private PickUpManagementAdapter.MyViewHolder target;

  @UiThread
  public PickUpManagementAdapter$MyViewHolder_ViewBinding(PickUpManagementAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source by id and throws if the view is missing or not of the given
    // class; the quoted text names the field in that error message.
    target.mItem = Utils.findRequiredViewAsType(source, R.id.m_item_view, "field 'mItem'", LinearLayout.class);
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.m_pro_image, "field 'mProImage'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.i_pro_name, "field 'mProName'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.i_quantity_of_delivery, "field 'mQuantity'", TextView.class);
    target.mAddingTime = Utils.findRequiredViewAsType(source, R.id.i_adding_time, "field 'mAddingTime'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.i_state, "field 'mState'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PickUpManagementAdapter.MyViewHolder target = this.target;
    // A second unbind fails here instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItem = null;
    target.mProImage = null;
    target.mProName = null;
    target.mQuantity = null;
    target.mAddingTime = null;
    target.mState = null;
  }
}
