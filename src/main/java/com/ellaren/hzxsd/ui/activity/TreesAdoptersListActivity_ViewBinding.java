/*
 * Binds TreesAdoptersListActivity to its layout. The constructor looks up the recycler view, back
 * arrow and title by id, stores them in the activity's fields and attaches a debounced click
 * listener to the back arrow that calls onViewClicked. unbind reverses this, using the kept
 * back-arrow reference to remove the listener.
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

public class TreesAdoptersListActivity_ViewBinding implements Unbinder {
  private TreesAdoptersListActivity target;

  private View view7f080854;

  @UiThread
  public TreesAdoptersListActivity_ViewBinding(TreesAdoptersListActivity target) {
    // The single-argument form searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreesAdoptersListActivity_ViewBinding(final TreesAdoptersListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.aal_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    // findRequiredView throws if the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    // Kept so that unbind can detach the click listener.
    view7f080854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreesAdoptersListActivity target = this.target;
    // A second unbind call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.topBack = null;
    target.mTitle = null;

    view7f080854.setOnClickListener(null);
    view7f080854 = null;
  }
}
