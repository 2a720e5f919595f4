/*
 * Looks up the company label and product container of a seller-grouped order row by id and stores
 * them on OrderListChildAdapter's holder. unbind() clears them, and a second unbind() throws
 * IllegalStateException because the target reference is nulled first.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class OrderListChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderListChildAdapter.ViewHolder target;

  @UiThread
  public OrderListChildAdapter$ViewHolder_ViewBinding(OrderListChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if either id is missing from source or names a view of another class.
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.m_company, "field 'mCompany'", TextView.class);
    target.mProView = Utils.findRequiredViewAsType(source, R.id.m_pro_view, "field 'mProView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompany = null;
    target.mProView = null;
  }
}
