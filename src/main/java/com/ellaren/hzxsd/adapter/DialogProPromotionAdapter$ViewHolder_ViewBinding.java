/*
 * Connects a promotion row's holder to its name and promotion TextViews by id, and nulls both
 * fields on unbind.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class DialogProPromotionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogProPromotionAdapter.ViewHolder target;

  @UiThread
  public DialogProPromotionAdapter$ViewHolder_ViewBinding(DialogProPromotionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Both views are required. A missing id or a non-TextView throws, naming the field in the
    // message.
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mPromotion = Utils.findRequiredViewAsType(source, R.id.m_promotion, "field 'mPromotion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogProPromotionAdapter.ViewHolder target = this.target;
    // After the first unbind the target is null, so unbinding again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mPromotion = null;
  }
}
