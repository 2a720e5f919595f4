/*
 * Looks up the seven views of one return-request row in the source view, including the appeal
 * panel and its button, and assigns them to a ReturnedGoodsListAdapter.ViewHolder; unbind nulls
 * them again. The target field is the only state: the constructor sets it, and the first unbind
 * clears it.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ReturnedGoodsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReturnedGoodsListAdapter.ViewHolder target;

  @UiThread
  public ReturnedGoodsListAdapter$ViewHolder_ViewBinding(ReturnedGoodsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes the lookup throw. The row layout must
    // provide all seven, including r_appre_re as a RelativeLayout.
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.m_order_id, "field 'mOrderId'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.m_status, "field 'mStatus'", TextView.class);
    target.mRefundAmoun = Utils.findRequiredViewAsType(source, R.id.m_refund_amoun, "field 'mRefundAmoun'", TextView.class);
    target.mIntegral = Utils.findRequiredViewAsType(source, R.id.m_integral, "field 'mIntegral'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mARe = Utils.findRequiredViewAsType(source, R.id.r_appre_re, "field 'mARe'", RelativeLayout.class);
    target.mAppeal = Utils.findRequiredViewAsType(source, R.id.i_appeal, "field 'mAppeal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnedGoodsListAdapter.ViewHolder target = this.target;
    // Fires on a second unbind, since the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderId = null;
    target.mStatus = null;
    target.mRefundAmoun = null;
    target.mIntegral = null;
    target.mTime = null;
    target.mARe = null;
    target.mAppeal = null;
  }
}
