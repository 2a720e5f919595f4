/*
 * Assigns OrderTakeDelayApplyActivity's reason field and submit button from a root view, which
 * defaults to the window decor view, and clears both fields in unbind. No click listeners are set
 * here because the activity attaches its own.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class OrderTakeDelayApplyActivity_ViewBinding implements Unbinder {
  private OrderTakeDelayApplyActivity target;

  @UiThread
  public OrderTakeDelayApplyActivity_ViewBinding(OrderTakeDelayApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTakeDelayApplyActivity_ViewBinding(OrderTakeDelayApplyActivity target, View source) {
    this.target = target;

    // Throws with a message naming the field if the id is absent or the view has a different type.
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.otda_desc, "field 'mDesc'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.otda_submit, "field 'mSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTakeDelayApplyActivity target = this.target;
    // Throws on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDesc = null;
    target.mSubmit = null;
  }
}
