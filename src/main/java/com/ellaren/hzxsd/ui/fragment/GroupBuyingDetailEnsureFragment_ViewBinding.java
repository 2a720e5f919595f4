/*
 * Connects the LinearLayout field of GroupBuyingDetailEnsureFragment to the view with id
 * v_product_introduce, using ButterKnife's required lookup, which fails at bind time if that view
 * is missing. unbind sets the field back to null and drops the target, so calling it twice throws
 * IllegalStateException.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class GroupBuyingDetailEnsureFragment_ViewBinding implements Unbinder {
  private GroupBuyingDetailEnsureFragment target;

  @UiThread
  public GroupBuyingDetailEnsureFragment_ViewBinding(GroupBuyingDetailEnsureFragment target,
      View source) {
    this.target = target;

    target.mProductIntroduce = Utils.findRequiredViewAsType(source, R.id.v_product_introduce, "field 'mProductIntroduce'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupBuyingDetailEnsureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductIntroduce = null;
  }
}
