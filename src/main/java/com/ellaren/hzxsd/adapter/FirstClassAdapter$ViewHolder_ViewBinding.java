/*
 * Looks up the single TextView with id first_name in a FirstClassAdapter row and stores it in the
 * holder's firstName. unbind clears it and throws IllegalStateException if called again after
 * clearing.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class FirstClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FirstClassAdapter.ViewHolder target;

  @UiThread
  public FirstClassAdapter$ViewHolder_ViewBinding(FirstClassAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.firstName = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstClassAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstName = null;
  }
}
