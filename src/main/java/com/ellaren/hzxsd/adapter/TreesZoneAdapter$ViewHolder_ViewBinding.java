/*
 * Binds the image and discussion RecyclerView fields of a TreesZoneAdapter.ViewHolder to views
 * found in its row, and clears them on unbind. The constructor looks both up at once; unbind nulls
 * target first, so a second call throws IllegalStateException.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TreesZoneAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TreesZoneAdapter.ViewHolder target;

  @UiThread
  public TreesZoneAdapter$ViewHolder_ViewBinding(TreesZoneAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both ids must be present in the row layout as RecyclerViews, or the lookup fails.
    target.mImgRecyclerView = Utils.findRequiredViewAsType(source, R.id.itz_img_recycler_view, "field 'mImgRecyclerView'", RecyclerView.class);
    target.mDiscussRecyclerView = Utils.findRequiredViewAsType(source, R.id.itz_discuss_recycler_view, "field 'mDiscussRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreesZoneAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgRecyclerView = null;
    target.mDiscussRecyclerView = null;
  }
}
