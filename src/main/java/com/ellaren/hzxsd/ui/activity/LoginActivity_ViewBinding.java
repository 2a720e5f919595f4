/*
 * Attaches LoginActivity to its layout. The two-argument constructor fills eleven activity fields
 * from the source view and gives eight views a debounced listener. All eight listeners call the
 * same onViewClicked, so the activity must branch on the view id. The three text inputs are bound
 * without listeners. unbind nulls the activity's fields, detaches the eight listeners through the
 * views kept here, and marks itself cleared, so it can run only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

/**
 * Binds LoginActivity's views by id, wires its clicks, and clears both on unbind. A missing
 * id or a view of another type throws while binding, not later.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  private LoginActivity target;

  /**
   * One field per clicked view, eight in all, set in the constructor and nulled in unbind after
   * their listeners are removed. They duplicate the activity's references so unbind can still
   * reach the views after those fields are cleared.
   */
  private View view7f0800a3;
  private View view7f0801e7;
  private View view7f0801e8;
  private View view7f0801e9;
  private View view7f0801ea;
  private View view7f0801eb;
  private View view7f0801ec;
  private View view7f0801ed;

  /**
   * Used when the activity binds itself; the window must already hold the content view, or the
   * required lookups throw.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Without a source view, bindings are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is missing or the cast
    // fails.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view7f0800a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three inputs get no listener, so no view reference for them is kept in this object.
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.l_user_name, "field 'mUserName'", EditText.class);
    target.mUserPass = Utils.findRequiredViewAsType(source, R.id.l_user_pass, "field 'mUserPass'", EditText.class);
    target.mImgCode = Utils.findRequiredViewAsType(source, R.id.l_img_code, "field 'mImgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.l_get_code, "field 'mGetCode' and method 'onViewClicked'");
    // Cast to ImageView: if the layout gives this id another widget type, binding fails here
    // rather than on first use.
    target.mGetCode = Utils.castView(view, R.id.l_get_code, "field 'mGetCode'", ImageView.class);
    view7f0801e7 = view;
    // Every listener forwards to the same method, and debouncing is shared among them, so a tap on
    // a second button right after the first can be dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_login_btn, "field 'mLoginBtn' and method 'onViewClicked'");
    target.mLoginBtn = Utils.castView(view, R.id.l_login_btn, "field 'mLoginBtn'", Button.class);
    view7f0801e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_register, "field 'mRegister' and method 'onViewClicked'");
    target.mRegister = Utils.castView(view, R.id.l_register, "field 'mRegister'", TextView.class);
    view7f0801e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.l_forget_pass, "field 'mForgetPass' and method 'onViewClicked'");
    target.mForgetPass = Utils.castView(view, R.id.l_forget_pass, "field 'mForgetPass'", TextView.class);
    view7f0801ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_q_login, "field 'mQLogin' and method 'onViewClicked'");
    target.mQLogin = Utils.castView(view, R.id.m_q_login, "field 'mQLogin'", TextView.class);
    view7f0801eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_xin_login, "field 'mXinLogin' and method 'onViewClicked'");
    target.mXinLogin = Utils.castView(view, R.id.m_xin_login, "field 'mXinLogin'", TextView.class);
    view7f0801ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_wei_login, "field 'mWeiLogin' and method 'onViewClicked'");
    target.mWeiLogin = Utils.castView(view, R.id.m_wei_login, "field 'mWeiLogin'", TextView.class);
    view7f0801ed = view;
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
    LoginActivity target = this.target;
    // Guards against a double unbind; without it, the listener views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's hold on the layout's views even if the activity
    // object is kept alive.
    target.topBack = null;
    target.mUserName = null;
    target.mUserPass = null;
    target.mImgCode = null;
    target.mGetCode = null;
    target.mLoginBtn = null;
    target.mRegister = null;
    target.mForgetPass = null;
    target.mQLogin = null;
    target.mXinLogin = null;
    target.mWeiLogin = null;

    // Listeners are detached through the kept references, since the activity fields were just
    // cleared.
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
    view7f0801e7.setOnClickListener(null);
    view7f0801e7 = null;
    view7f0801e8.setOnClickListener(null);
    view7f0801e8 = null;
    view7f0801e9.setOnClickListener(null);
    view7f0801e9 = null;
    view7f0801ea.setOnClickListener(null);
    view7f0801ea = null;
    view7f0801eb.setOnClickListener(null);
    view7f0801eb = null;
    view7f0801ec.setOnClickListener(null);
    view7f0801ec = null;
    view7f0801ed.setOnClickListener(null);
    view7f0801ed = null;
  }
}
