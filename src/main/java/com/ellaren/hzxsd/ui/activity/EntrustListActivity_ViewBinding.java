/*
 * Binds EntrustListActivity's back button, title and recycler view by id for ButterKnife.bind. The
 * activity sets its own click handling afterwards. unbind nulls the three fields and can run only
 * once.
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

public class EntrustListActivity_ViewBinding implements Unbinder {
  private EntrustListActivity target;

  @UiThread
  public EntrustListActivity_ViewBinding(EntrustListActivity target) {
    // The activity's window decor view is used as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EntrustListActivity_ViewBinding(EntrustListActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tr_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustListActivity target = this.target;
    // A repeated unbind throws IllegalStateException, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTittle = null;
    target.mRecyclerView = null;
  }
}
