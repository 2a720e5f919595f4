/*
 * Binds the twelve views of one evaluation row to its ViewHolder's fields by resource id, and
 * clears them again in unbind. The constructor writes each field from the row view. unbind nulls
 * those fields and also nulls the stored target, so the two calls form a once-only pair.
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

public class DetailEvaluateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set to null in unbind, and that null marks the
   * binding as already cleared.
   */
  private DetailEvaluateListAdapter.ViewHolder target;

  @UiThread
  public DetailEvaluateListAdapter$ViewHolder_ViewBinding(DetailEvaluateListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup must find a view of the given type under that id inside source. The quoted field
    // name is only used in the failure message if the view is missing.
    target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.e_head_image, "field 'mHeadImage'", ImageView.class);
    target.mHeadName = Utils.findRequiredViewAsType(source, R.id.e_head_name, "field 'mHeadName'", TextView.class);
    target.mHeadTime = Utils.findRequiredViewAsType(source, R.id.e_head_time, "field 'mHeadTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.e_content, "field 'mContent'", TextView.class);
    target.mAllImage = Utils.findRequiredViewAsType(source, R.id.l_i_all_image, "field 'mAllImage'", LinearLayout.class);
    target.mImageOne = Utils.findRequiredViewAsType(source, R.id.l_i_image_one, "field 'mImageOne'", ImageView.class);
    target.mImageTwo = Utils.findRequiredViewAsType(source, R.id.l_i_image_two, "field 'mImageTwo'", ImageView.class);
    target.mImageThree = Utils.findRequiredViewAsType(source, R.id.l_i_image_three, "field 'mImageThree'", ImageView.class);
    target.mImageFour = Utils.findRequiredViewAsType(source, R.id.l_i_image_four, "field 'mImageFour'", ImageView.class);
    target.mSellerDesc = Utils.findRequiredViewAsType(source, R.id.l_i_seller_desc, "field 'mSellerDesc'", TextView.class);
    target.mChaseDesc = Utils.findRequiredViewAsType(source, R.id.l_i_chase_desc, "field 'mChaseDesc'", TextView.class);
    target.mChaseReplyDesc = Utils.findRequiredViewAsType(source, R.id.l_i_chase_reply_desc, "field 'mChaseReplyDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetailEvaluateListAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields are nulled. A second unbind therefore throws here
    // rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the row's views be released once the holder no longer
    // needs them.
    target.mHeadImage = null;
    target.mHeadName = null;
    target.mHeadTime = null;
    target.mContent = null;
    target.mAllImage = null;
    target.mImageOne = null;
    target.mImageTwo = null;
    target.mImageThree = null;
    target.mImageFour = null;
    target.mSellerDesc = null;
    target.mChaseDesc = null;
    target.mChaseReplyDesc = null;
  }
}
