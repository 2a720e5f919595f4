/*
 * Binds InMailHistoryActivity's back button, title and recycler view from the layout by id, and
 * clears them on unbind. The one-argument constructor searches the activity window's decor view. A
 * missing or mistyped view makes the lookup throw.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class InMailHistoryActivity_ViewBinding implements Unbinder {
  private InMailHistoryActivity target;

  @UiThread public InMailHistoryActivity_ViewBinding(InMailHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public InMailHistoryActivity_ViewBinding(InMailHistoryActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  /**
   * Nulls target first, so calling unbind twice throws IllegalStateException instead of clearing
   * the fields again.
   */
  @Override @CallSuper public void unbind() {
    InMailHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTittle = null;
    target.mRecyclerView = null;
  }
}
