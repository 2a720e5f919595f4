/*
 * Connects OrderIntegralConfirmAdapter.MyViewHolder's four view fields to a card's company name,
 * item container, message box and store total, following ButterKnife's Unbinder lifecycle. The
 * constructor finds each view by id and casts it, throwing with the field name if a view is
 * missing or of the wrong type. unbind() clears the four fields.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class OrderIntegralConfirmAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderIntegralConfirmAdapter.MyViewHolder target;

  @UiThread
  public OrderIntegralConfirmAdapter$MyViewHolder_ViewBinding(
      OrderIntegralConfirmAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.m_company_name, "field 'mCompanyName'", TextView.class);
    target.mProductView = Utils.findRequiredViewAsType(source, R.id.m_product_view, "field 'mProductView'", LinearLayout.class);
    target.mLeavingMessageEdit = Utils.findRequiredViewAsType(source, R.id.m_leaving_message_edit, "field 'mLeavingMessageEdit'", EditText.class);
    target.mSingleShopMoneyTx = Utils.findRequiredViewAsType(source, R.id.m_single_shop_money_tx, "field 'mSingleShopMoneyTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderIntegralConfirmAdapter.MyViewHolder target = this.target;
    // target is nulled before the fields, so a second call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyName = null;
    target.mProductView = null;
    target.mLeavingMessageEdit = null;
    target.mSingleShopMoneyTx = null;
  }
}
