/*
 * Looks up the seventeen views of one adopted-asset row by id and assigns them to an
 * AdoptAssetsListAdapter.ViewHolder: an ImageView, two LinearLayout containers, a plain View and
 * the rest TextViews. The holder's constructor needs these fields set before it attaches click
 * listeners. unbind sets every field back to null and drops the target, which makes it single-use.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class AdoptAssetsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdoptAssetsListAdapter.ViewHolder target;

  @UiThread
  public AdoptAssetsListAdapter$ViewHolder_ViewBinding(AdoptAssetsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup checks both that the id exists under source and that the view is of the stated
    // class; the quoted field name appears only in the resulting error.
    target.mProImg = Utils.findRequiredViewAsType(source, R.id.i_pro_img, "field 'mProImg'", ImageView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.i_pro_name, "field 'mProName'", TextView.class);
    target.mProCode = Utils.findRequiredViewAsType(source, R.id.i_pro_code, "field 'mProCode'", TextView.class);
    target.mProType = Utils.findRequiredViewAsType(source, R.id.i_pro_type, "field 'mProType'", TextView.class);
    target.mProSku = Utils.findRequiredViewAsType(source, R.id.i_pro_sku, "field 'mProSku'", TextView.class);
    target.mProPrice = Utils.findRequiredViewAsType(source, R.id.i_pro_price, "field 'mProPrice'", TextView.class);
    target.mAdoQuantity = Utils.findRequiredViewAsType(source, R.id.i_adoption_quantity, "field 'mAdoQuantity'", TextView.class);
    target.mFreQuantity = Utils.findRequiredViewAsType(source, R.id.i_freezing_quantity, "field 'mFreQuantity'", TextView.class);
    target.mDeliveryDeadline = Utils.findRequiredViewAsType(source, R.id.i_delivery_deadline, "field 'mDeliveryDeadline'", TextView.class);
    // The two layouts are the containers that the adapter hides or shows as a whole for the
    // delivery and consignment rows.
    target.mDeliveryDeadlineLayout = Utils.findRequiredViewAsType(source, R.id.i_delivery_deadline_layout, "field 'mDeliveryDeadlineLayout'", LinearLayout.class);
    target.mConsignmentTimeLayout = Utils.findRequiredViewAsType(source, R.id.i_consignment_time_layout, "field 'mConsignmentTimeLayout'", LinearLayout.class);
    target.mConsignmentTime = Utils.findRequiredViewAsType(source, R.id.i_consignment_time, "field 'mConsignmentTime'", TextView.class);
    target.mDeadlineAdoption = Utils.findRequiredViewAsType(source, R.id.i_deadline_for_adoption, "field 'mDeadlineAdoption'", TextView.class);
    target.mDirTransfer = Utils.findRequiredViewAsType(source, R.id.i_directional_sales_transfer, "field 'mDirTransfer'", TextView.class);
    target.mConAssets = Utils.findRequiredViewAsType(source, R.id.i_consignment_of_assets, "field 'mConAssets'", TextView.class);
    target.mMention = Utils.findRequiredViewAsType(source, R.id.i_asset_mention, "field 'mMention'", TextView.class);
    target.mContinuous = Utils.findRequiredViewAsType(source, R.id.i_continuous_maintenance, "field 'mContinuous'", TextView.class);
    // mOne is looked up without a type check, because the holder only toggles its visibility.
    target.mOne = Utils.findRequiredView(source, R.id.m_one, "field 'mOne'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptAssetsListAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran; throwing here makes a double unbind an error instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the holder no longer references row
    // views after unbinding.
    target.mProImg = null;
    target.mProName = null;
    target.mProCode = null;
    target.mProType = null;
    target.mProSku = null;
    target.mProPrice = null;
    target.mAdoQuantity = null;
    target.mFreQuantity = null;
    target.mDeliveryDeadline = null;
    target.mDeliveryDeadlineLayout = null;
    target.mConsignmentTimeLayout = null;
    target.mConsignmentTime = null;
    target.mDeadlineAdoption = null;
    target.mDirTransfer = null;
    target.mConAssets = null;
    target.mMention = null;
    target.mContinuous = null;
    target.mOne = null;
  }
}
