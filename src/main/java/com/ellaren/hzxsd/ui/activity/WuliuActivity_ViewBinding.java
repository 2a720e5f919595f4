/*
 * Binds WuliuActivity's annotated view fields to views found by id, and sends back-button clicks
 * to onViewClicked through a debouncing listener. unbind reverses this: it nulls every bound field
 * and detaches the listener, and a binding can be unbound only once.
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

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.TestListView;

public class WuliuActivity_ViewBinding implements Unbinder {
  private WuliuActivity target;

  private View mBackView;

  @UiThread
  public WuliuActivity_ViewBinding(WuliuActivity target) {
    // The window's decor view is the lookup root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WuliuActivity_ViewBinding(final WuliuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    // The back view is kept so that unbind can remove its click listener later.
    mBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The debouncing base class filters out rapid repeated taps before they reach doClick.
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.wl_listview, "field 'mListView'", TestListView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.wl_empty_tx, "field 'mEmptyView'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.wl_img, "field 'mImg'", ImageView.class);
    target.mWuliuCom = Utils.findRequiredViewAsType(source, R.id.wl_com, "field 'mWuliuCom'", TextView.class);
    target.mWuliuNumber = Utils.findRequiredViewAsType(source, R.id.wl_number, "field 'mWuliuNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WuliuActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mListView = null;
    target.mEmptyView = null;
    target.mImg = null;
    target.mWuliuCom = null;
    target.mWuliuNumber = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    mBackView.setOnClickListener(null);
    mBackView = null;
  }
}
