/*
 * Fills HavePriceActivity's three bound view fields with views looked up by id, and nulls them
 * again on unbind. The one-argument constructor searches the activity window's decor view.
 * Utils.findRequiredViewAsType throws if an id is absent or the view has a different type.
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

public class HavePriceActivity_ViewBinding implements Unbinder {
  private HavePriceActivity target;

  @UiThread public HavePriceActivity_ViewBinding(HavePriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public HavePriceActivity_ViewBinding(HavePriceActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.it_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  /**
   * Can succeed only once: target is cleared first, so a second call hits the
   * IllegalStateException.
   */
  @Override @CallSuper public void unbind() {
    HavePriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTittle = null;
    target.mRecyclerView = null;
  }
}
