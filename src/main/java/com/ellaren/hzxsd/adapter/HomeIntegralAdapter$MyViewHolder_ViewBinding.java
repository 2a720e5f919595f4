/*
 * Attaches the four row views of a HomeIntegralAdapter.MyViewHolder and later detaches them. The
 * constructor finds each view by id inside source and stores it in the matching holder field.
 * unbind() nulls those fields and the stored target, so a binding can be released only once.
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

public class HomeIntegralAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private HomeIntegralAdapter.MyViewHolder target;

  @UiThread
  public HomeIntegralAdapter$MyViewHolder_ViewBinding(HomeIntegralAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception naming the quoted field if source lacks the id or the
    // view found there is not of the given class.
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mProImage'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.m_pro_name, "field 'mProName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.m_price, "field 'mPrice'", TextView.class);
    target.mStock = Utils.findRequiredViewAsType(source, R.id.m_stock, "field 'mStock'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeIntegralAdapter.MyViewHolder target = this.target;
    // A second unbind() finds target already cleared and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProImage = null;
    target.mProName = null;
    target.mPrice = null;
    target.mStock = null;
  }
}
