/*
 * Assigns OfferInfoWebActivity's back button, title text and WebView from a root view to the
 * activity's fields. unbind clears them and throws if it is called a second time; no click
 * listeners are attached here, so there is nothing else to detach.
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

public class OfferInfoWebActivity_ViewBinding implements Unbinder {
  private OfferInfoWebActivity target;

  @UiThread
  public OfferInfoWebActivity_ViewBinding(OfferInfoWebActivity target) {
    // Looks views up in the window's decor view, so setContentView must come first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferInfoWebActivity_ViewBinding(OfferInfoWebActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.w_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferInfoWebActivity target = this.target;
    // target is cleared on the first call, so a repeat unbind is reported instead of ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTittle = null;
    target.mWebView = null;
  }
}
