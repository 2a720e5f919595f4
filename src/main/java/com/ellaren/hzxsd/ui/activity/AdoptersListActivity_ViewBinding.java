/*
 * Finds the four views of AdoptersListActivity under the given root and assigns them to its
 * fields; unbind nulls them again. No click listener is attached here, because the activity
 * registers its own in initView. The one-argument form searches the window's decor view.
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

public class AdoptersListActivity_ViewBinding implements Unbinder {
    private AdoptersListActivity target;

    @UiThread
    public AdoptersListActivity_ViewBinding(AdoptersListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdoptersListActivity_ViewBinding(AdoptersListActivity target, View source) {
        this.target = target;

        // Throws with the quoted field description if the id is missing or the view has the wrong
        // type.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
        target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.acl_tab_layout, "field 'tabLayout'", DynamicPagerIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.acl_viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdoptersListActivity target = this.target;
        // target is nulled on unbind, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTittle = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
