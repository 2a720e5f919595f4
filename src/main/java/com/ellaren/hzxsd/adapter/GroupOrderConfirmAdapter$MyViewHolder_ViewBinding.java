/*
 * Fills the five view fields of a GroupOrderConfirmAdapter.MyViewHolder from its item view and
 * later clears them. The constructor finds each child by resource id and assigns it with its
 * expected type, and unbind undoes the same set of fields, so the two must stay in step when a
 * field is added or renamed.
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

public class GroupOrderConfirmAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private GroupOrderConfirmAdapter.MyViewHolder target;

  @UiThread
  public GroupOrderConfirmAdapter$MyViewHolder_ViewBinding(GroupOrderConfirmAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent from the inflated layout
    // or the view there has another type, so a layout mismatch surfaces as soon as the holder is
    // created.
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.m_company_name, "field 'mCompanyName'", TextView.class);
    target.mProductView = Utils.findRequiredViewAsType(source, R.id.m_product_view, "field 'mProductView'", LinearLayout.class);
    target.mLeavingMessageEdit = Utils.findRequiredViewAsType(source, R.id.m_leaving_message_edit, "field 'mLeavingMessageEdit'", EditText.class);
    target.mDeliveryMoneyTx = Utils.findRequiredViewAsType(source, R.id.m_delivery_money_tx, "field 'mDeliveryMoneyTx'", TextView.class);
    target.mSingleShopMoneyTx = Utils.findRequiredViewAsType(source, R.id.m_single_shop_money_tx, "field 'mSingleShopMoneyTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupOrderConfirmAdapter.MyViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, any later call reaches this check
    // and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyName = null;
    target.mProductView = null;
    target.mLeavingMessageEdit = null;
    target.mDeliveryMoneyTx = null;
    target.mSingleShopMoneyTx = null;
  }
}
