/*
 * Binds the six header, tab-indicator and pager views of a MyBiddingPriceListActivity into its
 * fields, looking each up by resource id under a root view, and later clears them. It is created
 * once per activity and must be unbound at most once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

public class MyBiddingPriceListActivity_ViewBinding implements Unbinder {
    private MyBiddingPriceListActivity target;

    @UiThread
    public MyBiddingPriceListActivity_ViewBinding(MyBiddingPriceListActivity target) {
        // With no root view given, the lookup starts at the window's decor view, so the activity's
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyBiddingPriceListActivity_ViewBinding(MyBiddingPriceListActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of another type throws instead of
        // leaving the field null.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
        target.mRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mRightTv'", TextView.class);
        target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", RelativeLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.ol_tab_layout, "field 'tabLayout'", DynamicPagerIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.ol_viewpage, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBiddingPriceListActivity target = this.target;
        // A second unbind is an error rather than a no-op, because the target reference is cleared
        // on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the target first means a failed or repeated call cannot reach the activity
        // again.
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mRightTv = null;
        target.mTopView = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
