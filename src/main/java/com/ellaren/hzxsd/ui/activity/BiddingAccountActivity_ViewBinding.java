/*
 * Assigns the seven view fields of BiddingAccountActivity by looking each one up by id, and sets
 * them back to null in unbind.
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
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class BiddingAccountActivity_ViewBinding implements Unbinder {
  private BiddingAccountActivity target;

  @UiThread
  public BiddingAccountActivity_ViewBinding(BiddingAccountActivity target) {
    // Searches the decor view, so this only works after setContentView; onCreate sets the layout
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiddingAccountActivity_ViewBinding(BiddingAccountActivity target, View source) {
    this.target = target;

    target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mSignIn = Utils.findRequiredViewAsType(source, R.id.lg_sign_in, "field 'mSignIn'", Button.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.l_user_name, "field 'mUserName'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.l_password, "field 'mPassword'", EditText.class);
    target.mIdentifyingcode = Utils.findRequiredViewAsType(source, R.id.l_identifyingcode, "field 'mIdentifyingcode'", EditText.class);
    target.mGetCode = Utils.findRequiredViewAsType(source, R.id.lg_get_code, "field 'mGetCode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiddingAccountActivity target = this.target;
    // A second unbind throws, because target is cleared immediately after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the views from the activity after it has been unbound.
    target.mTittle = null;
    target.mBack = null;
    target.mSignIn = null;
    target.mUserName = null;
    target.mPassword = null;
    target.mIdentifyingcode = null;
    target.mGetCode = null;
  }
}
