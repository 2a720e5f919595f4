/*
 * Connects the view fields of ListedProductDetailFragment to views in an inflated layout and later
 * releases them. The constructor finds every view by resource id in one pass and assigns it
 * straight into the fragment's fields. unbind nulls those fields again, so the fragment holds no
 * views after its view is gone. Each binding object serves one bind and one unbind: the stored
 * target is its only state, and a null target marks the bindings as cleared.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NPullScrollView;
import com.ellaren.hzxsd.R;

public class ListedProductDetailFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which reads it to tell a first call from a
   * repeat.
   */
  private ListedProductDetailFragment target;

  /**
   * Runs on the UI thread. Each lookup searches source for the id and checks the view's class. A
   * missing view, or one of another class, ends in an exception whose text names the field given
   * in quotes, so the layout must contain every one of these ids.
   */
  @UiThread
  public ListedProductDetailFragment_ViewBinding(ListedProductDetailFragment target, View source) {
    this.target = target;

    target.mPager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'mPager'", ViewPager.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count_page, "field 'mTvCount'", TextView.class);
    target.mTvAllPage = Utils.findRequiredViewAsType(source, R.id.tv_all_page, "field 'mTvAllPage'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.p_d_name, "field 'mName'", TextView.class);
    target.mPrice = Utils.findRequiredViewAsType(source, R.id.p_d_price, "field 'mPrice'", TextView.class);
    target.mUpDownTx = Utils.findRequiredViewAsType(source, R.id.p_d_ups_and_downs_tx, "field 'mUpDownTx'", TextView.class);
    target.mUpDown = Utils.findRequiredViewAsType(source, R.id.p_d_ups_and_downs, "field 'mUpDown'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.home_scrollview, "field 'mScrollView'", NPullScrollView.class);
    target.mConsRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_consignment_recyclerview, "field 'mConsRecyclerView'", RecyclerView.class);
    target.mPurRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_buy_recyclerview, "field 'mPurRecyclerView'", RecyclerView.class);
    target.mLatestDealRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_new_recyclerview, "field 'mLatestDealRecyclerView'", RecyclerView.class);
    // The description must be a WebView in the layout, since the type check here rejects any other
    // view.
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
    ListedProductDetailFragment target = this.target;
    // A second unbind finds no target and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-one fields bound in the constructor are cleared here.
    target.mPager = null;
    target.mTvCount = null;
    target.mTvAllPage = null;
    target.mName = null;
    target.mPrice = null;
    target.mUpDownTx = null;
    target.mUpDown = null;
    target.mScrollView = null;
    target.mConsRecyclerView = null;
    target.mPurRecyclerView = null;
    target.mLatestDealRecyclerView = null;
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
