/*
 * Connects SettingActivity's back arrow, title, contact row and sign-out button to its fields, and
 * routes the three clickable ones to its onViewClicked, which tells them apart by view id. The
 * binding keeps the target and each clicked view so that unbind can null the fields and remove the
 * listeners. After unbind the activity's view fields are null and must not be used again.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

/**
 * Binds SettingActivity's views by id, wires its clicks, and clears both on unbind. A missing
 * id or a view of another type throws while binding, not later.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind and null afterwards, which is how a second unbind is
   * detected.
   */
  private SettingActivity target;

  /**
   * Kept only so unbind can remove the back arrow's listener; the other two view fields serve the
   * same purpose for their views.
   */
  private View view7f0800a3;
  private View view7f0802b9;
  private View view7f0802ba;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Without a source view, bindings are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view7f0800a3 = view;
    // The debouncing listener drops a click that follows another bound click before the main
    // thread has run again, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is only bound, never clicked, so no view is kept for it here.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.s_contact, "field 'mContact' and method 'onViewClicked'");
    target.mContact = Utils.castView(view, R.id.s_contact, "field 'mContact'", TextView.class);
    view7f0802b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.s_login_out, "field 'mLoginOut' and method 'onViewClicked'");
    target.mLoginOut = Utils.castView(view, R.id.s_login_out, "field 'mLoginOut'", Button.class);
    view7f0802ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mContact = null;
    target.mLoginOut = null;

    // Each anonymous listener holds the activity through the captured target, so removing the
    // listeners drops that hold.
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
    view7f0802b9.setOnClickListener(null);
    view7f0802b9 = null;
    view7f0802ba.setOnClickListener(null);
    view7f0802ba = null;
  }
}
