/*
 * Binds and clears the single WebView field of ListedProductDetailOldEnsureFragment. The
 * constructor looks up p_d_e_webview in the given root and fails with an exception if it is
 * missing or not a WebView. unbind nulls the field and throws if called a second time.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ListedProductDetailOldEnsureFragment_ViewBinding implements Unbinder {
  private ListedProductDetailOldEnsureFragment target;

  @UiThread
  public ListedProductDetailOldEnsureFragment_ViewBinding(ListedProductDetailOldEnsureFragment target,
      View source) {
    this.target = target;

    target.pDEWebview = Utils.findRequiredViewAsType(source, R.id.p_d_e_webview, "field 'pDEWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListedProductDetailOldEnsureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pDEWebview = null;
  }
}
