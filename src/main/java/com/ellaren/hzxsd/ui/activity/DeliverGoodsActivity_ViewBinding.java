/*
 * Binds DeliverGoodsActivity's five view fields by id. Clicks on the back view, the logistics
 * company field and the submit view all go to the single onViewClicked, which tells them apart by
 * view id. Each of these three views is held in its own field so unbind can detach its listener.
 * The one-argument constructor uses the window's decor view, so setContentView must come first.
 * unbind nulls fields and listeners, and throws IllegalStateException if it has already run.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class DeliverGoodsActivity_ViewBinding implements Unbinder {
  private DeliverGoodsActivity target;

  /**
   * The back view, held so unbind can remove its listener.
   */
  private View view2131232852;

  /**
   * The logistics company view, held for the same reason.
   */
  private View view2131231942;

  /**
   * The submit view, held for the same reason.
   */
  private View view2131232164;

  @UiThread
  public DeliverGoodsActivity_ViewBinding(DeliverGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeliverGoodsActivity_ViewBinding(final DeliverGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The view is first found as a plain View to attach the listener, then cast for the typed
    // field. Either step throws with the quoted description if the view is missing or of the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view2131232852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.m_logistics_company, "field 'mLogisticsCompany' and method 'onViewClicked'");
    target.mLogisticsCompany = Utils.castView(view, R.id.m_logistics_company, "field 'mLogisticsCompany'", TextView.class);
    view2131231942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The tracking number field has no click handler, so it is looked up already typed in one
    // step.
    target.mLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.m_logistics_number, "field 'mLogisticsNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.m_submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.m_submit, "field 'mSubmit'", TextView.class);
    view2131232164 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mLogisticsCompany = null;
    target.mLogisticsNumber = null;
    target.mSubmit = null;

    // Listeners are removed through the held views because the target's fields were nulled just
    // above.
    view2131232852.setOnClickListener(null);
    view2131232852 = null;
    view2131231942.setOnClickListener(null);
    view2131231942 = null;
    view2131232164.setOnClickListener(null);
    view2131232164 = null;
  }
}
