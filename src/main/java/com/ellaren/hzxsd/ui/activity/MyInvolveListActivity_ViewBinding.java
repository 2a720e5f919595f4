/*
 * Binds the six header, tab-indicator and pager views of MyInvolveListActivity into its fields by
 * resource id, and clears them again on unbind. The bound fields are package-visible in the
 * activity, which is how these assignments can reach them.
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

public class MyInvolveListActivity_ViewBinding implements Unbinder {
    private MyInvolveListActivity target;

    @UiThread
    public MyInvolveListActivity_ViewBinding(MyInvolveListActivity target) {
        // Uses the decor view as the search root, which requires setContentView to have run first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInvolveListActivity_ViewBinding(MyInvolveListActivity target, View source) {
        this.target = target;

        // Required lookups throw on a missing id or wrong view type, so a layout without one of
        // these ids fails at bind time.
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
        MyInvolveListActivity target = this.target;
        // Unbinding twice throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point the activity's view fields are null, so any later use of them fails.
        target.mBack = null;
        target.mTitle = null;
        target.mRightTv = null;
        target.mTopView = null;
        target.tabLayout = null;
        target.viewPager = null;
    }
}
