/*
 * Connects the image, product name, code and map-link views of a NavigateTreeAdapter row to its
 * ViewHolder fields by resource id, and nulls them again on unbind.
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

public class NavigateTreeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NavigateTreeAdapter.ViewHolder target;

  @UiThread
  public NavigateTreeAdapter$ViewHolder_ViewBinding(NavigateTreeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the inflated row or the view has another
    // type, so the layout must hold all four.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.ic_img, "field 'mImageView'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.ic_pro_name, "field 'mProName'", TextView.class);
    target.mAdoInterval = Utils.findRequiredViewAsType(source, R.id.ic_adoption_interval, "field 'mAdoInterval'", TextView.class);
    target.mGoMap = Utils.findRequiredViewAsType(source, R.id.m_go_map, "field 'mGoMap'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NavigateTreeAdapter.ViewHolder target = this.target;
    // Clearing target before the fields means a second unbind throws rather than running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mProName = null;
    target.mAdoInterval = null;
    target.mGoMap = null;
  }
}
