/*
 * Binds the seven views of a NoticeDetailActivity's layout to the activity's fields, looking each
 * one up under the given root or the window's decor view. No listeners are attached here, because
 * the activity sets its own click listeners. unbind nulls every bound field and throws if called a
 * second time.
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

public class NoticeDetailActivity_ViewBinding implements Unbinder {
  private NoticeDetailActivity target;

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target) {
    // With no root given, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity_ViewBinding(NoticeDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, so layout mismatches
    // fail at bind time.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
    target.mRiggtTV = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mRiggtTV'", TextView.class);
    target.mNewsTittle = Utils.findRequiredViewAsType(source, R.id.n_d_tittle, "field 'mNewsTittle'", TextView.class);
    target.mClassName = Utils.findRequiredViewAsType(source, R.id.d_class_name, "field 'mClassName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.d_time, "field 'mTime'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.n_d_webview, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes any repeat call fail the null check.
    NoticeDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With no listeners attached by this binding, only the fields need nulling.
    target.mBack = null;
    target.mTittle = null;
    target.mRiggtTV = null;
    target.mNewsTittle = null;
    target.mClassName = null;
    target.mTime = null;
    target.mWebView = null;
  }
}
