/*
 * Fills the web view fragment's mWebView from the inflated layout by id, with a type check, and
 * unbind nulls it again. Calling unbind twice throws, because the first call clears the stored
 * target.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TradeProDetailWebiewFragment_ViewBinding implements Unbinder {
  private TradeProDetailWebiewFragment target;

  @UiThread
  public TradeProDetailWebiewFragment_ViewBinding(TradeProDetailWebiewFragment target,
      View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.ftpdw_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeProDetailWebiewFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
  }
}
