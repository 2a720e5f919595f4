/*
 * Wires OrderConfirmAdapter.MyViewHolder's view fields to the child views of a store card and
 * clears them again through ButterKnife's Unbinder contract. The constructor looks up each of the
 * seven views by resource id and casts it to the field's type. unbind() nulls the same seven
 * fields and may run only once per binding.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class OrderConfirmAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderConfirmAdapter.MyViewHolder target;

  /**
   * Each lookup throws, quoting the field name from its description string, if source lacks the id
   * or the view has another type, so a layout missing one of these ids fails when the holder is
   * built rather than at first use.
   */
  @UiThread
  public OrderConfirmAdapter$MyViewHolder_ViewBinding(OrderConfirmAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.m_company_name, "field 'mCompanyName'", TextView.class);
    target.mProductView = Utils.findRequiredViewAsType(source, R.id.m_product_view, "field 'mProductView'", LinearLayout.class);
    target.mChooseCouponRe = Utils.findRequiredViewAsType(source, R.id.m_choose_coupon_re, "field 'mChooseCouponRe'", RelativeLayout.class);
    target.mChooseCoupn = Utils.findRequiredViewAsType(source, R.id.i_choose_coupon, "field 'mChooseCoupn'", TextView.class);
    target.mLeavingMessageEdit = Utils.findRequiredViewAsType(source, R.id.m_leaving_message_edit, "field 'mLeavingMessageEdit'", EditText.class);
    target.mDeliveryMoneyTx = Utils.findRequiredViewAsType(source, R.id.m_delivery_money_tx, "field 'mDeliveryMoneyTx'", TextView.class);
    target.mSingleShopMoneyTx = Utils.findRequiredViewAsType(source, R.id.m_single_shop_money_tx, "field 'mSingleShopMoneyTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderConfirmAdapter.MyViewHolder target = this.target;
    // target is nulled before the fields, so a second call finds it null here and throws; callers
    // must unbind each binding exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCompanyName = null;
    target.mProductView = null;
    target.mChooseCouponRe = null;
    target.mChooseCoupn = null;
    target.mLeavingMessageEdit = null;
    target.mDeliveryMoneyTx = null;
    target.mSingleShopMoneyTx = null;
  }
}
