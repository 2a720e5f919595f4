/*
 * Runs once per activity instance. The two-argument constructor looks up nine views in the source
 * hierarchy and stores them in the activity's fields. Four of those views get a listener, and
 * every listener forwards to the activity's single onViewClicked, which must tell the clicks apart
 * by view id. Those four views are also kept here, so unbind can still detach the listeners after
 * the activity's fields are nulled. unbind may run only once, because the cleared target makes a
 * second call throw.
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

/**
 * Binds ForgetPassActivity's views by id, wires its clicks, and clears both on unbind. A missing
 * id or a view of another type throws while binding, not later.
 */
public class ForgetPassActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here as its already-cleared marker.
   */
  private ForgetPassActivity target;

  /**
   * Each of these holds one clicked view so unbind can remove its listener; all are set in the
   * constructor and nulled in unbind.
   */
  private View view7f0800a3;
  private View view7f0801a8;
  private View view7f0801aa;
  /**
   * The submit button has no field on the activity, so this is the only reference through which
   * its listener can be removed.
   */
  private View view7f0801ad;

  @UiThread
  public ForgetPassActivity_ViewBinding(ForgetPassActivity target) {
    // Without a source view, bindings are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPassActivity_ViewBinding(final ForgetPassActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are done as two steps, unlike the plain lookups, because the same view
    // object is both stored on the activity and given a listener.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view7f0800a3 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been passed
    // on and clicks are re-enabled on the main thread, so a quick double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.fg_phone, "field 'mPhone'", EditText.class);
    target.mImgCode = Utils.findRequiredViewAsType(source, R.id.fg_image_code, "field 'mImgCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fg_get_image_code, "field 'mGetImageCode' and method 'onViewClicked'");
    target.mGetImageCode = Utils.castView(view, R.id.fg_get_image_code, "field 'mGetImageCode'", ImageView.class);
    view7f0801a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMessageCode = Utils.findRequiredViewAsType(source, R.id.fg_code, "field 'mMessageCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.fg_get_code, "field 'mGetCode' and method 'onViewClicked'");
    target.mGetCode = Utils.castView(view, R.id.fg_get_code, "field 'mGetCode'", TextView.class);
    view7f0801aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPass = Utils.findRequiredViewAsType(source, R.id.fg_pass, "field 'mPass'", EditText.class);
    target.mRePass = Utils.findRequiredViewAsType(source, R.id.fg_re_pass, "field 'mRePass'", EditText.class);
    // Only a listener is wanted for the submit button, so it is looked up without a cast and never
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.fg_submit_btn, "method 'onViewClicked'");
    view7f0801ad = view;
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
    ForgetPassActivity target = this.target;
    // A second call ends here with an exception instead of reaching listener views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mPhone = null;
    target.mImgCode = null;
    target.mGetImageCode = null;
    target.mMessageCode = null;
    target.mGetCode = null;
    target.mPass = null;
    target.mRePass = null;

    // Listeners are removed after the fields are cleared, and each kept view reference is dropped,
    // so the binding holds no views once unbound.
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
    view7f0801a8.setOnClickListener(null);
    view7f0801a8 = null;
    view7f0801aa.setOnClickListener(null);
    view7f0801aa = null;
    view7f0801ad.setOnClickListener(null);
    view7f0801ad = null;
  }
}
