/*
 * Finds the five TextViews of a product-detail trade row by id and assigns them to a
 * TradeProDetailBusinessListAdapter.ViewHolder, and unbind later nulls those fields. All lookups
 * happen in the constructor, and unbind may run only once.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TradeProDetailBusinessListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeProDetailBusinessListAdapter.ViewHolder target;

  /**
   * A lookup throws if its id is missing from source or the view has a different class. The quoted
   * field name is used in the message.
   */
  @UiThread
  public TradeProDetailBusinessListAdapter$ViewHolder_ViewBinding(
      TradeProDetailBusinessListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mPrice = Utils.findRequiredViewAsType(source, R.id.itpdp_price, "field 'mPrice'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.itpdp_num, "field 'mNum'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.itpdp_number, "field 'mNumber'", TextView.class);
    target.mUserId = Utils.findRequiredViewAsType(source, R.id.itpdp_userid, "field 'mUserId'", TextView.class);
    target.mToDo = Utils.findRequiredViewAsType(source, R.id.itpdp_todo, "field 'mToDo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeProDetailBusinessListAdapter.ViewHolder target = this.target;
    // The reference is cleared before the fields, so a repeated call hits the null check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPrice = null;
    target.mNum = null;
    target.mNumber = null;
    target.mUserId = null;
    target.mToDo = null;
  }
}
