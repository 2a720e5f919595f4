/*
 * Connects GroupBuyingDetailFragment's thirteen annotated fields to views in the inflated layout
 * and clears them again. The constructor looks each id up in source and fails if a view is missing
 * or has another type, so the layout must contain all thirteen. unbind nulls the fields and the
 * stored target, and a second call throws.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class GroupBuyingDetailFragment_ViewBinding implements Unbinder {
    private GroupBuyingDetailFragment target;

    @UiThread
    public GroupBuyingDetailFragment_ViewBinding(GroupBuyingDetailFragment target, View source) {
        // Kept so unbind can clear the same fragment later.
        this.target = target;

        // The description string in each lookup names the field in the error raised when the view
        // is absent or of the wrong class.
        target.mPager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'mPager'", ViewPager.class);
        target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count_page, "field 'mTvCount'", TextView.class);
        target.mTvAllPage = Utils.findRequiredViewAsType(source, R.id.tv_all_page, "field 'mTvAllPage'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.p_d_name, "field 'mName'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.p_d_price, "field 'mPrice'", TextView.class);
        target.mOriginalPrice = Utils.findRequiredViewAsType(source, R.id.p_d_original_price, "field 'mOriginalPrice'", TextView.class);
        target.mSalesVolume = Utils.findRequiredViewAsType(source, R.id.p_d_sales_volume, "field 'mSalesVolume'", TextView.class);
        target.mGroupTime = Utils.findRequiredViewAsType(source, R.id.p_d_group_time, "field 'mGroupTime'", TextView.class);
        target.mSpecifications = Utils.findRequiredViewAsType(source, R.id.i_specifications, "field 'mSpecifications'", TextView.class);
        target.mNews = Utils.findRequiredViewAsType(source, R.id.i_news, "field 'mNews'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_pro_list, "field 'mRecyclerView'", NRecyclerView.class);
        target.mRe = Utils.findRequiredViewAsType(source, R.id.m_one, "field 'mRe'", RelativeLayout.class);
        target.mDesc = Utils.findRequiredViewAsType(source, R.id.m_desc, "field 'mDesc'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupBuyingDetailFragment target = this.target;
        // A null target means unbind already ran; repeating it is an error, not a no-op.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // From here on the fragment sees null views; GroupBuyingDetailFragment cancels its timers
        // before calling unbind, so no countdown tick writes to these fields.
        target.mPager = null;
        target.mTvCount = null;
        target.mTvAllPage = null;
        target.mName = null;
        target.mPrice = null;
        target.mOriginalPrice = null;
        target.mSalesVolume = null;
        target.mGroupTime = null;
        target.mSpecifications = null;
        target.mNews = null;
        target.mRecyclerView = null;
        target.mRe = null;
        target.mDesc = null;
    }
}
