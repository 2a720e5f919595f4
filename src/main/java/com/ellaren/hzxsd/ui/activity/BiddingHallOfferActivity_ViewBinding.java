/*
 * Binds each annotated view field of BiddingHallOfferActivity by looking up its id in a source
 * view and casting it to the field's type. The second constructor performs the lookups, and the
 * first uses the activity's decor view as the source. unbind nulls the same fields and may succeed
 * only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NPullScrollView;
import com.ellaren.hzxsd.R;

public class BiddingHallOfferActivity_ViewBinding implements Unbinder {
  /**
   * Kept until unbind, which uses it to clear the fields and then drops it.
   */
  private BiddingHallOfferActivity target;

  @UiThread
  public BiddingHallOfferActivity_ViewBinding(BiddingHallOfferActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiddingHallOfferActivity_ViewBinding(BiddingHallOfferActivity target, View source) {
    this.target = target;

    // The quoted field name is used in the exception thrown when the id is missing or the view has
    // another type.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.m_scro_view, "field 'mScrollView'", NPullScrollView.class);
    target.mStartingPrice = Utils.findRequiredViewAsType(source, R.id.m_starting_price, "field 'mStartingPrice'", TextView.class);
    target.mHighPrice = Utils.findRequiredViewAsType(source, R.id.m_high_price, "field 'mHighPrice'", TextView.class);
    target.mNumber = Utils.findRequiredViewAsType(source, R.id.m_number, "field 'mNumber'", TextView.class);
    target.mPerResidence = Utils.findRequiredViewAsType(source, R.id.m_period_of_residence, "field 'mPerResidence'", TextView.class);
    target.mRemTime = Utils.findRequiredViewAsType(source, R.id.m_remaining_time, "field 'mRemTime'", TextView.class);
    target.mResPrice = Utils.findRequiredViewAsType(source, R.id.m_reserve_price, "field 'mResPrice'", TextView.class);
    target.mIncPriceRange = Utils.findRequiredViewAsType(source, R.id.m_price_increase_range, "field 'mIncPriceRange'", TextView.class);
    target.mAddRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_add_price_list, "field 'mAddRecyclerView'", RecyclerView.class);
    target.mFarMultiplier = Utils.findRequiredViewAsType(source, R.id.m_fare_multiplier, "field 'mFarMultiplier'", EditText.class);
    target.mBidAmount = Utils.findRequiredViewAsType(source, R.id.m_bid_amount, "field 'mBidAmount'", TextView.class);
    target.mOffer = Utils.findRequiredViewAsType(source, R.id.m_offer, "field 'mOffer'", TextView.class);
    target.mNoticeRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_notice_list, "field 'mNoticeRecyclerView'", RecyclerView.class);
    target.mQuoHistoryRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_quotation_history_list, "field 'mQuoHistoryRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiddingHallOfferActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields ensures any later unbind call hits the
    // check above.
    this.target = null;

    target.mBack = null;
    target.mTopTitle = null;
    target.mScrollView = null;
    target.mStartingPrice = null;
    target.mHighPrice = null;
    target.mNumber = null;
    target.mPerResidence = null;
    target.mRemTime = null;
    target.mResPrice = null;
    target.mIncPriceRange = null;
    target.mAddRecyclerView = null;
    target.mFarMultiplier = null;
    target.mBidAmount = null;
    target.mOffer = null;
    target.mNoticeRecyclerView = null;
    target.mQuoHistoryRecyclerView = null;
  }
}
