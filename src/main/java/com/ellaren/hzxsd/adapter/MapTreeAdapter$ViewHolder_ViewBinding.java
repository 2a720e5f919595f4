/*
 * Connects MapTreeAdapter.ViewHolder's image, name, interval label and map button to their views
 * in an inflated item_map_trees_list row. unbind sets them back to null.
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

public class MapTreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MapTreeAdapter.ViewHolder target;

  @UiThread
  public MapTreeAdapter$ViewHolder_ViewBinding(MapTreeAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing or has a different type, so the holder's
    // constructor can use mGoMap right after binding.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.ic_img, "field 'mImageView'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.ic_pro_name, "field 'mProName'", TextView.class);
    target.mAdoInterval = Utils.findRequiredViewAsType(source, R.id.ic_adoption_interval, "field 'mAdoInterval'", TextView.class);
    target.mGoMap = Utils.findRequiredViewAsType(source, R.id.m_go_map, "field 'mGoMap'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapTreeAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; any later call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mProName = null;
    target.mAdoInterval = null;
    target.mGoMap = null;
  }
}
