/*
 * Copies references to the price, quantity and time views of a purchase information row into the
 * holder's fields, and clears them on unbind. ButterKnife.bind in the holder's constructor runs
 * this constructor once per inflated row, and only one unbind may follow.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class PurchaseInformationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PurchaseInformationAdapter.ViewHolder target;

  @UiThread
  public PurchaseInformationAdapter$ViewHolder_ViewBinding(PurchaseInformationAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if a view with this id is missing or is not a TextView; the quoted text names the
    // field in that error.
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.i_price, "field 'mPrice'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.i_quantity, "field 'mQuantity'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.i_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PurchaseInformationAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrice = null;
    target.mQuantity = null;
    target.mTime = null;
  }
}
