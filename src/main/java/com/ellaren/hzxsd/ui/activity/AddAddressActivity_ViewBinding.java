/*
 * Connects AddAddressActivity's view fields to their views by id and clears them again. The
 * one-argument constructor searches the activity's window decor view; the two-argument one
 * searches the given root. Every lookup is required, so a missing id or a view of another class
 * throws instead of leaving a null field.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.i_name, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.i_phone, "field 'mPhone'", EditText.class);
    target.mRegion = Utils.findRequiredViewAsType(source, R.id.i_region, "field 'mRegion'", TextView.class);
    target.mAdress = Utils.findRequiredViewAsType(source, R.id.i_adress, "field 'mAdress'", EditText.class);
    target.mZipOneCode = Utils.findRequiredViewAsType(source, R.id.i_zip_one_code, "field 'mZipOneCode'", EditText.class);
    target.mRemmberName = Utils.findRequiredViewAsType(source, R.id.r_remeber_name, "field 'mRemmberName'", CheckBox.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.i_submit, "field 'mSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast with IllegalStateException instead
    // of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views after unbinding.
    target.mBack = null;
    target.mTopTitle = null;
    target.mName = null;
    target.mPhone = null;
    target.mRegion = null;
    target.mAdress = null;
    target.mZipOneCode = null;
    target.mRemmberName = null;
    target.mSubmit = null;
  }
}
