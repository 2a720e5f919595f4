/*
 * Binds ProductStoreDetailActivity's nine view fields to its layout and routes back-button clicks
 * to onViewClicked. Only top_back gets a listener, so it alone is kept in a field for unbind to
 * detach. unbind then nulls every bound field and may be called just once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ProductStoreDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ProductStoreDetailActivity target;

  private View topBackView;

  @UiThread
  public ProductStoreDetailActivity_ViewBinding(ProductStoreDetailActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductStoreDetailActivity_ViewBinding(final ProductStoreDetailActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    topBackView = view;
    // DebouncingOnClickListener drops rapid repeated clicks before forwarding to the activity's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are display-only. Each is looked up by id and cast to its field type,
    // failing with the quoted description if it is absent.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.m_title, "field 'mTitle'", TextView.class);
    target.rImage = Utils.findRequiredViewAsType(source, R.id.s_pro_store_image, "field 'rImage'", ImageView.class);
    target.rStoreName = Utils.findRequiredViewAsType(source, R.id.s_store_name, "field 'rStoreName'", TextView.class);
    target.rTime = Utils.findRequiredViewAsType(source, R.id.r_pro_time, "field 'rTime'", TextView.class);
    target.rShopBrief = Utils.findRequiredViewAsType(source, R.id.s_shop_brief, "field 'rShopBrief'", TextView.class);
    target.rContacts = Utils.findRequiredViewAsType(source, R.id.s_contacts, "field 'rContacts'", TextView.class);
    target.rPhone = Utils.findRequiredViewAsType(source, R.id.s_phone, "field 'rPhone'", TextView.class);
    target.rQq = Utils.findRequiredViewAsType(source, R.id.s_qq, "field 'rQq'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductStoreDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.mTitle = null;
    target.rImage = null;
    target.rStoreName = null;
    target.rTime = null;
    target.rShopBrief = null;
    target.rContacts = null;
    target.rPhone = null;
    target.rQq = null;

    // The listener is removed so the back view no longer calls into the activity after unbinding.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
