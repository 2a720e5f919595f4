/*
 * Looks up the three views by id under a root view and stores them in the activity's fields.
 * unbind sets those fields back to null; it can run only once and throws IllegalStateException on
 * a second call.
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

public class PositionSummaryActivity_ViewBinding implements Unbinder {
  private PositionSummaryActivity target;

  @UiThread
  public PositionSummaryActivity_ViewBinding(PositionSummaryActivity target) {
    // With no root given, the activity's decor view is searched for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PositionSummaryActivity_ViewBinding(PositionSummaryActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tr_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionSummaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the check above.
    this.target = null;

    target.mBack = null;
    target.mTittle = null;
    target.mRecyclerView = null;
  }
}
