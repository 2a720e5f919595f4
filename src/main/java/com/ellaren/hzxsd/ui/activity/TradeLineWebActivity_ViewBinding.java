/*
 * Connects the web detail screen's fields to its views and releases them again. The constructor
 * looks up the back arrow, title and WebView by id and assigns them to the activity's annotated
 * fields. The one-argument form searches the activity window's decor view. unbind nulls those
 * fields and its own target.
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

/**
 * TradeLineWebActivity_ViewBinding.
 */

public class TradeLineWebActivity_ViewBinding implements Unbinder {
  private TradeLineWebActivity target;

  @UiThread
  public TradeLineWebActivity_ViewBinding(TradeLineWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeLineWebActivity_ViewBinding(TradeLineWebActivity target, View source) {
    this.target = target;

    // A required lookup fails with an exception naming the field if the id is missing or the view
    // has another type.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.w_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeLineWebActivity target = this.target;
    // unbind works only once: after the first call target is null, and a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTittle = null;
    target.mWebView = null;
  }
}
