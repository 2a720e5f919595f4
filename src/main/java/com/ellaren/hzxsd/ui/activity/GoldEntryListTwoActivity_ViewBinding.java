/*
 * Connects GoldEntryListTwoActivity's fields and click handling to the views of its layout. The
 * constructor looks up each required view by id and assigns it to the matching field. For
 * top_back, top_right and to_recharge it installs a debouncing listener that forwards the click to
 * onViewClicked. unbind reverses all of this and may only be called once.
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

public class GoldEntryListTwoActivity_ViewBinding implements Unbinder {
  private GoldEntryListTwoActivity target;

  /**
   * These three views are kept only so unbind can remove their click listeners.
   */
  private View view2131232852;

  private View view2131232857;

  private View view2131232844;

  @UiThread
  public GoldEntryListTwoActivity_ViewBinding(GoldEntryListTwoActivity target) {
    // With only the activity given, lookups start from its window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoldEntryListTwoActivity_ViewBinding(final GoldEntryListTwoActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the field and method, for the error raised when the id is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view2131232852 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a double tap does not run onViewClicked twice.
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
    view2131232857 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'nRecyclerView'", NRecyclerView.class);
    // to_recharge has no field; it is looked up only to receive clicks.
    view = Utils.findRequiredView(source, R.id.to_recharge, "method 'onViewClicked'");
    view2131232844 = view;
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
    GoldEntryListTwoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mTopView = null;
    target.mRightImage = null;
    target.nRecyclerView = null;

    // Removing the listeners stops the views from holding the activity through their click
    // callbacks.
    view2131232852.setOnClickListener(null);
    view2131232852 = null;
    view2131232857.setOnClickListener(null);
    view2131232857 = null;
    view2131232844.setOnClickListener(null);
    view2131232844 = null;
  }
}
