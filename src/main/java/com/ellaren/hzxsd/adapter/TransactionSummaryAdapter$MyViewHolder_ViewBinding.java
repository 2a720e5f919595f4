/*
 * Fills the view fields of a TransactionSummaryAdapter.MyViewHolder from its inflated row, and
 * later clears them again. The constructor runs once per holder, when ButterKnife.bind is called
 * from the holder's constructor. It looks up eleven views by resource id inside the row. unbind
 * then drops those references and marks the binding as spent, so construction must come first and
 * unbind may run only once.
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

public class TransactionSummaryAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder that receives the views; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private TransactionSummaryAdapter.MyViewHolder target;

  @UiThread
  public TransactionSummaryAdapter$MyViewHolder_ViewBinding(TransactionSummaryAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.mProImage = Utils.findRequiredViewAsType(source, R.id.m_pro_image, "field 'mProImage'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.t_pro_name, "field 'mProName'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.t_number, "field 'mNumber'", TextView.class);
    target.mBuyingVolume = Utils.findRequiredViewAsType(source, R.id.t_buying_volume, "field 'mBuyingVolume'", TextView.class);
    target.mSellingVolume = Utils.findRequiredViewAsType(source, R.id.t_selling_volume, "field 'mSellingVolume'", TextView.class);
    target.mBuyService = Utils.findRequiredViewAsType(source, R.id.t_buying_service_charge, "field 'mBuyService'", TextView.class);
    target.mSellingService = Utils.findRequiredViewAsType(source, R.id.t_selling_service_charge, "field 'mSellingService'", TextView.class);
    target.mBuyingPrice = Utils.findRequiredViewAsType(source, R.id.t_buying_average_price, "field 'mBuyingPrice'", TextView.class);
    target.mSellingPrice = Utils.findRequiredViewAsType(source, R.id.t_selling_average_price, "field 'mSellingPrice'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.t_total, "field 'mTotal'", TextView.class);
    target.mServiceCharge = Utils.findRequiredViewAsType(source, R.id.t_service_charge, "field 'mServiceCharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransactionSummaryAdapter.MyViewHolder target = this.target;
    // A repeated unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProImage = null;
    target.mProName = null;
    target.mNumber = null;
    target.mBuyingVolume = null;
    target.mSellingVolume = null;
    target.mBuyService = null;
    target.mSellingService = null;
    target.mBuyingPrice = null;
    target.mSellingPrice = null;
    target.mTotal = null;
    target.mServiceCharge = null;
  }
}
