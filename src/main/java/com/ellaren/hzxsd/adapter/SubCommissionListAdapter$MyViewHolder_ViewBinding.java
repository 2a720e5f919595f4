/*
 * In its constructor, assigns MyViewHolder's three text views from the row view. unbind nulls
 * those fields and drops the holder, so a binding can be unbound only once.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

/**
 * Binds SubCommissionListAdapter.MyViewHolder's views by id, and clears them on unbind. A missing
 * id or a view of another type throws while binding, not later.
 */
public class SubCommissionListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private SubCommissionListAdapter.MyViewHolder target;

  @UiThread
  public SubCommissionListAdapter$MyViewHolder_ViewBinding(SubCommissionListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup checks that the id exists and that the view is a TextView. The quoted string
    // names the field in the error it throws.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.i_user_name, "field 'mUserName'", TextView.class);
    target.mCommission = Utils.findRequiredViewAsType(source, R.id.i_commission, "field 'mCommission'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.i_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCommissionListAdapter.MyViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, because target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserName = null;
    target.mCommission = null;
    target.mTime = null;
  }
}
