/*
 * Connects each @BindView field of ProductDetailFragment to the view with its id in the given
 * layout, and sends clicks on the coupon, promotion, SKU and store views to onViewClicked. unbind
 * reverses this by nulling every bound field and removing the four click listeners, which is why
 * those four views are kept in fields of their own.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ProductDetailFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private ProductDetailFragment target;

  /**
   * Each of these four fields holds a clickable view so unbind can clear its listener even after
   * the fragment's fields are nulled.
   */
  private View view7f080486;

  private View view7f0804cc;

  private View view7f08043f;

  private View view7f080595;

  @UiThread
  public ProductDetailFragment_ViewBinding(final ProductDetailFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the layout or the view is not of the given class.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'mPager'", ViewPager.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.m_count_page, "field 'mTvCount'", TextView.class);
    target.mTvAllPage = Utils.findRequiredViewAsType(source, R.id.m_all_page, "field 'mTvAllPage'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.m_price, "field 'mPrice'", TextView.class);
    target.mSellNum = Utils.findRequiredViewAsType(source, R.id.m_sell_num, "field 'mSellNum'", TextView.class);
    // Clickable views are found first and cast afterwards, because the same view is also stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.m_get_coupon, "field 'mGetCoupon' and method 'onViewClicked'");
    target.mGetCoupon = Utils.castView(view, R.id.m_get_coupon, "field 'mGetCoupon'", TextView.class);
    view7f080486 = view;
    // DebouncingOnClickListener ignores further clicks that arrive before its posted re-enable
    // runs, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_look_promotion, "field 'mLookPromotion' and method 'onViewClicked'");
    target.mLookPromotion = Utils.castView(view, R.id.m_look_promotion, "field 'mLookPromotion'", TextView.class);
    view7f0804cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_choose_sku, "field 'mChooseSku' and method 'onViewClicked'");
    target.mChooseSku = Utils.castView(view, R.id.m_choose_sku, "field 'mChooseSku'", TextView.class);
    view7f08043f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The store card is bound as a RelativeLayout and routed to the same onViewClicked as the
    // three text views.
    view = Utils.findRequiredView(source, R.id.m_shop_re, "field 'mShopRe' and method 'onViewClicked'");
    target.mShopRe = Utils.castView(view, R.id.m_shop_re, "field 'mShopRe'", RelativeLayout.class);
    view7f080595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mShopLogo = Utils.findRequiredViewAsType(source, R.id.m_shop_logo, "field 'mShopLogo'", ImageView.class);
    target.mShopName = Utils.findRequiredViewAsType(source, R.id.m_shop_name, "field 'mShopName'", TextView.class);
    target.mContactPer = Utils.findRequiredViewAsType(source, R.id.m_contact_per, "field 'mContactPer'", TextView.class);
    target.mShopBranch = Utils.findRequiredViewAsType(source, R.id.p_d_shop_branch_tx, "field 'mShopBranch'", TextView.class);
    target.mServiceBranch = Utils.findRequiredViewAsType(source, R.id.p_d_service_branch_tx, "field 'mServiceBranch'", TextView.class);
    target.mLogisticsBranch = Utils.findRequiredViewAsType(source, R.id.p_d_logistics_branch_tx, "field 'mLogisticsBranch'", TextView.class);
    target.mShopBranchGrade = Utils.findRequiredViewAsType(source, R.id.p_d_shop_branch_grade, "field 'mShopBranchGrade'", TextView.class);
    target.mServiceBranchGrade = Utils.findRequiredViewAsType(source, R.id.p_d_service_branch_grade, "field 'mServiceBranchGrade'", TextView.class);
    target.mLogisticsBranchGrade = Utils.findRequiredViewAsType(source, R.id.p_d_logistics_branch_grade, "field 'mLogisticsBranchGrade'", TextView.class);
    target.mProductNum = Utils.findRequiredViewAsType(source, R.id.p_d_product_num_tx, "field 'mProductNum'", TextView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.m_desc, "field 'mDesc'", WebView.class);
    // The video overlay image is bound last and is not clickable.
    target.vImage = Utils.findRequiredViewAsType(source, R.id.v_image, "field 'vImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProductDetailFragment target = this.target;
    // Unbinding twice throws instead of nulling fields on a fragment that may already have new
    // bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPager = null;
    target.mTvCount = null;
    target.mTvAllPage = null;
    target.mName = null;
    target.mPrice = null;
    target.mSellNum = null;
    target.mGetCoupon = null;
    target.mLookPromotion = null;
    target.mChooseSku = null;
    target.mShopRe = null;
    target.mShopLogo = null;
    target.mShopName = null;
    target.mContactPer = null;
    target.mShopBranch = null;
    target.mServiceBranch = null;
    target.mLogisticsBranch = null;
    target.mShopBranchGrade = null;
    target.mServiceBranchGrade = null;
    target.mLogisticsBranchGrade = null;
    target.mProductNum = null;
    target.mDesc = null;
    target.vImage = null;

    // Clearing the listeners stops the views from holding a reference to the fragment through the
    // anonymous click handlers.
    view7f080486.setOnClickListener(null);
    view7f080486 = null;
    view7f0804cc.setOnClickListener(null);
    view7f0804cc = null;
    view7f08043f.setOnClickListener(null);
    view7f08043f = null;
    view7f080595.setOnClickListener(null);
    view7f080595 = null;
  }
}
