/*
 * Connects WebActivity's web view, back button and title fields to the views in its layout, and
 * clears them again on unbind. No click listeners are bound here, because the activity sets its
 * own.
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

public class WebActivity_ViewBinding implements Unbinder {
  private WebActivity target;

  @UiThread
  public WebActivity_ViewBinding(WebActivity target) {
    // Uses the decor view as the search root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebActivity_ViewBinding(WebActivity target, View source) {
    this.target = target;

    target.contentWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'contentWebView'", WebView.class);
    target.mTopBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mTopBack'", ImageView.class);
    target.mTopTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTittle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentWebView = null;
    target.mTopBack = null;
    target.mTopTittle = null;
  }
}
