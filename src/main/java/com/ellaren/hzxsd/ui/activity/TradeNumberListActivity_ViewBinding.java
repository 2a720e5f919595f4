/*
 * Wires TradeNumberListActivity's views and its back-button handler, and undoes that wiring in
 * unbind. The one-argument constructor searches under the activity's window decor view. The
 * two-argument constructor fills mBack, mTitle and mRecyclerView and throws if any id is missing.
 * topBackView is kept so that unbind can remove the click listener.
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

public class TradeNumberListActivity_ViewBinding implements Unbinder {
  private TradeNumberListActivity target;

  private View topBackView;

  @UiThread
  public TradeNumberListActivity_ViewBinding(TradeNumberListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeNumberListActivity_ViewBinding(final TradeNumberListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    topBackView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, then forwards to the activity's
    // onViewClicked.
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
    TradeNumberListActivity target = this.target;
    // Calling unbind a second time fails at once instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;

    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
