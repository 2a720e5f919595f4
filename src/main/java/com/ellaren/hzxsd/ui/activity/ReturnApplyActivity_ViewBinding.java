/*
 * Wires the views of a ReturnApplyActivity to its fields and clears them again, as a butterknife
 * Unbinder. The one-argument constructor looks views up in the activity's window decor view and
 * hands off to the two-argument one, which assigns every field. unbind() must then be called at
 * most once, after which the activity no longer holds those views.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.MyGridView;
import com.ellaren.hzxsd.view.TestListView;

public class ReturnApplyActivity_ViewBinding implements Unbinder {
  private ReturnApplyActivity target;

  @UiThread
  public ReturnApplyActivity_ViewBinding(ReturnApplyActivity target) {
    // Searching from the decor view covers the whole window, so this form only works once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnApplyActivity_ViewBinding(ReturnApplyActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is missing from source or
    // the view is not of the given class, so the layout must contain all nine ids.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.ora_product_list, "field 'mListView'", TestListView.class);
    target.mReturnType = Utils.findRequiredViewAsType(source, R.id.ora_type, "field 'mReturnType'", RadioGroup.class);
    target.mSelectReason = Utils.findRequiredViewAsType(source, R.id.ora_select_reason, "field 'mSelectReason'", TextView.class);
    target.mLayMoney = Utils.findRequiredViewAsType(source, R.id.ora_money_layout, "field 'mLayMoney'", LinearLayout.class);
    target.mTvReturnMoney = Utils.findRequiredViewAsType(source, R.id.ora_return_money, "field 'mTvReturnMoney'", TextView.class);
    target.mTvReturnPoint = Utils.findRequiredViewAsType(source, R.id.ora_return_point, "field 'mTvReturnPoint'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.ora_et_des, "field 'mDesc'", TextView.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.ora_submit, "field 'mSubmit'", Button.class);
    target.mGdUpLoadView = Utils.findRequiredViewAsType(source, R.id.ora_upload_grid, "field 'mGdUpLoadView'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnApplyActivity target = this.target;
    // Clearing target before the fields makes a second unbind() fail here instead of silently
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mReturnType = null;
    target.mSelectReason = null;
    target.mLayMoney = null;
    target.mTvReturnMoney = null;
    target.mTvReturnPoint = null;
    target.mDesc = null;
    target.mSubmit = null;
    target.mGdUpLoadView = null;
  }
}
