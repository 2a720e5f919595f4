/*
 * Binds the views of TradeBuySellActivity's layout into its fields by id and clears them in
 * unbind. The views fall into groups: a header, product figures, three lists, four text views
 * named purchase, sell-out, consignment and want-to-buy, then four RelativeLayout panels. Each
 * panel has its own price and quantity inputs, followed by a submit view. Thirty-four fields are
 * set, and no listeners are attached, so click handling lives in the activity. unbind may run only
 * once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TradeBuySellActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private TradeBuySellActivity target;

  @UiThread
  public TradeBuySellActivity_ViewBinding(TradeBuySellActivity target) {
    // With no source view given, lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeBuySellActivity_ViewBinding(TradeBuySellActivity target, View source) {
    this.target = target;

    // Header row: back icon, title and right-hand text.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mTopRight = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRight'", TextView.class);
    // Product name, code, limit, latest price and gain are all plain TextViews.
    target.mProName = Utils.findRequiredViewAsType(source, R.id.m_pro_name, "field 'mProName'", TextView.class);
    target.mProCode = Utils.findRequiredViewAsType(source, R.id.m_pro_code, "field 'mProCode'", TextView.class);
    target.mLimitUp = Utils.findRequiredViewAsType(source, R.id.m_limit_up, "field 'mLimitUp'", TextView.class);
    target.mNewPrice = Utils.findRequiredViewAsType(source, R.id.m_new_price, "field 'mNewPrice'", TextView.class);
    target.mGain = Utils.findRequiredViewAsType(source, R.id.m_gain, "field 'mGain'", TextView.class);
    // Three support-library RecyclerViews; the layout must declare a matching type or the typed
    // lookup fails.
    target.mConsRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_consignment_recyclerview, "field 'mConsRecyclerView'", RecyclerView.class);
    target.mPurRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_buy_recyclerview, "field 'mPurRecyclerView'", RecyclerView.class);
    target.mLatestDealRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_new_recyclerview, "field 'mLatestDealRecyclerView'", RecyclerView.class);
    // Four TextViews named after the trade kinds; each has a matching panel bound below.
    target.mPurchase = Utils.findRequiredViewAsType(source, R.id.m_purchase, "field 'mPurchase'", TextView.class);
    target.mSellOut = Utils.findRequiredViewAsType(source, R.id.m_sell_out, "field 'mSellOut'", TextView.class);
    target.mCons = Utils.findRequiredViewAsType(source, R.id.m_consignment, "field 'mCons'", TextView.class);
    target.mWantBuy = Utils.findRequiredViewAsType(source, R.id.m_want_to_buy, "field 'mWantBuy'", TextView.class);
    // Purchase panel: price input, available funds, available quantity and quantity input.
    target.mPurre = Utils.findRequiredViewAsType(source, R.id.m_pur_re, "field 'mPurre'", RelativeLayout.class);
    target.mSelectPrice = Utils.findRequiredViewAsType(source, R.id.m_select_price, "field 'mSelectPrice'", EditText.class);
    target.mAvailableFunds = Utils.findRequiredViewAsType(source, R.id.m_available_funds, "field 'mAvailableFunds'", TextView.class);
    target.mQuantityAvailable = Utils.findRequiredViewAsType(source, R.id.m_quantity_available, "field 'mQuantityAvailable'", TextView.class);
    target.mMakPurQuantity = Utils.findRequiredViewAsType(source, R.id.m_make_purchase_quantity, "field 'mMakPurQuantity'", EditText.class);
    // Sell panel: price input, available quantity and quantity input, with no funds view, unlike
    // purchase.
    target.mSellre = Utils.findRequiredViewAsType(source, R.id.m_sell_re, "field 'mSellre'", RelativeLayout.class);
    target.mSellPrice = Utils.findRequiredViewAsType(source, R.id.m_sell_select_price, "field 'mSellPrice'", EditText.class);
    target.mSellQuantity = Utils.findRequiredViewAsType(source, R.id.m_sell_quantity_available, "field 'mSellQuantity'", TextView.class);
    target.mSellMakeQuantity = Utils.findRequiredViewAsType(source, R.id.m_sell_make_purchase_quantity, "field 'mSellMakeQuantity'", EditText.class);
    // Consignment panel uses the same three-view layout as the sell panel.
    target.mConsignmentre = Utils.findRequiredViewAsType(source, R.id.m_consignment_re, "field 'mConsignmentre'", RelativeLayout.class);
    target.mConsignmentPrice = Utils.findRequiredViewAsType(source, R.id.m_consignment_select_price, "field 'mConsignmentPrice'", EditText.class);
    target.mConsignmentQuantity = Utils.findRequiredViewAsType(source, R.id.m_consignment_quantity_available, "field 'mConsignmentQuantity'", TextView.class);
    target.mConsignmentMakeQuantity = Utils.findRequiredViewAsType(source, R.id.m_consignment_make_quantity, "field 'mConsignmentMakeQuantity'", EditText.class);
    // Want-to-buy panel matches the purchase panel, including its own available-funds view.
    target.mWantBuyre = Utils.findRequiredViewAsType(source, R.id.m_want_to_buy_re, "field 'mWantBuyre'", RelativeLayout.class);
    target.mWantBuyPrice = Utils.findRequiredViewAsType(source, R.id.m_want_to_buy_select_price, "field 'mWantBuyPrice'", EditText.class);
    target.mWantAvailableFunds = Utils.findRequiredViewAsType(source, R.id.m_want_available_funds, "field 'mWantAvailableFunds'", TextView.class);
    target.mWantBuyQuantity = Utils.findRequiredViewAsType(source, R.id.m_want_to_buy_quantity_available, "field 'mWantBuyQuantity'", TextView.class);
    target.mWantBuyMakeQuantity = Utils.findRequiredViewAsType(source, R.id.m_want_to_buy_make_purchase_quantity, "field 'mWantBuyMakeQuantity'", EditText.class);
    // The submit control is bound as a TextView, so the layout entry must be a TextView or a
    // subclass of it.
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.m_submit, "field 'mSubmit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeBuySellActivity target = this.target;
    // A second call throws here rather than nulling fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each of the thirty-four fields set in the constructor is cleared here, so the activity keeps
    // no view references; add any new binding to both lists.
    target.mBack = null;
    target.mTopTitle = null;
    target.mTopRight = null;
    target.mProName = null;
    target.mProCode = null;
    target.mLimitUp = null;
    target.mNewPrice = null;
    target.mGain = null;
    target.mConsRecyclerView = null;
    target.mPurRecyclerView = null;
    target.mLatestDealRecyclerView = null;
    target.mPurchase = null;
    target.mSellOut = null;
    target.mCons = null;
    target.mWantBuy = null;
    target.mPurre = null;
    target.mSelectPrice = null;
    target.mAvailableFunds = null;
    target.mQuantityAvailable = null;
    target.mMakPurQuantity = null;
    target.mSellre = null;
    target.mSellPrice = null;
    target.mSellQuantity = null;
    target.mSellMakeQuantity = null;
    target.mConsignmentre = null;
    target.mConsignmentPrice = null;
    target.mConsignmentQuantity = null;
    target.mConsignmentMakeQuantity = null;
    target.mWantBuyre = null;
    target.mWantBuyPrice = null;
    target.mWantAvailableFunds = null;
    target.mWantBuyQuantity = null;
    target.mWantBuyMakeQuantity = null;
    target.mSubmit = null;
  }
}
