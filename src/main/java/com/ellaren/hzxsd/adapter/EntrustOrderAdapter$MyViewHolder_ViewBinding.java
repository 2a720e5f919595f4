/*
 * Fills an EntrustOrderAdapter.MyViewHolder with its nine views, one ImageView and eight
 * TextViews. Each is looked up by id, type-checked and stored in the matching field, and unbind
 * sets them all back to null. findRequiredViewAsType throws when an id is absent or the view has
 * another type, quoting the field name. The ids use several prefixes, so a layout change must keep
 * every one of them.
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

public class EntrustOrderAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private EntrustOrderAdapter.MyViewHolder target;

  @UiThread
  public EntrustOrderAdapter$MyViewHolder_ViewBinding(EntrustOrderAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.mProImage = Utils.findRequiredViewAsType(source, R.id.m_pro_image, "field 'mProImage'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.t_pro_name, "field 'mProName'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.t_number, "field 'mNumber'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.i_price, "field 'mPrice'", TextView.class);
    target.mServiceCharge = Utils.findRequiredViewAsType(source, R.id.i_service_charge, "field 'mServiceCharge'", TextView.class);
    target.mProfit = Utils.findRequiredViewAsType(source, R.id.i_profit, "field 'mProfit'", TextView.class);
    target.mCommodityCode = Utils.findRequiredViewAsType(source, R.id.i_commodity_code, "field 'mCommodityCode'", TextView.class);
    target.mEntrustNumber = Utils.findRequiredViewAsType(source, R.id.i_entrust_number, "field 'mEntrustNumber'", TextView.class);
    target.mClosingTime = Utils.findRequiredViewAsType(source, R.id.i_closing_time, "field 'mClosingTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EntrustOrderAdapter.MyViewHolder target = this.target;
    // unbind works only once: the first call clears target, so any later call throws instead of
    // touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null releases the holder's references to the inflated views.
    target.mProImage = null;
    target.mProName = null;
    target.mNumber = null;
    target.mPrice = null;
    target.mServiceCharge = null;
    target.mProfit = null;
    target.mCommodityCode = null;
    target.mEntrustNumber = null;
    target.mClosingTime = null;
  }
}
