/*
 * Connects FinancialStatementListActivity's annotated fields and click handler to a layout's
 * views. The one-argument constructor uses the window's decor view as the source. The two-argument
 * constructor fills each field and makes the back and top-right views forward their clicks to
 * onViewClicked. It keeps those two views so unbind can detach their listeners. unbind may be
 * called only once.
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

import com.ellaren.hzxsd.R;
import com.github.nrecyclerview.NRecyclerView;

/**
 * Binds FinancialStatementListActivity's views by id, wires its clicks, and clears both on unbind. A missing
 * id or a view of another type throws while binding, not later.
 */
public class FinancialStatementListActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null and checks for null to reject a second call.
   */
  private FinancialStatementListActivity target;

  /**
   * The two clickable views are kept only so their listeners can be removed in unbind.
   */
  private View view7f0800a3;
  private View view7f0800a5;

  @UiThread
  public FinancialStatementListActivity_ViewBinding(FinancialStatementListActivity target) {
    // Without a source view, bindings are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FinancialStatementListActivity_ViewBinding(final FinancialStatementListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view7f0800a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // mTopView is bound here because the activity anchors the filter popup to it.
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.top_right, "field 'mRightImage' and method 'onViewClicked'");
    target.mRightImage = Utils.castView(view, R.id.top_right, "field 'mRightImage'", ImageView.class);
    view7f0800a5 = view;
    // The debouncing listener drops a rapid second tap instead of calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'nRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FinancialStatementListActivity target = this.target;
    // A second unbind throws here instead of reaching the nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mTopView = null;
    target.mRightImage = null;
    target.nRecyclerView = null;

    // Each listener is removed before its reference is dropped, so the views stop calling into the
    // activity.
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
    view7f0800a5.setOnClickListener(null);
    view7f0800a5 = null;
  }
}
