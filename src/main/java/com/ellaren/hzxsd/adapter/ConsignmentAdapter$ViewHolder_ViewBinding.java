/*
 * Binds the price, quantity and time views of a ConsignmentAdapter row and releases them. The
 * constructor fills the holder's fields from the row view by id and type. unbind nulls those
 * fields and marks the binding spent, so a second unbind throws IllegalStateException.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ConsignmentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConsignmentAdapter.ViewHolder target;

  @UiThread
  public ConsignmentAdapter$ViewHolder_ViewBinding(ConsignmentAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the row layout lacks the id or the view is not a TextView.
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.i_price, "field 'mPrice'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.i_quantity, "field 'mQuantity'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.i_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsignmentAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrice = null;
    target.mQuantity = null;
    target.mTime = null;
  }
}
