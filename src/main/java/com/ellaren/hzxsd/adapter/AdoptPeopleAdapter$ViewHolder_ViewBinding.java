/*
 * Binds the image, product name and adoption-interval views of one adopter row to the holder via
 * ButterKnife, and nulls them on unbind. Each id must exist in the row layout, or the lookup
 * throws when the holder is created.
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

public class AdoptPeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdoptPeopleAdapter.ViewHolder target;

  @UiThread
  public AdoptPeopleAdapter$ViewHolder_ViewBinding(AdoptPeopleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImageView = Utils.findRequiredViewAsType(source, R.id.ic_img, "field 'mImageView'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.ic_pro_name, "field 'mProName'", TextView.class);
    target.mAdoInterval = Utils.findRequiredViewAsType(source, R.id.ic_adoption_interval, "field 'mAdoInterval'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptPeopleAdapter.ViewHolder target = this.target;
    // Detaching the target first makes unbind a one-time operation, and a second call fails with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mProName = null;
    target.mAdoInterval = null;
  }
}
