/*
 * Fills the five view fields of a subordinate-list row holder from its inflated layout, and later
 * clears them. The constructor looks up each view by resource id and checks it against the
 * expected widget type. unbind first drops the stored holder and then nulls each field, so each
 * binding can be released only once.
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

public class SubordinateListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled; it becomes null after unbind, and that marks the binding as
   * released.
   */
  private SubordinateListAdapter.MyViewHolder target;

  @UiThread
  public SubordinateListAdapter$MyViewHolder_ViewBinding(SubordinateListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's required lookup fails at once if the id is absent or the view has another
    // type, and the quoted field name is used in that error.
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.m_pro_image, "field 'mProImage'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.i_user_name, "field 'mUserName'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.i_phone, "field 'mPhone'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.i_settling_time, "field 'mTime'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.i_membership_code, "field 'mCode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubordinateListAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProImage = null;
    target.mUserName = null;
    target.mPhone = null;
    target.mTime = null;
    target.mCode = null;
  }
}
