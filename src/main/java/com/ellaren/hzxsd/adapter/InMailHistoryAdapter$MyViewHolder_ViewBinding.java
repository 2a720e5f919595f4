/*
 * Assigns the name, content and time text views of an InMailHistoryAdapter row to its holder and
 * releases them again. The constructor resolves each id within source. unbind() nulls the target,
 * then the three fields, so a binding can be released only once.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class InMailHistoryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private InMailHistoryAdapter.MyViewHolder target;

  @UiThread
  public InMailHistoryAdapter$MyViewHolder_ViewBinding(InMailHistoryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws, naming the quoted field, when source has no view with that id or the view
    // is not a TextView.
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InMailHistoryAdapter.MyViewHolder target = this.target;
    // A repeated unbind() finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mContent = null;
    target.mTime = null;
  }
}
