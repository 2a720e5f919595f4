/*
 * Connects each view field of ApplicationTransferListActivity to its layout view by id, and clears
 * those fields again when unbound. A second unbind is rejected with an exception.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ApplicationTransferListActivity_ViewBinding implements Unbinder {
  private ApplicationTransferListActivity target;

  @UiThread
  public ApplicationTransferListActivity_ViewBinding(ApplicationTransferListActivity target) {
    // Uses the window's decor view as the search root. The layout must already be set, which is
    // why the activity calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationTransferListActivity_ViewBinding(ApplicationTransferListActivity target,
      View source) {
    this.target = target;

    // Looks up the view by id and casts it to the given class. The quoted field name is only used
    // to describe a view that is missing or of the wrong type.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTransferMember = Utils.findRequiredViewAsType(source, R.id.i_transfer_member, "field 'mTransferMember'", TextView.class);
    target.mTransferGoods = Utils.findRequiredViewAsType(source, R.id.i_transfer_goods, "field 'mTransferGoods'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.i_number, "field 'mNumber'", EditText.class);
    target.mTransferablePrice = Utils.findRequiredViewAsType(source, R.id.i_transferable_price, "field 'mTransferablePrice'", EditText.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.i_time, "field 'mTime'", TextView.class);
    target.mQuantity = Utils.findRequiredViewAsType(source, R.id.i_convertible_quantity, "field 'mQuantity'", TextView.class);
    target.mAveragePrice = Utils.findRequiredViewAsType(source, R.id.i_average_price, "field 'mAveragePrice'", TextView.class);
    target.mTwo = Utils.findRequiredViewAsType(source, R.id.i_two, "field 'mTwo'", RelativeLayout.class);
    target.mOne = Utils.findRequiredViewAsType(source, R.id.i_one, "field 'mOne'", RelativeLayout.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.i_submit, "field 'mSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationTransferListActivity target = this.target;
    // target is nulled right after this check, so calling unbind a second time throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references stops the activity fields from holding views once they have
    // been unbound.
    target.mBack = null;
    target.mTopTitle = null;
    target.mTransferMember = null;
    target.mTransferGoods = null;
    target.mNumber = null;
    target.mTransferablePrice = null;
    target.mTime = null;
    target.mQuantity = null;
    target.mAveragePrice = null;
    target.mTwo = null;
    target.mOne = null;
    target.mSubmit = null;
  }
}
