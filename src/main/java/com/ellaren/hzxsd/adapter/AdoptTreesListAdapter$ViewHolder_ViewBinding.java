/*
 * Binds and releases the three views of an AdoptTreesListAdapter row holder. The constructor looks
 * each view up by id in the inflated row and stores it on the holder, and unbind clears those
 * references again.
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

public class AdoptTreesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdoptTreesListAdapter.ViewHolder target;

  @UiThread
  public AdoptTreesListAdapter$ViewHolder_ViewBinding(AdoptTreesListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class, so
    // a layout that drops one of these ids fails here at bind time.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.ic_img, "field 'mImageView'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.ic_pro_name, "field 'mProName'", TextView.class);
    target.mAdoInterval = Utils.findRequiredViewAsType(source, R.id.ic_adoption_interval, "field 'mAdoInterval'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptTreesListAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first one set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mProName = null;
    target.mAdoInterval = null;
  }
}
