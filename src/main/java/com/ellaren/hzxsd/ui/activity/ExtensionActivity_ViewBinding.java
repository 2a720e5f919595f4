/*
 * Connects six ExtensionActivity fields to their views and routes clicks on top_back and top_share
 * to onViewClicked. Those two views are kept here so unbind can remove their listeners after
 * setting the fields back to null. The one-argument constructor uses the window's decor view, so
 * binding must follow setContentView.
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

public class ExtensionActivity_ViewBinding implements Unbinder {
  private ExtensionActivity target;

  /**
   * Kept only so unbind can detach the click listeners it set.
   */
  private View topBackView;
  private View topShareView;

  @UiThread
  public ExtensionActivity_ViewBinding(ExtensionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExtensionActivity_ViewBinding(final ExtensionActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used both for the field cast and for the click listener.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    topBackView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one already handled. p0 is
    // the clicked view, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_share, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.top_share, "field 'mRightTv'", TextView.class);
    topShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.i_name, "field 'mName'", TextView.class);
    target.mQrCode = Utils.findRequiredViewAsType(source, R.id.i_qr_code, "field 'mQrCode'", ImageView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.i_image, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExtensionActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mRightTv = null;
    target.mName = null;
    target.mQrCode = null;
    target.mImage = null;

    // Removing the listeners stops the retained views from calling onViewClicked on an unbound
    // activity.
    topBackView.setOnClickListener(null);
    topBackView = null;
    topShareView.setOnClickListener(null);
    topShareView = null;
  }
}
