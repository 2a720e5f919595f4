/*
 * Connects RegisterActivity's sixteen views to its fields, checking each one's class as it is
 * found, and routes taps on top_back to onViewClicked. top_back is the only view given a click
 * listener here; every other view is bound to a field only. unbind nulls all sixteen fields,
 * removes that one listener, and throws if called twice.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

/**
 * Binds RegisterActivity's views by id, wires its clicks, and clears both on unbind. A missing
 * id or a view of another type throws while binding, not later.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind.
   */
  private RegisterActivity target;

  /**
   * Keeps top_back so unbind can remove its listener; no other view in this class needs this.
   */
  private View view7f0800a3;

  /**
   * Marked for the main thread; it looks views up from the whole window.
   */
  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Without a source view, bindings are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Found as a plain View and then cast, because the same view also receives the listener.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view7f0800a3 = view;
    // The debounced listener forwards the tapped view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // The remaining lookups each find and cast in one call: EditText for the text inputs,
    // ImageView for r_get_code, Button for r_get_phone_code and r_submit_btn, RadioGroup for the
    // two choice groups and CheckBox for r_checkbox_agree.
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.r_phone, "field 'mPhone'", EditText.class);
    target.mIdentifyingcode = Utils.findRequiredViewAsType(source, R.id.r_identifyingcode, "field 'mIdentifyingcode'", EditText.class);
    target.mGetCode = Utils.findRequiredViewAsType(source, R.id.r_get_code, "field 'mGetCode'", ImageView.class);
    target.mGetPhoneEdit = Utils.findRequiredViewAsType(source, R.id.r_get_phone_edit, "field 'mGetPhoneEdit'", EditText.class);
    target.mGetPhoneCode = Utils.findRequiredViewAsType(source, R.id.r_get_phone_code, "field 'mGetPhoneCode'", Button.class);
    target.mSetPassword = Utils.findRequiredViewAsType(source, R.id.r_set_password, "field 'mSetPassword'", EditText.class);
    target.mSurePassword = Utils.findRequiredViewAsType(source, R.id.r_sure_password, "field 'mSurePassword'", EditText.class);
    target.mRecommenderPhone = Utils.findRequiredViewAsType(source, R.id.r_recommender_phone, "field 'mRecommenderPhone'", EditText.class);
    // Both RadioGroup fields fail binding if the layout uses a different widget at these ids.
    target.mRGUerType = Utils.findRequiredViewAsType(source, R.id.r_rg_type, "field 'mRGUerType'", RadioGroup.class);
    target.mRGagent = Utils.findRequiredViewAsType(source, R.id.r_rg_is_agent, "field 'mRGagent'", RadioGroup.class);
    target.mMechanismCode = Utils.findRequiredViewAsType(source, R.id.r_mechanism_code, "field 'mMechanismCode'", EditText.class);
    target.mAgreement = Utils.findRequiredViewAsType(source, R.id.r_agreement, "field 'mAgreement'", TextView.class);
    target.mCheckBoxAgree = Utils.findRequiredViewAsType(source, R.id.r_checkbox_agree, "field 'mCheckBoxAgree'", CheckBox.class);
    // mSubmitBtn is bound as a field only; this class sets no listener on it.
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.r_submit_btn, "field 'mSubmitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All sixteen fields are nulled so the activity no longer references the views.
    target.topBack = null;
    target.topTitle = null;
    target.mPhone = null;
    target.mIdentifyingcode = null;
    target.mGetCode = null;
    target.mGetPhoneEdit = null;
    target.mGetPhoneCode = null;
    target.mSetPassword = null;
    target.mSurePassword = null;
    target.mRecommenderPhone = null;
    target.mRGUerType = null;
    target.mRGagent = null;
    target.mMechanismCode = null;
    target.mAgreement = null;
    target.mCheckBoxAgree = null;
    target.mSubmitBtn = null;

    // Detaching the listener drops the anonymous class's hold on the activity.
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
  }
}
