/*
 * Binds the six TextView fields of a TreesOrderListAdapter.ViewHolder to views in its inflated row
 * and clears them again on unbind. The constructor does every lookup at once, and unbind can run
 * only once because a second call finds target already null.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TreesOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TreesOrderListAdapter.ViewHolder target;

  @UiThread
  public TreesOrderListAdapter$ViewHolder_ViewBinding(TreesOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to TextView; the quoted field
    // name describes the failure if the id is absent or the view has another type.
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.ito_order_id, "field 'mOrderId'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.ito_status, "field 'mStatus'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.ito_time, "field 'mTime'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.ito_price, "field 'mPrice'", TextView.class);
    target.mRefund = Utils.findRequiredViewAsType(source, R.id.ito_refund, "field 'mRefund'", TextView.class);
    target.mWuliu = Utils.findRequiredViewAsType(source, R.id.ito_wuliu, "field 'mWuliu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreesOrderListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw instead of clearing the
    // fields twice.
    this.target = null;

    target.mOrderId = null;
    target.mStatus = null;
    target.mTime = null;
    target.mPrice = null;
    target.mRefund = null;
    target.mWuliu = null;
  }
}
