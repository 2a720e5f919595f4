/*
 * Finds the image, title and time views of a GroupBuyingChannelAdapter row by id and assigns them
 * to the holder. unbind nulls all three and throws if the binding was already cleared.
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

public class GroupBuyingChannelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GroupBuyingChannelAdapter.ViewHolder target;

  @UiThread
  public GroupBuyingChannelAdapter$ViewHolder_ViewBinding(GroupBuyingChannelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // In the layout, the image must be an ImageView and both text views must be TextViews, or the
    // lookup throws with the field name in the message.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mImage'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.m_pro_name, "field 'mProName'", TextView.class);
    target.mProTime = Utils.findRequiredViewAsType(source, R.id.m_pro_time, "field 'mProTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyingChannelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mProName = null;
    target.mProTime = null;
  }
}
