/*
 * Wires the five text views of a HomeBiddingAdapter.MyViewHolder to their layout ids when the
 * holder is created and nulls them again in unbind. Each id matches its field name, so a rename in
 * either place needs the same change here.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class HomeBiddingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeBiddingAdapter.MyViewHolder target;

  @UiThread
  public HomeBiddingAdapter$MyViewHolder_ViewBinding(HomeBiddingAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view at that id that is not a TextView, throws with the quoted field
    // named in the message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.m_number, "field 'mNumber'", TextView.class);
    target.mSender = Utils.findRequiredViewAsType(source, R.id.m_sender, "field 'mSender'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeBiddingAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, any further unbind call throws at the check above.
    this.target = null;

    target.mName = null;
    target.mStatus = null;
    target.mNumber = null;
    target.mSender = null;
    target.mTime = null;
  }
}
