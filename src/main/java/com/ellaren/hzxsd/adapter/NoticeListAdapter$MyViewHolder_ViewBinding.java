/*
 * Fills the clickable row container, title text and time text fields of a
 * NoticeListAdapter.MyViewHolder from the row view by id, and sets them back to null on unbind.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class NoticeListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NoticeListAdapter.MyViewHolder target;

  @UiThread
  public NoticeListAdapter$MyViewHolder_ViewBinding(NoticeListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The holder attaches its click handler to mTopView right after binding, so a missing top_view
    // id fails here with an exception.
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", LinearLayout.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopView = null;
    target.mContent = null;
    target.mTime = null;
  }
}
