/*
 * Finds each product-row view in the inflated layout by id and stores it in the matching
 * CartTwoAdapter holder field. These range from the detail area and checkbox to the quantity
 * buttons, price, stock and divider; unbind then clears them all.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class CartTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CartTwoAdapter.ViewHolder target;

  @UiThread
  public CartTwoAdapter$ViewHolder_ViewBinding(CartTwoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or its view is of another class. The message names
    // the field, so a layout mismatch shows up at bind time.
    target.mGoProDetai = Utils.findRequiredViewAsType(source, R.id.go_pro_detail, "field 'mGoProDetai'", LinearLayout.class);
    target.mProCheckbox = Utils.findRequiredViewAsType(source, R.id.m_pro_checkbox, "field 'mProCheckbox'", CheckBox.class);
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.m_pro_image, "field 'mProImage'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.m_pro_name, "field 'mProName'", TextView.class);
    target.mProCode = Utils.findRequiredViewAsType(source, R.id.m_pro_code, "field 'mProCode'", TextView.class);
    target.mAddNum = Utils.findRequiredViewAsType(source, R.id.m_add_num, "field 'mAddNum'", TextView.class);
    target.mReduceNum = Utils.findRequiredViewAsType(source, R.id.m_reduce_num, "field 'mReduceNum'", TextView.class);
    target.mBuyNum = Utils.findRequiredViewAsType(source, R.id.m_buy_num, "field 'mBuyNum'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.m_price, "field 'mPrice'", TextView.class);
    target.mStock = Utils.findRequiredViewAsType(source, R.id.m_stock, "field 'mStock'", TextView.class);
    // mBottomView is fetched as a plain View, so any view type is accepted for that id.
    target.mBottomView = Utils.findRequiredView(source, R.id.m_bottom_view, "field 'mBottomView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    CartTwoAdapter.ViewHolder target = this.target;
    // Because target is cleared first, a second unbind call fails here instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGoProDetai = null;
    target.mProCheckbox = null;
    target.mProImage = null;
    target.mProName = null;
    target.mProCode = null;
    target.mAddNum = null;
    target.mReduceNum = null;
    target.mBuyNum = null;
    target.mPrice = null;
    target.mStock = null;
    target.mBottomView = null;
  }
}
