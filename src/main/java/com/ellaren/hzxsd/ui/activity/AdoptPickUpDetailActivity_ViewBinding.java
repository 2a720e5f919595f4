/*
 * Connects the sixteen @BindView fields of AdoptPickUpDetailActivity to their views and wires the
 * @OnClick handler for the back arrow. The back view is looked up once and cast to ImageView for
 * its field. It then gets a debouncing listener that forwards to onViewClicked and drops a click
 * that arrives right after another. Its reference is kept in topBackView so that unbind can detach
 * that listener after the fields are cleared.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class AdoptPickUpDetailActivity_ViewBinding implements Unbinder {
  private AdoptPickUpDetailActivity target;

  /**
   * Holds the back view only so unbind can remove its click listener; the field topBack is nulled
   * separately.
   */
  private View topBackView;

  @UiThread
  public AdoptPickUpDetailActivity_ViewBinding(AdoptPickUpDetailActivity target) {
    // Uses the activity's decor view as the search root, so it must be called after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptPickUpDetailActivity_ViewBinding(final AdoptPickUpDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, and the description names both, so
    // an error for a missing view reports each use.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    topBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The listener keeps the final target parameter, so clicks still reach the activity after
        // this.target is cleared; unbind removes the listener to stop that.
        target.onViewClicked(clickedView);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rProCode = Utils.findRequiredViewAsType(source, R.id.r_pro_code, "field 'rProCode'", TextView.class);
    target.rProName = Utils.findRequiredViewAsType(source, R.id.r_pro_name, "field 'rProName'", TextView.class);
    target.rProSku = Utils.findRequiredViewAsType(source, R.id.r_pro_sku, "field 'rProSku'", TextView.class);
    target.rRecQuantity = Utils.findRequiredViewAsType(source, R.id.r_rec_quantity, "field 'rRecQuantity'", TextView.class);
    target.rDeliveryStatus = Utils.findRequiredViewAsType(source, R.id.r_delivery_status, "field 'rDeliveryStatus'", TextView.class);
    target.rConsignee = Utils.findRequiredViewAsType(source, R.id.r_consignee, "field 'rConsignee'", TextView.class);
    target.rPhone = Utils.findRequiredViewAsType(source, R.id.r_phone, "field 'rPhone'", TextView.class);
    target.rZipcode = Utils.findRequiredViewAsType(source, R.id.r_zipcode, "field 'rZipcode'", TextView.class);
    target.rRegion = Utils.findRequiredViewAsType(source, R.id.r_region, "field 'rRegion'", TextView.class);
    target.rAddress = Utils.findRequiredViewAsType(source, R.id.r_detailed_address, "field 'rAddress'", TextView.class);
    target.rCompany = Utils.findRequiredViewAsType(source, R.id.r_company, "field 'rCompany'", TextView.class);
    target.rNumber = Utils.findRequiredViewAsType(source, R.id.r_number, "field 'rNumber'", TextView.class);
    target.rDeliveryTime = Utils.findRequiredViewAsType(source, R.id.r_delivery_time, "field 'rDeliveryTime'", TextView.class);
    target.raddTime = Utils.findRequiredViewAsType(source, R.id.r_add_time, "field 'raddTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptPickUpDetailActivity target = this.target;
    // A second unbind throws because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rProCode = null;
    target.rProName = null;
    target.rProSku = null;
    target.rRecQuantity = null;
    target.rDeliveryStatus = null;
    target.rConsignee = null;
    target.rPhone = null;
    target.rZipcode = null;
    target.rRegion = null;
    target.rAddress = null;
    target.rCompany = null;
    target.rNumber = null;
    target.rDeliveryTime = null;
    target.raddTime = null;

    // Removing the listener drops the reference the view holds to the activity through the
    // anonymous listener class.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
