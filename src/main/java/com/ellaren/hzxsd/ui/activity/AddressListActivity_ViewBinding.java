/*
 * Connects AddressListActivity's four view fields (back button, title, right-hand text and
 * recycler view) to views found by id, and clears them on unbind. Lookups use the window decor
 * view unless a root is given, and throw if an id is missing or has another class.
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

public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mRiggtTV = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mRiggtTV'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRiggtTV = null;
    target.mRecyclerView = null;
  }
}
