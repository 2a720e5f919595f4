/*
 * Binds the five text views of a record row, including the delete button, to
 * AdoptRecordListAdapter.ViewHolder, and releases them in unbind.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class AdoptRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdoptRecordListAdapter.ViewHolder target;

  @UiThread
  public AdoptRecordListAdapter$ViewHolder_ViewBinding(AdoptRecordListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup requires the id to be in the row and a TextView to be there; otherwise Butter
    // Knife throws, naming the field from the quoted text.
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mWork = Utils.findRequiredViewAsType(source, R.id.m_work, "field 'mWork'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mRemark = Utils.findRequiredViewAsType(source, R.id.m_remark, "field 'mRemark'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.i_delete, "field 'mDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptRecordListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any later unbind fail with the state error above. The fields
    // are then cleared so the holder keeps no views.
    this.target = null;

    target.mName = null;
    target.mWork = null;
    target.mTime = null;
    target.mRemark = null;
    target.mDelete = null;
  }
}
