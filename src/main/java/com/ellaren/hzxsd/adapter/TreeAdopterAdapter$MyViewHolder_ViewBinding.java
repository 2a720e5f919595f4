/*
 * Binds the four views of a TreeAdopterAdapter.MyViewHolder row: the outer friend_list layout, the
 * image, the name and the add-friend text. unbind releases them again. The lookups must finish
 * before the holder's constructor sets its click listener on mImage.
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

public class TreeAdopterAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TreeAdopterAdapter.MyViewHolder target;

  @UiThread
  public TreeAdopterAdapter$MyViewHolder_ViewBinding(TreeAdopterAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mFriendLiner = Utils.findRequiredViewAsType(source, R.id.friend_list, "field 'mFriendLiner'", LinearLayout.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mImage'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mAddFriend = Utils.findRequiredViewAsType(source, R.id.m_add_friend, "field 'mAddFriend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreeAdopterAdapter.MyViewHolder target = this.target;
    // A repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFriendLiner = null;
    target.mImage = null;
    target.mName = null;
    target.mAddFriend = null;
  }
}
