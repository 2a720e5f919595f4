/*
 * Links each view field of ListedProductDetailOldFragment to the view with the matching id in an
 * inflated layout, and later clears those links. The constructor looks up every id in the source
 * view, checks its type and writes it into the fragment's field. unbind sets every field back to
 * null. The fragment creates this object through ButterKnife.bind in onCreateView and calls unbind
 * from onDestroyView, so each bind is followed by exactly one unbind.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NPullScrollView;
import com.ellaren.hzxsd.R;

public class ListedProductDetailOldFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterwards marks the bindings as cleared.
   */
  private ListedProductDetailOldFragment target;

  @UiThread
  public ListedProductDetailOldFragment_ViewBinding(ListedProductDetailOldFragment target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is absent or the view has another type.
    // The quoted string names the field in that message.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'mPager'", ViewPager.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count_page, "field 'mTvCount'", TextView.class);
    target.mTvAllPage = Utils.findRequiredViewAsType(source, R.id.tv_all_page, "field 'mTvAllPage'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.p_d_name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.p_d_price, "field 'mPrice'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'mScrollView'", NPullScrollView.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.m_desc, "field 'mDesc'", WebView.class);
    target.mMarketPrice = Utils.findRequiredViewAsType(source, R.id.m_price, "field 'mMarketPrice'", TextView.class);
    target.mNo = Utils.findRequiredViewAsType(source, R.id.m_no, "field 'mNo'", TextView.class);
    target.mGrade = Utils.findRequiredViewAsType(source, R.id.m_grade, "field 'mGrade'", TextView.class);
    target.mUnit = Utils.findRequiredViewAsType(source, R.id.m_unit, "field 'mUnit'", TextView.class);
    target.mChangePrice = Utils.findRequiredViewAsType(source, R.id.m_change_price, "field 'mChangePrice'", TextView.class);
    target.mChangeNum = Utils.findRequiredViewAsType(source, R.id.m_change_num, "field 'mChangeNum'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.m_address, "field 'mAddress'", TextView.class);
    target.mStandard = Utils.findRequiredViewAsType(source, R.id.m_standard, "field 'mStandard'", TextView.class);
    target.mCommodityAgreement = Utils.findRequiredViewAsType(source, R.id.m_commodity_agreement, "field 'mCommodityAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied locally and the field nulled straight away, so a second unbind hits the
    // check and throws instead of clearing twice.
    ListedProductDetailOldFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the fragment from holding views of a destroyed layout after
    // onDestroyView.
    target.mPager = null;
    target.mTvCount = null;
    target.mTvAllPage = null;
    target.mName = null;
    target.mPrice = null;
    target.mScrollView = null;
    target.mDesc = null;
    target.mMarketPrice = null;
    target.mNo = null;
    target.mGrade = null;
    target.mUnit = null;
    target.mChangePrice = null;
    target.mChangeNum = null;
    target.mAddress = null;
    target.mStandard = null;
    target.mCommodityAgreement = null;
  }
}
