/*
 * Looks up the back button, title, tab indicator and view pager of ReturnedGoodsListActivity by
 * id, and assigns each one to its field. Clicks on the back button are forwarded to onViewClicked.
 * unbind clears the four fields and the click listener, and throws if it is called after the
 * bindings were already cleared.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

public class ReturnedGoodsListActivity_ViewBinding implements Unbinder {
    private ReturnedGoodsListActivity target;

    private View topBackView;

    @UiThread
    public ReturnedGoodsListActivity_ViewBinding(ReturnedGoodsListActivity target) {
        // The one-argument form searches the activity's decor view, which is the tree the
        // activity's layout was inflated into.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReturnedGoodsListActivity_ViewBinding(final ReturnedGoodsListActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes this lookup throw, and the description string names the field and the
        // click method involved.
        view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
        topBackView = view;
        // The debouncing listener ignores a repeat tap that arrives while the first click is still
        // being handled, which prevents finish from being called twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.ol_tab_layout, "field 'tabLayout'", DynamicPagerIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.ol_viewpage, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnedGoodsListActivity target = this.target;
        // The target is nulled on the first call, so a second unbind ends up here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.tabLayout = null;
        target.viewPager = null;

        // Detaching the listener drops its captured reference to the activity.
        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
