/*
 * Fills the activity's nine view fields by looking up each id under a root view, and sets them to
 * null again in unbind. The one-argument constructor uses the window's decor view as that root. A
 * binding can be cleared only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.UpMarqueeView;
import com.kcrason.dynamicpagerindicatorlibrary.DynamicPagerIndicator;

public class TreesPreSellProductListActivity_ViewBinding implements Unbinder {
    private TreesPreSellProductListActivity target;

    @UiThread
    public TreesPreSellProductListActivity_ViewBinding(TreesPreSellProductListActivity target) {
        // Delegates with the decor view so the lookups search the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TreesPreSellProductListActivity_ViewBinding(TreesPreSellProductListActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and the error
        // message names the field.
        target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.apspl_tab_layout, "field 'mTabLayout'", DynamicPagerIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.apspl_viewpager, "field 'mViewPager'", ViewPager.class);
        target.mTopView = Utils.findRequiredViewAsType(source,R.id.apspl_all_view,"field 'mTopView'", LinearLayout.class);
        target.mComprehensive = Utils.findRequiredViewAsType(source,R.id.apspl_comprehensive,"field 'mComprehensive'", TextView.class);
        target.mPriceRank = Utils.findRequiredViewAsType(source,R.id.apspl_price_ranking,"field 'mPriceRank'", TextView.class);
        target.mTpright = Utils.findRequiredViewAsType(source,R.id.tp_right_tv,"field 'mTpright'",TextView.class);
        target.mNoticeRe = Utils.findRequiredViewAsType(source,R.id.m_notice_re,"field 'mNoticeRe'",RelativeLayout.class);
        target.mAdoptNoticeView = Utils.findRequiredViewAsType(source,R.id.m_adopt_notice_view,"field 'mAdoptNoticeView'",UpMarqueeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TreesPreSellProductListActivity target = this.target;
        // Throws on a second call, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views.
        target.mBack = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mTopView = null;
        target.mComprehensive = null;
        target.mPriceRank = null;
        target.mTpright = null;
        target.mNoticeRe = null;
        target.mAdoptNoticeView = null;
    }
}
