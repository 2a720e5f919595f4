/*
 * Connects AdoptGiftsDetailActivity's annotated fields to views in its layout and wires the back
 * arrow to onViewClicked. The one-argument constructor searches the activity's whole window; the
 * two-argument one searches any given root view. Every lookup is required, so a missing id or
 * wrong view type fails at bind time instead of leaving a null field. unbind reverses the work and
 * may run only once per binding.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class AdoptGiftsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written. unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private AdoptGiftsDetailActivity target;

  /**
   * Back arrow view, kept so unbind can remove its click listener.
   */
  private View view2131232852;

  @UiThread
  public AdoptGiftsDetailActivity_ViewBinding(AdoptGiftsDetailActivity target) {
    // The decor view is the window's root, so every id in the content layout can be reached from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptGiftsDetailActivity_ViewBinding(final AdoptGiftsDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method, for the error raised when the id is not
    // found.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view2131232852 = view;
    // DebouncingOnClickListener drops repeat clicks that arrive too close together, so a fast
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each remaining lookup finds and casts in one call. The order carries no meaning, but every
    // id must be in the inflated layout and match the declared type.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rProCode = Utils.findRequiredViewAsType(source, R.id.r_pro_code, "field 'rProCode'", TextView.class);
    target.rProName = Utils.findRequiredViewAsType(source, R.id.r_pro_name, "field 'rProName'", TextView.class);
    target.rPerson = Utils.findRequiredViewAsType(source, R.id.r_maintenance_person, "field 'rPerson'", TextView.class);
    target.rGiftName = Utils.findRequiredViewAsType(source, R.id.r_gift_name, "field 'rGiftName'", TextView.class);
    target.rGiftTypes = Utils.findRequiredViewAsType(source, R.id.r_gift_types, "field 'rGiftTypes'", TextView.class);
    target.rPictures = Utils.findRequiredViewAsType(source, R.id.r_gift_pictures, "field 'rPictures'", ImageView.class);
    target.rEffectiveTime = Utils.findRequiredViewAsType(source, R.id.r_effective_time, "field 'rEffectiveTime'", TextView.class);
    target.rGiftQuantity = Utils.findRequiredViewAsType(source, R.id.r_gift_quantity, "field 'rGiftQuantity'", TextView.class);
    target.rRemarks = Utils.findRequiredViewAsType(source, R.id.r_remarks, "field 'rRemarks'", TextView.class);
    target.rState = Utils.findRequiredViewAsType(source, R.id.r_state, "field 'rState'", TextView.class);
    target.rAddingTime = Utils.findRequiredViewAsType(source, R.id.r_adding_time, "field 'rAddingTime'", TextView.class);
    target.rConsignee = Utils.findRequiredViewAsType(source, R.id.r_consignee, "field 'rConsignee'", TextView.class);
    target.rPhone = Utils.findRequiredViewAsType(source, R.id.r_phone, "field 'rPhone'", TextView.class);
    target.rZipcode = Utils.findRequiredViewAsType(source, R.id.r_zipcode, "field 'rZipcode'", TextView.class);
    target.rAdress = Utils.findRequiredViewAsType(source, R.id.r_adress, "field 'rAdress'", TextView.class);
    target.rTimeRe = Utils.findRequiredViewAsType(source, R.id.r_time_re, "field 'rTimeRe'", RelativeLayout.class);
    target.rQuantityRe = Utils.findRequiredViewAsType(source, R.id.r_quantity_re, "field 'rQuantityRe'", RelativeLayout.class);
    target.rConRe = Utils.findRequiredViewAsType(source, R.id.r_con_re, "field 'rConRe'", RelativeLayout.class);
    target.rPhoRe = Utils.findRequiredViewAsType(source, R.id.r_pho_re, "field 'rPhoRe'", RelativeLayout.class);
    target.rZipRe = Utils.findRequiredViewAsType(source, R.id.r_zip_re, "field 'rZipRe'", RelativeLayout.class);
    target.rAdrRe = Utils.findRequiredViewAsType(source, R.id.r_adr_re, "field 'rAdrRe'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptGiftsDetailActivity target = this.target;
    // Guards against a second call: target is nulled just below, so a repeat call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once bindings are cleared.
    target.topBack = null;
    target.topTitle = null;
    target.rProCode = null;
    target.rProName = null;
    target.rPerson = null;
    target.rGiftName = null;
    target.rGiftTypes = null;
    target.rPictures = null;
    target.rEffectiveTime = null;
    target.rGiftQuantity = null;
    target.rRemarks = null;
    target.rState = null;
    target.rAddingTime = null;
    target.rConsignee = null;
    target.rPhone = null;
    target.rZipcode = null;
    target.rAdress = null;
    target.rTimeRe = null;
    target.rQuantityRe = null;
    target.rConRe = null;
    target.rPhoRe = null;
    target.rZipRe = null;
    target.rAdrRe = null;

    // Detaching the listener removes the view's path back to the activity through the click
    // callback.
    view2131232852.setOnClickListener(null);
    view2131232852 = null;
  }
}
