/*
 * Looks up the title, time and clickable row container views of a
 * NoticeListTwoAdapter.MyViewHolder by id and stores them in its fields; unbind nulls them and
 * clears target.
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

public class NoticeListTwoAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private NoticeListTwoAdapter.MyViewHolder target;

  @UiThread
  public NoticeListTwoAdapter$MyViewHolder_ViewBinding(NoticeListTwoAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    // The holder sets itself as click listener on mItem just after binding, so l_top_view must
    // exist in item_notice_list_two.
    target.mItem = Utils.findRequiredViewAsType(source, R.id.l_top_view, "field 'mItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeListTwoAdapter.MyViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTime = null;
    target.mItem = null;
  }
}
