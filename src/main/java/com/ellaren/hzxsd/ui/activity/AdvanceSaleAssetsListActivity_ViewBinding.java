/*
 * Links the five fields of AdvanceSaleAssetsListActivity to views found by id under a root view.
 * Taps on the back button go to onViewClicked through a debouncing listener, and unbind releases
 * every reference again. The filter label's click listener is set by the activity itself in
 * initView, so only the back button's listener is managed here.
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

public class AdvanceSaleAssetsListActivity_ViewBinding implements Unbinder {
  private AdvanceSaleAssetsListActivity target;

  private View topBackClickView;

  @UiThread
  public AdvanceSaleAssetsListActivity_ViewBinding(AdvanceSaleAssetsListActivity target) {
    // Without an explicit root, the views are looked up in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvanceSaleAssetsListActivity_ViewBinding(AdvanceSaleAssetsListActivity target,
      View source) {
    this.target = target;

    View view;
    // Lookup fails when the id is absent, and the description names the field and handler
    // involved.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    // Stored so that unbind can detach the back button's listener.
    topBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    // The filter label and top bar are bound as plain fields. The top bar later serves as the
    // popup anchor.
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mRightTv'", TextView.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvanceSaleAssetsListActivity target = this.target;
    // target is nulled below, so a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mRightTv = null;
    target.mTopView = null;

    // Detaching the listener drops the anonymous class that captured the activity.
    topBackClickView.setOnClickListener(null);
    topBackClickView = null;
  }
}
