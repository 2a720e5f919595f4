/*
 * When constructed, fills the holder's two MyTextView fields from the row view. unbind clears
 * them, after which a second unbind is refused.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.MyTextView;

/**
 * Binds the name and code MyTextViews of item_trade_list_left to a ViewHolder.
 */
public class TradeListLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TradeListLeftAdapter.ViewHolder target;

  @UiThread
  public TradeListLeftAdapter$ViewHolder_ViewBinding(TradeListLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws during binding if the id is absent or the view is not a MyTextView; the quoted field
    // name goes into that message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.itl_name, "field 'mName'", MyTextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.itl_code, "field 'mCode'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeListLeftAdapter.ViewHolder target = this.target;
    // The holder is dropped below, so a second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mCode = null;
  }
}
