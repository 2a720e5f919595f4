/*
 * Fills an AdoptAssetsAdapter row holder's name and delete text views from its item view. unbind
 * sets both fields to null and releases the holder, so a second call throws IllegalStateException.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class AdoptAssetsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdoptAssetsAdapter.ViewHolder target;

  @UiThread
  public AdoptAssetsAdapter$ViewHolder_ViewBinding(AdoptAssetsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both ids have to exist in the row layout as TextViews, or the lookup fails with an error
    // that names the field.
    target.mName = Utils.findRequiredViewAsType(source, R.id.i_name, "field 'mName'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.i_delete, "field 'mDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptAssetsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mDelete = null;
  }
}
