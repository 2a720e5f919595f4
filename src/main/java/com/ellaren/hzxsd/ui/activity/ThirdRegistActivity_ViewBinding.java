/*
 * Finds the twelve views of ThirdRegistActivity's layout by id, assigns them to the activity's
 * fields, and clears them all in unbind. No click listeners are attached here; the activity wires
 * its own in initView after binding.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ThirdRegistActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ThirdRegistActivity target;

  @UiThread
  public ThirdRegistActivity_ViewBinding(ThirdRegistActivity target) {
    // The decor view is the root for every lookup, so the ids may sit anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdRegistActivity_ViewBinding(ThirdRegistActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.r_phone, "field 'mPhone'", EditText.class);
    target.mIdentifyingcode = Utils.findRequiredViewAsType(source, R.id.r_identifyingcode, "field 'mIdentifyingcode'", EditText.class);
    target.mGetCode = Utils.findRequiredViewAsType(source, R.id.r_get_code, "field 'mGetCode'", ImageView.class);
    target.mGetPhoneEdit = Utils.findRequiredViewAsType(source, R.id.r_get_phone_edit, "field 'mGetPhoneEdit'", EditText.class);
    target.mGetPhoneCode = Utils.findRequiredViewAsType(source, R.id.r_get_phone_code, "field 'mGetPhoneCode'", Button.class);
    target.mSetPassword = Utils.findRequiredViewAsType(source, R.id.r_set_password, "field 'mSetPassword'", EditText.class);
    target.mSurePassword = Utils.findRequiredViewAsType(source, R.id.r_sure_password, "field 'mSurePassword'", EditText.class);
    target.mCheckBoxAgree = Utils.findRequiredViewAsType(source, R.id.r_checkbox_agree, "field 'mCheckBoxAgree'", CheckBox.class);
    target.mAgreement = Utils.findRequiredViewAsType(source, R.id.r_agreement, "field 'mAgreement'", TextView.class);
    target.mSubmitBtn = Utils.findRequiredViewAsType(source, R.id.r_submit_btn, "field 'mSubmitBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThirdRegistActivity target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a new binding must be added in
    // both places.
    target.mTittle = null;
    target.mBack = null;
    target.mPhone = null;
    target.mIdentifyingcode = null;
    target.mGetCode = null;
    target.mGetPhoneEdit = null;
    target.mGetPhoneCode = null;
    target.mSetPassword = null;
    target.mSurePassword = null;
    target.mCheckBoxAgree = null;
    target.mAgreement = null;
    target.mSubmitBtn = null;
  }
}
