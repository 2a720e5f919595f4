/*
 * Connects AdoptAssetsConsignmentActivity's annotated fields to views found under a source view,
 * wires the back arrow, and later clears them again. The constructors look up each required view
 * by id and cast it to the field's type, so a missing or mistyped view fails at bind time with the
 * field name in the message. unbind nulls every field and detaches the back arrow's listener, and
 * may run only once per binding.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class AdoptAssetsConsignmentActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private AdoptAssetsConsignmentActivity target;

  /**
   * Kept only so unbind can remove the click listener installed on the back arrow.
   */
  private View topBackView;

  @UiThread
  public AdoptAssetsConsignmentActivity_ViewBinding(AdoptAssetsConsignmentActivity target) {
    // Uses the activity window's decor view as the search root, so any view in the content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptAssetsConsignmentActivity_ViewBinding(final AdoptAssetsConsignmentActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    topBackView = view;
    // ButterKnife's debouncing listener forwards the click to onViewClicked and drops further
    // clicks that arrive before the first one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    // mRightTv gets no listener here; the activity sets its own in initView.
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mRightTv'", TextView.class);
    target.rProCode = Utils.findRequiredViewAsType(source, R.id.r_pro_code, "field 'rProCode'", TextView.class);
    target.rProName = Utils.findRequiredViewAsType(source, R.id.r_pro_name, "field 'rProName'", TextView.class);
    target.rProType = Utils.findRequiredViewAsType(source, R.id.r_pro_type, "field 'rProType'", TextView.class);
    target.rProSku = Utils.findRequiredViewAsType(source, R.id.r_pro_sku, "field 'rProSku'", TextView.class);
    target.rProPrice = Utils.findRequiredViewAsType(source, R.id.r_pro_price, "field 'rProPrice'", TextView.class);
    target.rAdoptQuality = Utils.findRequiredViewAsType(source, R.id.r_adopt_quality, "field 'rAdoptQuality'", TextView.class);
    target.rAvailableQuality = Utils.findRequiredViewAsType(source, R.id.r_quantity_available, "field 'rAvailableQuality'", TextView.class);
    target.rSplit = Utils.findRequiredViewAsType(source, R.id.r_split, "field 'rSplit'", TextView.class);
    target.rBasicUnit = Utils.findRequiredViewAsType(source, R.id.r_basic_unit, "field 'rBasicUnit'", TextView.class);
    target.rDelDeadline = Utils.findRequiredViewAsType(source, R.id.r_delivery_deadline, "field 'rDelDeadline'", TextView.class);
    target.rConTime = Utils.findRequiredViewAsType(source, R.id.r_consignment_time, "field 'rConTime'", TextView.class);
    target.rAdoTime = Utils.findRequiredViewAsType(source, R.id.r_deadline_for_adoption, "field 'rAdoTime'", TextView.class);
    target.rConQuantity = Utils.findRequiredViewAsType(source, R.id.r_consignment_quantity, "field 'rConQuantity'", EditText.class);
    target.rConPrice = Utils.findRequiredViewAsType(source, R.id.r_consignment_price, "field 'rConPrice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptAssetsConsignmentActivity target = this.target;
    // A second call throws rather than silently nulling the fields of an activity that was already
    // released.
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
    target.rSplit = null;
    target.rBasicUnit = null;
    target.rDelDeadline = null;
    target.rConTime = null;
    target.rAdoTime = null;
    target.rConQuantity = null;
    target.rConPrice = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
