/*
 * Binds the five views of a group-buying list row into GroupBuyingListAdapter.MyViewHolder and
 * releases them on unbind. Each view is looked up by id under source and must exist with the
 * stated type. unbind clears the stored target first, so a second call throws instead of running
 * again.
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

public class GroupBuyingListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupBuyingListAdapter.MyViewHolder target;

  @UiThread
  public GroupBuyingListAdapter$MyViewHolder_ViewBinding(GroupBuyingListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is what ButterKnife reports if this id is missing or holds another
    // view class.
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.m_pro_image, "field 'mProImage'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.m_pro_name, "field 'mProName'", TextView.class);
    target.mGroupPrice = Utils.findRequiredViewAsType(source, R.id.m_group_price, "field 'mGroupPrice'", TextView.class);
    target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.m_original_price, "field 'mOriginalPrice'", TextView.class);
    target.mGroupTime = Utils.findRequiredViewAsType(source, R.id.m_group_time, "field 'mGroupTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyingListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.mProImage = null;
    target.mProName = null;
    target.mGroupPrice = null;
    target.mOriginalPrice = null;
    target.mGroupTime = null;
  }
}
