/*
 * Binds TreesCuringListActivity to its layout. The constructor finds the back arrow, title and
 * recycler view by id, stores them in the activity's fields and attaches a debounced click
 * listener to the back arrow that calls onViewClicked. unbind sets those fields to null and
 * removes that listener, using the back-arrow reference kept in view7f080854.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class TreesCuringListActivity_ViewBinding implements Unbinder {
  private TreesCuringListActivity target;

  private View view7f080854;

  @UiThread
  public TreesCuringListActivity_ViewBinding(TreesCuringListActivity target) {
    // The default source is the window's decor view, so ids are searched across the whole screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreesCuringListActivity_ViewBinding(final TreesCuringListActivity target, View source) {
    this.target = target;

    View view;
    // Throws if top_back is absent from the layout; the string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    view7f080854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.acl_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreesCuringListActivity target = this.target;
    // A second unbind call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;

    // Removes the listener so the view no longer calls back into the finished activity.
    view7f080854.setOnClickListener(null);
    view7f080854 = null;
  }
}
