/*
 * Connects a ShareCodeActivity to its layout. The constructor finds the back button, the title
 * text and the QR-code image under the given root view and stores them in the activity's fields.
 * Back-button clicks go to the activity's onViewClicked through a debouncing listener. unbind
 * clears the target reference first, so it works once and throws if called again.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ShareCodeActivity_ViewBinding implements Unbinder {
  private ShareCodeActivity target;

  /**
   * Holds the back-button view so unbind can detach its click listener after the activity's fields
   * are nulled.
   */
  private View view7f080854;

  @UiThread
  public ShareCodeActivity_ViewBinding(ShareCodeActivity target) {
    // With no source given, the window's decor view is the search root, so lookups cover the whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareCodeActivity_ViewBinding(final ShareCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view7f080854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.i_qr_code, "field 'mQrCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mQrCode = null;

    // The listener is removed through this saved reference because target.topBack has already been
    // set to null.
    view7f080854.setOnClickListener(null);
    view7f080854 = null;
  }
}
