/*
 * Binds the asset delivery screen's views to fields of an AdoptAssetsDeliveryActivity by looking
 * each one up by id under a root view, and routes clicks on the back icon to the activity's
 * onViewClicked. A constructor fills the fields, and unbind reverses this by clearing every field
 * it set and detaching the click listener. Because unbind nulls the target, it can run only once
 * per binding; a second call throws.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class AdoptAssetsDeliveryActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are assigned. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private AdoptAssetsDeliveryActivity target;

  /**
   * Held apart from target.topBack so unbind can still reach the view and remove its listener
   * after the activity's fields are cleared.
   */
  private View topBackView;

  @UiThread
  public AdoptAssetsDeliveryActivity_ViewBinding(AdoptAssetsDeliveryActivity target) {
    // Searches from the window's decor view, so the activity's content view must be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptAssetsDeliveryActivity_ViewBinding(final AdoptAssetsDeliveryActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under source; the description names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    topBackView = view;
    // The debouncing listener ignores clicks that come in too quickly after one another, so a fast
    // double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup finds and casts the view in one step. A missing id or wrong view type throws
    // here, so fields after it stay unset.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mRightTv'", TextView.class);
    target.rProCode = Utils.findRequiredViewAsType(source, R.id.r_pro_code, "field 'rProCode'", TextView.class);
    target.rProName = Utils.findRequiredViewAsType(source, R.id.r_pro_name, "field 'rProName'", TextView.class);
    target.rProType = Utils.findRequiredViewAsType(source, R.id.r_pro_type, "field 'rProType'", TextView.class);
    target.rProSku = Utils.findRequiredViewAsType(source, R.id.r_pro_sku, "field 'rProSku'", TextView.class);
    target.rProPrice = Utils.findRequiredViewAsType(source, R.id.r_pro_price, "field 'rProPrice'", TextView.class);
    target.rAdoptQuality = Utils.findRequiredViewAsType(source, R.id.r_adopt_quality, "field 'rAdoptQuality'", TextView.class);
    target.rAvailableQuality = Utils.findRequiredViewAsType(source, R.id.r_quantity_available, "field 'rAvailableQuality'", TextView.class);
    target.rDelDeadline = Utils.findRequiredViewAsType(source, R.id.r_delivery_deadline, "field 'rDelDeadline'", TextView.class);
    target.rConTime = Utils.findRequiredViewAsType(source, R.id.r_consignment_time, "field 'rConTime'", TextView.class);
    target.rAdoTime = Utils.findRequiredViewAsType(source, R.id.r_deadline_for_adoption, "field 'rAdoTime'", TextView.class);
    target.rReceInformation = Utils.findRequiredViewAsType(source, R.id.i_receiving_information, "field 'rReceInformation'", TextView.class);
    target.rOneRe = Utils.findRequiredViewAsType(source, R.id.m_one_re, "field 'rOneRe'", RelativeLayout.class);
    target.rRecyclerview = Utils.findRequiredViewAsType(source, R.id.m_recyclerview, "field 'rRecyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptAssetsDeliveryActivity target = this.target;
    // The target is read into a local and the field is nulled first, so a second unbind fails fast
    // instead of touching an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mRightTv = null;
    target.rProCode = null;
    target.rProName = null;
    target.rProType = null;
    target.rProSku = null;
    target.rProPrice = null;
    target.rAdoptQuality = null;
    target.rAvailableQuality = null;
    target.rDelDeadline = null;
    target.rConTime = null;
    target.rAdoTime = null;
    target.rReceInformation = null;
    target.rOneRe = null;
    target.rRecyclerview = null;

    // The anonymous listener captures target, so removing it stops the back view from keeping the
    // activity reachable.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
