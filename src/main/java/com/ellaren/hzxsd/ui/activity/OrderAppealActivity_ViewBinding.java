/*
 * Assigns OrderAppealActivity's description field and submit button from a root view to the
 * activity's fields; unbind clears them and works only once.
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

public class OrderAppealActivity_ViewBinding implements Unbinder {
  private OrderAppealActivity target;

  @UiThread
  public OrderAppealActivity_ViewBinding(OrderAppealActivity target) {
    // Uses the window's decor view as root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAppealActivity_ViewBinding(OrderAppealActivity target, View source) {
    this.target = target;

    // Fails with an error naming the field if a view is missing or of the wrong type.
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.oa_desc, "field 'mDesc'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.oa_submit, "field 'mSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAppealActivity target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDesc = null;
    target.mSubmit = null;
  }
}
