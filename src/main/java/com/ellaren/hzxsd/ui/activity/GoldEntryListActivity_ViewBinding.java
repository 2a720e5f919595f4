/*
 * Connects the GoldEntryListActivity fields to their views, and routes clicks on the back, filter
 * and recharge views to onViewClicked. Each clickable view is also kept in a field of its own, so
 * unbind can remove its listener after the activity's fields are cleared. The to_recharge view has
 * only a click binding and no field.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class GoldEntryListActivity_ViewBinding implements Unbinder {
  private GoldEntryListActivity target;

  /**
   * These three fields hold the clickable views so their listeners can be removed in unbind.
   */
  private View view7f080854;

  private View view7f080859;

  private View view7f08084c;

  @UiThread
  public GoldEntryListActivity_ViewBinding(GoldEntryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldEntryListActivity_ViewBinding(final GoldEntryListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view7f080854 = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that follows another one too
    // quickly, and passes the rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.top_right, "field 'mRightImage' and method 'onViewClicked'");
    target.mRightImage = Utils.castView(view, R.id.top_right, "field 'mRightImage'", ImageView.class);
    view7f080859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'nRecyclerView'", NRecyclerView.class);
    // findRequiredView without a cast, because to_recharge is bound only for its click.
    view = Utils.findRequiredView(source, R.id.to_recharge, "method 'onViewClicked'");
    view7f08084c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GoldEntryListActivity target = this.target;
    // A second unbind throws, because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mTopView = null;
    target.mRightImage = null;
    target.nRecyclerView = null;

    // Removing the listeners drops their references to the activity, and the view fields are then
    // cleared as well.
    view7f080854.setOnClickListener(null);
    view7f080854 = null;
    view7f080859.setOnClickListener(null);
    view7f080859 = null;
    view7f08084c.setOnClickListener(null);
    view7f08084c = null;
  }
}
