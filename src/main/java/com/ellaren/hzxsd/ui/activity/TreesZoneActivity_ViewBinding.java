/*
 * Connects TreesZoneActivity's annotated fields to the views in its layout and routes both toolbar
 * buttons to onViewClicked. The constructor finds each required view by id and casts it to the
 * field's type. It keeps the two clickable views so that unbind can remove their listeners after
 * clearing every field.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NPullScrollView;
import com.ellaren.hzxsd.R;

public class TreesZoneActivity_ViewBinding implements Unbinder {
  private TreesZoneActivity target;

  private View view7f080854;

  private View view7f080859;

  @UiThread
  public TreesZoneActivity_ViewBinding(TreesZoneActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreesZoneActivity_ViewBinding(final TreesZoneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    // Kept so unbind can detach this view's click listener.
    view7f080854 = view;
    // DebouncingOnClickListener ignores further clicks until the first one has been handled, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right, "field 'topRight' and method 'onViewClicked'");
    target.topRight = Utils.castView(view, R.id.top_right, "field 'topRight'", ImageView.class);
    view7f080859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopBg = Utils.findRequiredViewAsType(source, R.id.m_top_bg, "field 'mTopBg'", ImageView.class);
    target.mUserImage = Utils.findRequiredViewAsType(source, R.id.m_user_image, "field 'mUserImage'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.m_user_name, "field 'mUserName'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", NPullScrollView.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.m_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreesZoneActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.topRight = null;
    target.mTopBg = null;
    target.mUserImage = null;
    target.mUserName = null;
    target.mScrollView = null;
    target.mRecyclerview = null;

    // Removing the listeners drops the references that tie the views to the activity.
    view7f080854.setOnClickListener(null);
    view7f080854 = null;
    view7f080859.setOnClickListener(null);
    view7f080859 = null;
  }
}
