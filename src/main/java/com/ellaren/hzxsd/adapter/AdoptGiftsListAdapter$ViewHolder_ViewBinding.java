/*
 * Binds the nine views of one gift row to the holder's fields via ButterKnife and releases them on
 * unbind. The constructor resolves each field from the row view by its id, and unbind nulls the
 * same fields and detaches the holder so the call works only once.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class AdoptGiftsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdoptGiftsListAdapter.ViewHolder target;

  @UiThread
  public AdoptGiftsListAdapter$ViewHolder_ViewBinding(AdoptGiftsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not of the requested class.
    // Renaming an id or changing a view's type in the layout breaks the row at construction time.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.iod_img, "field 'mImage'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.iod_pro_name, "field 'mProName'", TextView.class);
    target.mProType = Utils.findRequiredViewAsType(source, R.id.iod_type, "field 'mProType'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.i_number, "field 'mNumber'", TextView.class);
    target.mState = Utils.findRequiredViewAsType(source, R.id.i_state, "field 'mState'", TextView.class);
    target.mReceive = Utils.findRequiredViewAsType(source, R.id.i_receive, "field 'mReceive'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.i_submit, "field 'mSubmit'", TextView.class);
    target.mWuLiu = Utils.findRequiredViewAsType(source, R.id.i_look_wu_liu, "field 'mWuLiu'", TextView.class);
    target.mRe = Utils.findRequiredViewAsType(source, R.id.i_re_one, "field 'mRe'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptGiftsListAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a repeated call throws IllegalStateException rather than
    // touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImage = null;
    target.mProName = null;
    target.mProType = null;
    target.mNumber = null;
    target.mState = null;
    target.mReceive = null;
    target.mSubmit = null;
    target.mWuLiu = null;
    target.mRe = null;
  }
}
