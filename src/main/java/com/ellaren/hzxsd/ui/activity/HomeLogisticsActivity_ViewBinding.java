/*
 * Assigns HomeLogisticsActivity's single WebView field from the layout by id, and clears it on
 * unbind. The one-argument constructor looks inside the activity window's decor view.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class HomeLogisticsActivity_ViewBinding implements Unbinder {
  private HomeLogisticsActivity target;

  @UiThread public HomeLogisticsActivity_ViewBinding(HomeLogisticsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread public HomeLogisticsActivity_ViewBinding(HomeLogisticsActivity target, View source) {
    this.target = target;

    target.mWebview = Utils.findRequiredViewAsType(source, R.id.c_webview, "field 'mWebview'", WebView.class);
  }

  /**
   * Clears target before nulling the field, so a repeated unbind throws IllegalStateException.
   */
  @Override @CallSuper public void unbind() {
    HomeLogisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebview = null;
  }
}
