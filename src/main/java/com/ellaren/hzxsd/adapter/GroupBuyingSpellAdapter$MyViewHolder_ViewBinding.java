/*
 * Binds the five views of a group-order row into GroupBuyingSpellAdapter.MyViewHolder and releases
 * them on unbind. Every view is looked up by id under source and must be present with the stated
 * type. unbind nulls both the stored target and the holder's fields, so calling it twice throws.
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

public class GroupBuyingSpellAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupBuyingSpellAdapter.MyViewHolder target;

  @UiThread
  public GroupBuyingSpellAdapter$MyViewHolder_ViewBinding(GroupBuyingSpellAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Failure messages name the field in quotes when an id is missing or belongs to another view
    // class.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.i_image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.i_name, "field 'mName'", TextView.class);
    target.mSpell = Utils.findRequiredViewAsType(source, R.id.i_spell, "field 'mSpell'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.i_number, "field 'mNumber'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.i_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyingSpellAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mName = null;
    target.mSpell = null;
    target.mNumber = null;
    target.mTime = null;
  }
}
