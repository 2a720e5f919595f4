/*
 * Wires the views of one evaluation row into the fields of
 * GroupBuyingDetailEvaluateAdapter.ViewHolder, and later clears them. The constructor looks up
 * each view by id under the given source view and assigns it to the holder. unbind drops every one
 * of those references and marks the binding as spent, so unbind may run only once per instance.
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

public class GroupBuyingDetailEvaluateAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a second unbind call is detected.
   */
  private GroupBuyingDetailEvaluateAdapter.ViewHolder target;

  @UiThread
  public GroupBuyingDetailEvaluateAdapter$ViewHolder_ViewBinding(
      GroupBuyingDetailEvaluateAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with the stated type. If the view is
    // absent or of another class, ButterKnife throws, naming the field given in the quoted text.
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
    GroupBuyingDetailEvaluateAdapter.ViewHolder target = this.target;
    // A second call fails at once instead of silently nulling the fields of a holder that was
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the holder stop referencing the row's views.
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
