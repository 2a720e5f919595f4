/*
 * Looks up the product-detail views inside a fragment's inflated root view, stores them into that
 * fragment's fields, and wires two clickable views to its onViewClicked handler; unbind later
 * reverses all of it. The constructor must run on the UI thread after the layout exists, and
 * unbind may be called once. The target field is the shared state between the two calls. It is
 * cleared first in unbind, so a second call fails fast instead of repeating the work.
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

public class ProductDetailIntegralFragment_ViewBinding implements Unbinder {
    private ProductDetailIntegralFragment target;
    /**
     * Holds the m_choose_sku view only so unbind can remove its click listener; views without a
     * listener need no retained reference.
     */
    private View view7f08043f;
    /**
     * Same role for the m_shop_re view, the second of the two clickable views.
     */
    private View view7f080595;

    @UiThread
    public ProductDetailIntegralFragment_ViewBinding(final ProductDetailIntegralFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from source or the view is not of the
        // given class; the quoted text names the field in that error.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'mPager'", ViewPager.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.m_count_page, "field 'mTvCount'", TextView.class);
        target.mTvAllPage = Utils.findRequiredViewAsType(source, R.id.m_all_page, "field 'mTvAllPage'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.m_price, "field 'mPrice'", TextView.class);
        target.mSellNum = Utils.findRequiredViewAsType(source, R.id.m_sell_num, "field 'mSellNum'", TextView.class);
        // Clickable views are found untyped first, so the same instance can be cast into the field
        // and also kept for listener removal.
        view = Utils.findRequiredView(source, R.id.m_choose_sku, "field 'mChooseSku' and method 'onViewClicked'");
        target.mChooseSku = Utils.castView(view, R.id.m_choose_sku, "field 'mChooseSku'", TextView.class);
        view7f08043f = view;
        // The debouncing listener drops a click arriving before the previous one has been handled,
        // so rapid taps reach onViewClicked once; both views share that handler, which receives
        // the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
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
        target.vImage = Utils.findRequiredViewAsType(source, R.id.v_image, "field 'vImage'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetailIntegralFragment target = this.target;
        // Clearing target before anything else makes a second unbind throw here rather than
        // nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPager = null;
        target.mTvCount = null;
        target.mTvAllPage = null;
        target.mName = null;
        target.mPrice = null;
        target.mSellNum = null;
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

        // Removing the anonymous listeners, which hold the fragment as target, stops these views
        // from referencing the fragment after unbind.
        view7f08043f.setOnClickListener(null);
        view7f08043f = null;
        view7f080595.setOnClickListener(null);
        view7f080595 = null;
    }
}
