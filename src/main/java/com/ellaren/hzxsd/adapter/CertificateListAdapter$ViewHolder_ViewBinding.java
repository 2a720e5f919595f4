/*
 * Binds and releases the four views of a certificate row for CertificateListAdapter.ViewHolder.
 * The constructor looks each one up by id in the row view and stores it in the holder's fields,
 * and unbind clears them again. The two must run in that order, and unbind may run only once per
 * binding.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class CertificateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CertificateListAdapter.ViewHolder target;

  @UiThread
  public CertificateListAdapter$ViewHolder_ViewBinding(CertificateListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the quoted
    // field name is used in that error.
    target.mName = Utils.findRequiredViewAsType(source, R.id.i_name, "field 'mName'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.i_time, "field 'mTime'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.i_certificate_code, "field 'mCode'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.i_image, "field 'mImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CertificateListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mTime = null;
    target.mCode = null;
    target.mImage = null;
  }
}
