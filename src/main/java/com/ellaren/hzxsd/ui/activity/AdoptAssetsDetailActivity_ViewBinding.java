/*
 * Connects an AdoptAssetsDetailActivity to its layout by finding each view by id under a root view
 * and storing it in the matching activity field. Clicks on the back icon are passed to the
 * activity's onViewClicked. unbind clears those same fields, removes the listener and nulls the
 * target, so it can be called once; a second call throws.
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

public class AdoptAssetsDetailActivity_ViewBinding implements Unbinder {
  private AdoptAssetsDetailActivity target;

  /**
   * Keeps the back view so its listener can be detached in unbind, after target.topBack has
   * already been set to null.
   */
  private View topBackView;

  @UiThread
  public AdoptAssetsDetailActivity_ViewBinding(AdoptAssetsDetailActivity target) {
    // Uses the decor view as the search root, so the activity must call setContentView before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptAssetsDetailActivity_ViewBinding(final AdoptAssetsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A required view: if top_back is absent, this throws with the given description and binding
    // stops.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    topBackView = view;
    // Debounced so rapid repeated taps on back trigger onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.rProCode = Utils.findRequiredViewAsType(source, R.id.r_pro_code, "field 'rProCode'", TextView.class);
    target.rProName = Utils.findRequiredViewAsType(source, R.id.r_pro_name, "field 'rProName'", TextView.class);
    target.rProType = Utils.findRequiredViewAsType(source, R.id.r_pro_type, "field 'rProType'", TextView.class);
    target.rProSku = Utils.findRequiredViewAsType(source, R.id.r_pro_sku, "field 'rProSku'", TextView.class);
    target.rProPrice = Utils.findRequiredViewAsType(source, R.id.r_pro_price, "field 'rProPrice'", TextView.class);
    target.rAdoptQuality = Utils.findRequiredViewAsType(source, R.id.r_adopt_quality, "field 'rAdoptQuality'", TextView.class);
    target.rDelDeadline = Utils.findRequiredViewAsType(source, R.id.r_delivery_deadline, "field 'rDelDeadline'", TextView.class);
    target.rConTime = Utils.findRequiredViewAsType(source, R.id.r_consignment_time, "field 'rConTime'", TextView.class);
    target.rAdoTime = Utils.findRequiredViewAsType(source, R.id.r_deadline_for_adoption, "field 'rAdoTime'", TextView.class);
    target.rProImg = Utils.findRequiredViewAsType(source, R.id.r_pro_img, "field 'rProImg'", ImageView.class);
    target.rPayType = Utils.findRequiredViewAsType(source, R.id.r_pay_type, "field 'rPayType'", TextView.class);
    target.rPayTime = Utils.findRequiredViewAsType(source, R.id.r_pay_time, "field 'rPayTime'", TextView.class);
    // The two row containers are bound as RelativeLayout so the activity can hide or show a whole
    // row by type, not just its text.
    target.rDelDeadlineLayout = Utils.findRequiredViewAsType(source, R.id.r_delivery_deadline_layout, "field 'rDelDeadlineLayout'", RelativeLayout.class);
    target.rConTimeLayout = Utils.findRequiredViewAsType(source, R.id.r_consignment_time_layout, "field 'rConTimeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptAssetsDetailActivity target = this.target;
    // Reading and then nulling target makes any second unbind throw, rather than clearing fields
    // on a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.rProCode = null;
    target.rProName = null;
    target.rProType = null;
    target.rProSku = null;
    target.rProPrice = null;
    target.rAdoptQuality = null;
    target.rDelDeadline = null;
    target.rConTime = null;
    target.rAdoTime = null;
    target.rProImg = null;
    target.rPayType = null;
    target.rPayTime = null;
    target.rDelDeadlineLayout = null;
    target.rConTimeLayout = null;

    // Detaching the listener releases its captured reference to the activity, so the view does not
    // keep the activity alive.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
