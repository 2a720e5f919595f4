/*
 * Connects NPullScrollViewActivity's four view fields to the views in a layout and routes taps on
 * top_back to the activity's onViewClicked. The constructor must finish before the fields are
 * used, and unbind undoes it and may run only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.github.nrecyclerview.NPullScrollView;

/**
 * Binds NPullScrollViewActivity's views by id, wires its clicks, and clears both on unbind. A missing
 * id or a view of another type throws while binding, not later.
 */
public class NPullScrollViewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as spent.
   */
  private NPullScrollViewActivity target;

  /**
   * Keeps the top_back view so unbind can remove the click listener set on it.
   */
  private View view7f0800a3;

  @UiThread
  public NPullScrollViewActivity_ViewBinding(NPullScrollViewActivity target) {
    // Without a source view, bindings are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NPullScrollViewActivity_ViewBinding(final NPullScrollViewActivity target, View source) {
    this.target = target;

    View view;
    // top_back is fetched as a plain View first because the same view serves both the field cast
    // and the listener.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view7f0800a3 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks and forwards the tapped view to
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.n_pull_scroll_view, "field 'mScrollView'", NPullScrollView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.ps_content, "field 'mContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NPullScrollViewActivity target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mScrollView = null;
    target.mContent = null;

    // Removing the listener drops the anonymous class that still refers to the activity.
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
  }
}
