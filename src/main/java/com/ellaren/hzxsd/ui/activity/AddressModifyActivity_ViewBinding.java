/*
 * Connects the view fields of AddressModifyActivity to views in its layout, and later clears them
 * again.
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

public class AddressModifyActivity_ViewBinding implements Unbinder {
  private AddressModifyActivity target;

  /**
   * Uses the window's decor view as the root, so the layout must already be set, as onCreate does
   * before binding.
   */
  @UiThread
  public AddressModifyActivity_ViewBinding(AddressModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires a view with that id and type; the quoted field name describes a failed
   * lookup.
   */
  @UiThread
  public AddressModifyActivity_ViewBinding(AddressModifyActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.i_name, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.i_phone, "field 'mPhone'", EditText.class);
    target.mRegion = Utils.findRequiredViewAsType(source, R.id.i_region, "field 'mRegion'", TextView.class);
    target.mAdress = Utils.findRequiredViewAsType(source, R.id.i_adress, "field 'mAdress'", EditText.class);
    target.mZipCode = Utils.findRequiredViewAsType(source, R.id.i_zip_code, "field 'mZipCode'", EditText.class);
    target.mRemmberName = Utils.findRequiredViewAsType(source, R.id.r_remeber_name, "field 'mRemmberName'", CheckBox.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.i_submit, "field 'mSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressModifyActivity target = this.target;
    // The activity reference is nulled next, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the activity's references to these views.
    target.mBack = null;
    target.mTopTitle = null;
    target.mName = null;
    target.mPhone = null;
    target.mRegion = null;
    target.mAdress = null;
    target.mZipCode = null;
    target.mRemmberName = null;
    target.mSubmit = null;
  }
}
