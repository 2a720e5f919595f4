/*
 * Binds CommodityAgreementActivity's back button, title and WebView by id, and routes back clicks
 * through a DebouncingOnClickListener to onViewClicked. The back view is stored so unbind can
 * remove that listener after nulling the three fields. unbind works once; a second call throws
 * IllegalStateException because the target is already null.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class CommodityAgreementActivity_ViewBinding implements Unbinder {
  private CommodityAgreementActivity target;

  private View view7f080854;

  @UiThread
  public CommodityAgreementActivity_ViewBinding(CommodityAgreementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityAgreementActivity_ViewBinding(final CommodityAgreementActivity target,
      View source) {
    this.target = target;

    View view;
    // The back view is both a bound field and a click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view7f080854 = view;
    // The debouncing wrapper drops rapid repeat clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.m_webview, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommodityAgreementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mWebview = null;

    // Detaching the listener lets the view stop referring to the activity through the anonymous
    // class.
    view7f080854.setOnClickListener(null);
    view7f080854 = null;
  }
}
