/*
 * Assigns TradeNumberWebActivity's WebView, back button and title fields from the view tree and
 * clears them in unbind. Each lookup throws if its id is missing. Unlike the list screen's
 * binding, it attaches no click listener; the activity sets its own in initView. The one-argument
 * constructor searches under the window decor view.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TradeNumberWebActivity_ViewBinding implements Unbinder {
  private TradeNumberWebActivity target;

  @UiThread
  public TradeNumberWebActivity_ViewBinding(TradeNumberWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeNumberWebActivity_ViewBinding(TradeNumberWebActivity target, View source) {
    this.target = target;

    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'contentWebView'", WebView.class);
    target.mTopBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mTopBack'", ImageView.class);
    target.mTopTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTittle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeNumberWebActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentWebView = null;
    target.mTopBack = null;
    target.mTopTittle = null;
  }
}
