/*
 * Connects a record row's holder to one ImageView and three TextViews by id, and nulls those four
 * fields on unbind.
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

public class DialogRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. Clearing it to null marks the bindings as released.
   */
  private DialogRecordAdapter.ViewHolder target;

  @UiThread
  public DialogRecordAdapter$ViewHolder_ViewBinding(DialogRecordAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The image lookup expects an ImageView, and the other three lookups expect TextViews. A wrong
    // type or a missing id throws with the field name.
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.ic_img, "field 'mImageView'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.ic_pro_name, "field 'mProName'", TextView.class);
    target.mRecord = Utils.findRequiredViewAsType(source, R.id.i_record, "field 'mRecord'", TextView.class);
    target.mOperTime = Utils.findRequiredViewAsType(source, R.id.ic_time, "field 'mOperTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogRecordAdapter.ViewHolder target = this.target;
    // A null target means the bindings were already cleared, so this call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageView = null;
    target.mProName = null;
    target.mRecord = null;
    target.mOperTime = null;
  }
}
