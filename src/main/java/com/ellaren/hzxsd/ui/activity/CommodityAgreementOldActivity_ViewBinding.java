/*
 * Binds the agreement screen's back button, title text and web view from a root view into the
 * activity's fields, and sends back-button clicks to the activity's onViewClicked through a
 * debouncing listener. unbind nulls those fields, detaches the listener and may run only once.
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

public class CommodityAgreementOldActivity_ViewBinding implements Unbinder {
  private CommodityAgreementOldActivity target;

  /**
   * Holds the back button so unbind can still remove its click listener after the activity's own
   * field has been nulled.
   */
  private View view2131231477;

  @UiThread
  public CommodityAgreementOldActivity_ViewBinding(CommodityAgreementOldActivity target) {
    // Searches from the window's decor view, which holds the layout only after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommodityAgreementOldActivity_ViewBinding(final CommodityAgreementOldActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method in its message, when the id is absent
    // under the root.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view2131231477 = view;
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
    CommodityAgreementOldActivity target = this.target;
    // A second call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mWebview = null;

    view2131231477.setOnClickListener(null);
    view2131231477 = null;
  }
}
