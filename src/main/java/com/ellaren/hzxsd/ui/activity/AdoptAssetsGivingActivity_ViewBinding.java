/*
 * Binds AdoptAssetsGivingActivity's view fields to its layout by id and routes back-arrow clicks
 * to onViewClicked. The one-argument constructor uses the window's decor view as the lookup root.
 * The two-argument constructor fills every field, raising an error that names the field when a
 * view is absent or of the wrong type. unbind nulls the same fields, detaches the back listener
 * and may run only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class AdoptAssetsGivingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws.
   */
  private AdoptAssetsGivingActivity target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View topBackView;

  @UiThread
  public AdoptAssetsGivingActivity_ViewBinding(AdoptAssetsGivingActivity target) {
    // The decor view is the window's root, so every id in the activity's content view can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptAssetsGivingActivity_ViewBinding(final AdoptAssetsGivingActivity target, View source) {
    this.target = target;

    View view;
    // top_back is looked up as a plain View first, because it needs both a field assignment and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    topBackView = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks before calling
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The remaining fields only need a type-checked lookup; the activity attaches its own
    // listeners to the submit, member and payment views.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.r_pro_img, "field 'mImage'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.r_submit, "field 'mSubmit'", Button.class);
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
    target.rSelectMembers = Utils.findRequiredViewAsType(source, R.id.r_select_members, "field 'rSelectMembers'", TextView.class);
    target.rSellQuantity = Utils.findRequiredViewAsType(source, R.id.r_sell_quantity, "field 'rSellQuantity'", EditText.class);
    target.rSellPrice = Utils.findRequiredViewAsType(source, R.id.r_sell_price, "field 'rSellPrice'", EditText.class);
    target.rPaymentTime = Utils.findRequiredViewAsType(source, R.id.r_payment_deadline, "field 'rPaymentTime'", TextView.class);
    target.rDelDeadlineLayout = Utils.findRequiredViewAsType(source, R.id.r_delivery_deadline_layout, "field 'rDelDeadlineLayout'", RelativeLayout.class);
    target.rConTimeLayout = Utils.findRequiredViewAsType(source, R.id.r_consignment_time_layout, "field 'rConTimeLayout'", RelativeLayout.class);
    target.rSellPriceLayout = Utils.findRequiredViewAsType(source, R.id.r_sell_price_layout, "field 'rSellPriceLayout'", RelativeLayout.class);
    target.rSellTypeGroup = Utils.findRequiredViewAsType(source, R.id.r_sell_type_radio_group, "field 'rSellTypeGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local and cleared first, so the fields are released even though the binding
    // loses its reference.
    AdoptAssetsGivingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.mImage = null;
    target.topTitle = null;
    target.mSubmit = null;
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
    target.rSelectMembers = null;
    target.rSellQuantity = null;
    target.rSellPrice = null;
    target.rPaymentTime = null;
    target.rDelDeadlineLayout = null;
    target.rConTimeLayout = null;
    target.rSellPriceLayout = null;
    target.rSellTypeGroup = null;

    // Removing the listener stops the view from keeping the binding and activity reachable after
    // unbinding.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
