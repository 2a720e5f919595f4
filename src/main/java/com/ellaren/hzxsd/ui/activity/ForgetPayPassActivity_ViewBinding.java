/*
 * Attaches ForgetPayPassActivity's annotated fields to views found under a root view and routes
 * clicks on four views to the activity's onViewClicked. The constructor fills the fields and
 * listeners. unbind clears them again and can run only once. The clickable views are kept in their
 * own fields so unbind can detach their listeners.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ForgetPayPassActivity_ViewBinding implements Unbinder {
  private ForgetPayPassActivity target;

  /**
   * These four references exist only so unbind can remove the click listeners; they are set in the
   * constructor.
   */
  private View viewTopBack;

  private View viewGetImageCode;

  private View viewGetCode;

  private View viewSubmit;

  @UiThread
  public ForgetPayPassActivity_ViewBinding(ForgetPayPassActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPayPassActivity_ViewBinding(final ForgetPayPassActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the quoted description names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    viewTopBack = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are looked up and type-checked in a single call.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.fp_phone, "field 'mPhone'", EditText.class);
    target.mPass = Utils.findRequiredViewAsType(source, R.id.fp_pass, "field 'mPass'", EditText.class);
    target.mRePass = Utils.findRequiredViewAsType(source, R.id.fp_re_pass, "field 'mRePass'", EditText.class);
    target.mImgCode = Utils.findRequiredViewAsType(source, R.id.fp_image_code, "field 'mImgCode'", EditText.class);
    target.mMessageCode = Utils.findRequiredViewAsType(source, R.id.fp_code, "field 'mMessageCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fp_get_image_code, "field 'mGetImageCode' and method 'onViewClicked'");
    target.mGetImageCode = Utils.castView(view, R.id.fp_get_image_code, "field 'mGetImageCode'", ImageView.class);
    viewGetImageCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fp_get_code, "field 'mGetCode' and method 'onViewClicked'");
    target.mGetCode = Utils.castView(view, R.id.fp_get_code, "field 'mGetCode'", TextView.class);
    viewGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit button has a listener but no activity field, so only viewSubmit keeps a reference
    // to it.
    view = Utils.findRequiredView(source, R.id.fp_submit_btn, "method 'onViewClicked'");
    viewSubmit = view;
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
    ForgetPayPassActivity target = this.target;
    // Clearing target first makes a second unbind throw rather than clear twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mPhone = null;
    target.mPass = null;
    target.mRePass = null;
    target.mImgCode = null;
    target.mMessageCode = null;
    target.mGetImageCode = null;
    target.mGetCode = null;

    // Listeners are detached so the views no longer call back into the activity after unbind.
    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
    viewGetImageCode.setOnClickListener(null);
    viewGetImageCode = null;
    viewGetCode.setOnClickListener(null);
    viewGetCode = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
