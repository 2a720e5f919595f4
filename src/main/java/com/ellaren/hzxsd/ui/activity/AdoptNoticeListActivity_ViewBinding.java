/*
 * Connects the notice list screen's back, title and list views to the activity's fields. Taps on
 * the back view go through a debouncing listener to onViewClicked. Every lookup is required, so
 * the binding must be built after the content view is set. unbind clears all three fields and the
 * listener, and it throws if called a second time.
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

public class AdoptNoticeListActivity_ViewBinding implements Unbinder {
  private AdoptNoticeListActivity target;

  /**
   * Holds the back view only so unbind can remove its click listener.
   */
  private View view7f080854;

  @UiThread
  public AdoptNoticeListActivity_ViewBinding(AdoptNoticeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptNoticeListActivity_ViewBinding(final AdoptNoticeListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    view7f080854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    // The typed lookup checks that the found view is an NRecyclerView, so a layout that puts
    // another view type under this id fails here at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptNoticeListActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than work on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;

    view7f080854.setOnClickListener(null);
    view7f080854 = null;
  }
}
