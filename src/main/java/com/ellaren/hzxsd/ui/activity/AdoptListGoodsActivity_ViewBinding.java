/*
 * Binds the views of the adopt list goods screen to the activity's fields and sends taps on the
 * back view to its onViewClicked handler. The two-argument constructor looks up each required view
 * inside the given root view. The one-argument form uses the activity window's decor view as that
 * root. unbind reverses the binding by dropping the field references and detaching the click
 * listener, and it may run only once per binding.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class AdoptListGoodsActivity_ViewBinding implements Unbinder {
  private AdoptListGoodsActivity target;

  /**
   * Kept only so unbind can detach the click listener from the back view; the other views get no
   * listeners and need no such field.
   */
  private View view7f080854;

  @UiThread
  public AdoptListGoodsActivity_ViewBinding(AdoptListGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptListGoodsActivity_ViewBinding(final AdoptListGoodsActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the layout lacks this id, so a
    // missing view fails at bind time rather than later.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    view7f080854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImage = Utils.findRequiredViewAsType(source, R.id.w_image, "field 'mImage'", ImageView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.m_pro_name, "field 'mProductName'", TextView.class);
    target.mProPrice = Utils.findRequiredViewAsType(source, R.id.p_d_price, "field 'mProPrice'", TextView.class);
    target.mProSku = Utils.findRequiredViewAsType(source, R.id.p_pro_sku, "field 'mProSku'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_delisting_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptListGoodsActivity target = this.target;
    // Nulling target before the field resets makes a second unbind call throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mImage = null;
    target.mProductName = null;
    target.mProPrice = null;
    target.mProSku = null;
    target.mRecyclerView = null;

    view7f080854.setOnClickListener(null);
    view7f080854 = null;
  }
}
