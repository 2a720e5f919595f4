/*
 * Connects GroupBuyingChannelActivity's back button, title and recycler view fields to views found
 * by id. Clicks on top_back go through a debouncing listener to onViewClicked. unbind clears the
 * fields and that listener, and throws if called a second time.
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

public class GroupBuyingChannelActivity_ViewBinding implements Unbinder {
  private GroupBuyingChannelActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View view2131232852;

  @UiThread
  public GroupBuyingChannelActivity_ViewBinding(GroupBuyingChannelActivity target) {
    // Lookups start from the activity's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupBuyingChannelActivity_ViewBinding(final GroupBuyingChannelActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    view2131232852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    // Each view is required: a missing id or a wrong view type raises an error naming the quoted
    // field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.f_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyingChannelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;

    // Detaching the listener stops the back button from keeping the activity reachable after
    // unbind.
    view2131232852.setOnClickListener(null);
    view2131232852 = null;
  }
}
