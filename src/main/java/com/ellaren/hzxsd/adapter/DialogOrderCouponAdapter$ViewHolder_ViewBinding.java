/*
 * Binds the click and content TextViews of one order-offer row to its holder by id, and nulls them
 * in unbind. Clearing the stored target makes a second unbind throw.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class DialogOrderCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogOrderCouponAdapter.ViewHolder target;

  @UiThread
  public DialogOrderCouponAdapter$ViewHolder_ViewBinding(DialogOrderCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mClick = Utils.findRequiredViewAsType(source, R.id.m_click, "field 'mClick'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogOrderCouponAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so later calls hit the check above.
    this.target = null;

    target.mClick = null;
    target.mContent = null;
  }
}
