/*
 * Binds the price, specification, quantity field and purchase button of a DelistingListAdapter row
 * holder, and releases them on unbind. A layout missing any of these ids throws when the holder is
 * built.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class DelistingListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DelistingListAdapter.ViewHolder target;

  @UiThread
  public DelistingListAdapter$ViewHolder_ViewBinding(DelistingListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mPrice = Utils.findRequiredViewAsType(source, R.id.i_price, "field 'mPrice'", TextView.class);
    target.mSpecifications = Utils.findRequiredViewAsType(source, R.id.i_specifications, "field 'mSpecifications'", TextView.class);
    // mSkuEdit is the only editable view here. The adapter reads its text when the purchase button
    // is tapped.
    target.mSkuEdit = Utils.findRequiredViewAsType(source, R.id.s_sku_edit, "field 'mSkuEdit'", EditText.class);
    target.mPurchase = Utils.findRequiredViewAsType(source, R.id.i_purchase, "field 'mPurchase'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DelistingListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a second unbind throws instead of repeating the nulling.
    this.target = null;

    target.mPrice = null;
    target.mSpecifications = null;
    target.mSkuEdit = null;
    target.mPurchase = null;
  }
}
