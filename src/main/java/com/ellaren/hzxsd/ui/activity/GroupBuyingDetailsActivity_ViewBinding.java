/*
 * ButterKnife binding for GroupBuyingDetailsActivity: the constructor looks up six required views
 * in the source view, the window's decor view by default, and stores them in the activity's
 * fields. unbind nulls those fields and drops the target.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

public class GroupBuyingDetailsActivity_ViewBinding implements Unbinder {
    private GroupBuyingDetailsActivity target;

    @UiThread
    public GroupBuyingDetailsActivity_ViewBinding(GroupBuyingDetailsActivity target) {
        // The one-argument form uses the whole window's decor view as the search root.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupBuyingDetailsActivity_ViewBinding(GroupBuyingDetailsActivity target, View source) {
        this.target = target;

        // Each lookup throws if its view is missing or of another type, naming the field in the
        // message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.m_tab_layout, "field 'tabLayout'", DynamicPagerIndicator.class);
        target.mCollection = Utils.findRequiredViewAsType(source, R.id.m_collection, "field 'mCollection'", TextView.class);
        target.mInitiate = Utils.findRequiredViewAsType(source, R.id.m_initiate, "field 'mInitiate'", TextView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.m_viewpage, "field 'viewPager'", ViewPager.class);
        target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", ImageView.class);
        target.mShare = Utils.findRequiredViewAsType(source, R.id.m_share, "field 'mShare'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupBuyingDetailsActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.mCollection = null;
        target.mInitiate = null;
        target.viewPager = null;
        target.topBack = null;
        target.mShare = null;
    }
}
