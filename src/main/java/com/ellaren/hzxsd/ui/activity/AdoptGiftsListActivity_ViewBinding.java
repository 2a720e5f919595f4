/*
 * Binds AdoptGiftsListActivity's back arrow, title and recycler view to their layout ids and sends
 * back-arrow clicks to onViewClicked, which finishes the activity. Lookups are required and fail
 * at bind time if an id is absent. unbind nulls the fields, detaches the listener and throws if
 * called again.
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

public class AdoptGiftsListActivity_ViewBinding implements Unbinder {
  private AdoptGiftsListActivity target;

  private View view2131232852;

  @UiThread
  public AdoptGiftsListActivity_ViewBinding(AdoptGiftsListActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptGiftsListActivity_ViewBinding(final AdoptGiftsListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    view2131232852 = view;
    // Repeat clicks that arrive too close together are dropped before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.t_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptGiftsListActivity target = this.target;
    // target is cleared right after this check, so only the first call gets through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;

    view2131232852.setOnClickListener(null);
    view2131232852 = null;
  }
}
