/*
 * Looks up InMailDetailsActivity's six bound views by id and assigns them to its fields, then
 * nulls them on unbind. The one-argument constructor searches the window's decor view. A missing
 * id, or a view of the wrong type, makes Utils.findRequiredViewAsType throw.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class InMailDetailsActivity_ViewBinding implements Unbinder {
  private InMailDetailsActivity target;

  @UiThread public InMailDetailsActivity_ViewBinding(InMailDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public InMailDetailsActivity_ViewBinding(InMailDetailsActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mRightTv'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    target.mReply = Utils.findRequiredViewAsType(source, R.id.m_reply, "field 'mReply'", TextView.class);
  }

  /**
   * target is cleared before the fields, so only the first call succeeds and any later one throws
   * IllegalStateException.
   */
  @Override @CallSuper public void unbind() {
    InMailDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTittle = null;
    target.mRightTv = null;
    target.mTime = null;
    target.mContent = null;
    target.mReply = null;
  }
}
