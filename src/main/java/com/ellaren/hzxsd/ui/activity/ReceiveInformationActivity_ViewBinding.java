/*
 * Finds each view of the delivery-address screen by id inside a root view, stores it in the
 * matching ReceiveInformationActivity field, and clears those fields on unbind. The one-argument
 * constructor searches the window's decor view. Any missing id or wrong view type throws an
 * IllegalStateException naming the field, and unbind may run only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ReceiveInformationActivity_ViewBinding implements Unbinder {
  private ReceiveInformationActivity target;

  @UiThread
  public ReceiveInformationActivity_ViewBinding(ReceiveInformationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveInformationActivity_ViewBinding(ReceiveInformationActivity target, View source) {
    this.target = target;

    // These fields must be set before the activity's initView runs, since initView attaches
    // listeners to mBack, mRegion and mSubmit.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.i_name, "field 'mName'", EditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.i_phone, "field 'mPhone'", EditText.class);
    target.mRegion = Utils.findRequiredViewAsType(source, R.id.i_region, "field 'mRegion'", TextView.class);
    target.mAdress = Utils.findRequiredViewAsType(source, R.id.i_adress, "field 'mAdress'", EditText.class);
    target.mZipOneCode = Utils.findRequiredViewAsType(source, R.id.i_zip_one_code, "field 'mZipOneCode'", EditText.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.i_quantity_of_delivery, "field 'mQuantity'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.i_submit, "field 'mSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveInformationActivity target = this.target;
    // A second unbind throws here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
    target.mBack = null;
    target.mTopTitle = null;
    target.mName = null;
    target.mPhone = null;
    target.mRegion = null;
    target.mAdress = null;
    target.mZipOneCode = null;
    target.mQuantity = null;
    target.mSubmit = null;
  }
}
