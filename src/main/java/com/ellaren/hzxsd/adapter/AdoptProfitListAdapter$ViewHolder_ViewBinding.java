/*
 * Binds the four text views of a profit row to AdoptProfitListAdapter.ViewHolder and clears them
 * again on unbind. Views are found by id in the row. A missing id or a wrong view type throws at
 * construction, and a second unbind throws because the target is already null.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class AdoptProfitListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AdoptProfitListAdapter.ViewHolder target;

  @UiThread
  public AdoptProfitListAdapter$ViewHolder_ViewBinding(AdoptProfitListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mProfitTx = Utils.findRequiredViewAsType(source, R.id.m_profit_tx, "field 'mProfitTx'", TextView.class);
    target.mProfit = Utils.findRequiredViewAsType(source, R.id.m_profit, "field 'mProfit'", TextView.class);
    target.mClass = Utils.findRequiredViewAsType(source, R.id.m_class, "field 'mClass'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptProfitListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the null check above catches any repeated call.
    this.target = null;

    target.mProfitTx = null;
    target.mProfit = null;
    target.mClass = null;
    target.mTime = null;
  }
}
