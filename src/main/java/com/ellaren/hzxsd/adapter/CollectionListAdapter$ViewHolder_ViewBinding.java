/*
 * Binds the five views of a collection row to the fields of CollectionListAdapter.ViewHolder and
 * releases them again. ButterKnife.bind runs this constructor from inside the holder's
 * constructor, before the holder attaches its click listeners. That order means mDelete is already
 * set when its listener is added.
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

public class CollectionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollectionListAdapter.ViewHolder target;

  @UiThread
  public CollectionListAdapter$ViewHolder_ViewBinding(CollectionListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from the inflated layout or the view has
    // the wrong type.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.ic_img, "field 'mImageView'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.ic_pro_name, "field 'mProName'", TextView.class);
    target.mProClasses = Utils.findRequiredViewAsType(source, R.id.ic_pro_classes, "field 'mProClasses'", TextView.class);
    target.mOperTime = Utils.findRequiredViewAsType(source, R.id.ic_time, "field 'mOperTime'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.ic_delete, "field 'mDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind fail with IllegalStateException.
    this.target = null;

    target.mImageView = null;
    target.mProName = null;
    target.mProClasses = null;
    target.mOperTime = null;
    target.mDelete = null;
  }
}
