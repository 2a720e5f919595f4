/*
 * Looks up the shop row's checkbox, product list, activity link and divider in the inflated layout
 * and assigns them to the CartAdapter holder's fields; unbind clears those fields again.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class CartAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartAdapter.ViewHolder target;

  @UiThread
  public CartAdapter$ViewHolder_ViewBinding(CartAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or its view has a
    // different type, and the message names the field.
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.m_company_checkbox, "field 'mCompanyName'", CheckBox.class);
    target.mProList = Utils.findRequiredViewAsType(source, R.id.m_pro_list, "field 'mProList'", RecyclerView.class);
    target.mLookActivity = Utils.findRequiredViewAsType(source, R.id.m_look_activity, "field 'mLookActivity'", TextView.class);
    target.mMiddleView = Utils.findRequiredView(source, R.id.c_middle_view, "field 'mMiddleView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CartAdapter.ViewHolder target = this.target;
    // Each binding can be unbound once; a second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyName = null;
    target.mProList = null;
    target.mLookActivity = null;
    target.mMiddleView = null;
  }
}
