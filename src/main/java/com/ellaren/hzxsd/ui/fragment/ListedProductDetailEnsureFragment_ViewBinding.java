/*
 * Finds p_d_e_webview in the layout and stores it in the fragment's pDEWebview field. unbind sets
 * that field and the saved target to null, so the fragment drops the WebView once its view is
 * destroyed.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ListedProductDetailEnsureFragment_ViewBinding implements Unbinder {
  private ListedProductDetailEnsureFragment target;

  @UiThread
  public ListedProductDetailEnsureFragment_ViewBinding(ListedProductDetailEnsureFragment target,
      View source) {
    this.target = target;

    target.pDEWebview = Utils.findRequiredViewAsType(source, R.id.p_d_e_webview, "field 'pDEWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListedProductDetailEnsureFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pDEWebview = null;
  }
}
