/*
 * Connects a donation row's holder to its name, time and money TextViews by id, and nulls those
 * fields on unbind.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class DonationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. A null here means the bindings are already released.
   */
  private DonationListAdapter.ViewHolder target;

  @UiThread
  public DonationListAdapter$ViewHolder_ViewBinding(DonationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. A missing or non-TextView view throws with the quoted field name.
    target.mName = Utils.findRequiredViewAsType(source, R.id.i_name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.i_time, "field 'mTime'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.i_money, "field 'mMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DonationListAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mTime = null;
    target.mMoney = null;
  }
}
