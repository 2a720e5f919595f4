/*
 * Copies the views a TreeZoneAdapter.MyViewHolder needs from its item layout into the holder's
 * fields, and later releases them. The constructor fills every field from source by id. unbind
 * nulls both its own target and those fields, so it must come after construction and can run only
 * once.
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

import razerdp.github.com.widget.PhotoContents;

public class TreeZoneAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TreeZoneAdapter.MyViewHolder target;

  @UiThread
  public TreeZoneAdapter$MyViewHolder_ViewBinding(TreeZoneAdapter.MyViewHolder target,
      View source) {
    // The stored target is what unbind later clears; a null here marks the binding as already
    // released.
    this.target = target;

    // Each lookup checks that a view with this id exists and has the given type. The quoted text
    // names the field in the error raised when either check fails.
    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.m_user_image, "field 'mUserImage'", ImageView.class);
    target.mNick = Utils.findRequiredViewAsType(source, R.id.nick, "field 'mNick'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.create_time, "field 'mCreateTime'", TextView.class);
    target.mMenuImg = Utils.findRequiredViewAsType(source, R.id.menu_img, "field 'mMenuImg'", ImageView.class);
    target.mImageContainer = Utils.findRequiredViewAsType(source, R.id.circle_image_container, "field 'mImageContainer'", PhotoContents.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_praise_layout, "field 'mCommentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeZoneAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserImage = null;
    target.mNick = null;
    target.mContent = null;
    target.mCreateTime = null;
    target.mMenuImg = null;
    target.mImageContainer = null;
    target.mCommentLayout = null;
  }
}
