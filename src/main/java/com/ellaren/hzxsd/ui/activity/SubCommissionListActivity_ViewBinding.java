/*
 * Assigns SubCommissionListActivity's back button, title and NRecyclerView from the given root
 * view, and fails if any id is missing or has another type. unbind clears those fields. No
 * listeners are attached here, because the activity sets the back-button and loading listeners
 * itself. A second unbind call throws, since the target reference is nulled first.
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

public class SubCommissionListActivity_ViewBinding implements Unbinder {
  private SubCommissionListActivity target;

  @UiThread
  public SubCommissionListActivity_ViewBinding(SubCommissionListActivity target) {
    // The single-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SubCommissionListActivity_ViewBinding(SubCommissionListActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tr_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubCommissionListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTittle = null;
    target.mRecyclerView = null;
  }
}
