/*
 * Binds the views of a MainCenterFragment's layout into that fragment's fields, wires its click
 * handling, and undoes both on request. The constructor looks up each required view under the
 * given source view, casts it where a field type is declared, and assigns it to the fragment.
 * Twenty of those views also get a debounced click listener that forwards to target.onViewClicked,
 * and the binding keeps its own reference to each of those twenty views. unbind() must come after
 * construction and only once: it clears every fragment field the constructor set, detaches the
 * twenty listeners and drops the stored references.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

/**
 * Implements Unbinder so the fragment can hold this object and release the bindings later through
 * unbind(). The class keeps no state beyond the fragment reference and the twenty views that carry
 * listeners, so one instance belongs to one fragment and one inflated layout.
 */
public class MainCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind(), which uses null as the marker that the
   * bindings were already cleared. A second unbind() therefore throws instead of running again on
   * a fragment whose fields are already empty.
   */
  private MainCenterFragment target;

  /**
   * Each of these twenty fields holds a view that received a click listener in the constructor,
   * kept here so unbind() can call setOnClickListener(null) on exactly those views. Six of them,
   * profit through gift list, are held only here, because the fragment has no field for them.
   */
  private View adoptListView;
  private View advanceSaleListView;
  private View curingListView;
  private View aboutMeView;
  private View releaseView;
  private View delegationListView;
  private View numberListView;
  private View commoditiesListView;
  private View adoptiveTreesView;
  private View transactionSummaryView;
  private View positionSummaryView;
  private View closingDetailsView;
  private View fundManagementOnlineView;
  private View consignmentListView;
  private View profitView;
  private View listOfAssetsView;
  private View listOfAssetsAdvanceView;
  private View pickUpListView;
  private View consignmentOrderView;
  private View giftListView;

  @UiThread
  public MainCenterFragment_ViewBinding(final MainCenterFragment target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the found view long enough to cast it into the
    // fragment's field, store it in the matching binding field and attach the listener, all before
    // the next lookup overwrites it.
    View view;
    // findRequiredViewAsType searches source for the id and then casts the result to the given
    // class. The quoted text names the field and is used only in the exception message, so if
    // top_title were missing or were not a TextView, the error would point at 'mTitle'.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mSign = Utils.findRequiredViewAsType(source, R.id.fmc_sign_in, "field 'mSign'", TextView.class);
    target.mHeadImage = Utils.findRequiredViewAsType(source, R.id.fmc_header_img, "field 'mHeadImage'", ImageView.class);
    target.mPersonName = Utils.findRequiredViewAsType(source, R.id.fmc_person_name, "field 'mPersonName'", TextView.class);
    target.mPersonPhone = Utils.findRequiredViewAsType(source, R.id.fmc_person_phone, "field 'mPersonPhone'", TextView.class);
    target.mTopSetting = Utils.findRequiredViewAsType(source, R.id.fmc_top_right_setting, "field 'mTopSetting'", ImageView.class);
    target.mTopMessage = Utils.findRequiredViewAsType(source, R.id.fmc_top_right_message, "field 'mTopMessage'", ImageView.class);
    target.mCollectionList = Utils.findRequiredViewAsType(source, R.id.fmc_collection_list, "field 'mCollectionList'", Button.class);
    target.mCouponList = Utils.findRequiredViewAsType(source, R.id.fmc_coupon_list, "field 'mCouponList'", Button.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.fmc_address_list, "field 'mAddress'", Button.class);
    target.mFundManagement = Utils.findRequiredViewAsType(source, R.id.fmc_fund_management, "field 'mFundManagement'", Button.class);
    target.mTradeList = Utils.findRequiredViewAsType(source, R.id.i_trade_list, "field 'mTradeList'", TextView.class);
    target.mCommission = Utils.findRequiredViewAsType(source, R.id.fmc_sub_commission, "field 'mCommission'", Button.class);
    target.mExtension = Utils.findRequiredViewAsType(source, R.id.fmc_extension, "field 'mExtension'", Button.class);
    target.mSubList = Utils.findRequiredViewAsType(source, R.id.fmc_subordinate_list, "field 'mSubList'", Button.class);
    target.mRealNameAuthentication = Utils.findRequiredViewAsType(source, R.id.fmc_real_name_authentication, "field 'mRealNameAuthentication'", Button.class);
    target.mOrderMore = Utils.findRequiredViewAsType(source, R.id.fmc_order_more, "field 'mOrderMore'", TextView.class);
    target.mPenPayment = Utils.findRequiredViewAsType(source, R.id.fmc_pending_payment, "field 'mPenPayment'", TextView.class);
    target.mPenPay = Utils.findRequiredViewAsType(source, R.id.m_pe_pay, "field 'mPenPay'", TextView.class);
    target.mToShipped = Utils.findRequiredViewAsType(source, R.id.fmc_to_be_shipped, "field 'mToShipped'", TextView.class);
    target.mPeFa = Utils.findRequiredViewAsType(source, R.id.m_pe_fa, "field 'mPeFa'", TextView.class);
    target.mReceiveGoods = Utils.findRequiredViewAsType(source, R.id.fmc_receive_goods, "field 'mReceiveGoods'", TextView.class);
    target.mPeSh = Utils.findRequiredViewAsType(source, R.id.m_pe_sh, "field 'mPeSh'", TextView.class);
    target.mEvaluated = Utils.findRequiredViewAsType(source, R.id.fmc_to_be_evaluated, "field 'mEvaluated'", TextView.class);
    target.mPePi = Utils.findRequiredViewAsType(source, R.id.m_pe_pi, "field 'mPePi'", TextView.class);
    target.mAftRefund = Utils.findRequiredViewAsType(source, R.id.fmc_after_sale_refund, "field 'mAftRefund'", TextView.class);
    target.mPeTu = Utils.findRequiredViewAsType(source, R.id.m_pe_tu, "field 'mPeTu'", TextView.class);
    target.mGoLogin = Utils.findRequiredViewAsType(source, R.id.go_login, "field 'mGoLogin'", TextView.class);
    target.mGoRecycle = Utils.findRequiredViewAsType(source, R.id.go_recycle, "field 'mGoRecycle'", TextView.class);
    target.mGoScroll = Utils.findRequiredViewAsType(source, R.id.go_scroll, "field 'mGoScroll'", TextView.class);
    target.mMapContent = Utils.findRequiredViewAsType(source, R.id.map_content, "field 'mMapContent'", TextView.class);
    target.mGoRecycleTwo = Utils.findRequiredViewAsType(source, R.id.go_recycle_two, "field 'mGoRecycleTwo'", TextView.class);
    target.mQRCode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'mQRCode'", TextView.class);
    target.mEncodeWithLog = Utils.findRequiredViewAsType(source, R.id.encodeBtnWithLogo, "field 'mEncodeWithLog'", Button.class);
    target.mContentWithLog = Utils.findRequiredViewAsType(source, R.id.contentIvWithLogo, "field 'mContentWithLog'", ImageView.class);
    target.mChooseImage = Utils.findRequiredViewAsType(source, R.id.choose_image, "field 'mChooseImage'", TextView.class);
    target.mChooseMap = Utils.findRequiredViewAsType(source, R.id.choose_map, "field 'mChooseMap'", TextView.class);
    target.mShareView = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'mShareView'", TextView.class);
    // The clickable pattern starts here. The view is found once as a plain View, with a
    // description that names both the field and the method, so a missing id reports that the field
    // and the click handler both depend on it.
    view = Utils.findRequiredView(source, R.id.ptm_adopt_list, "field 'mAdoptList' and method 'onViewClicked'");
    // castView reuses the view already found instead of searching again. A layout whose
    // ptm_adopt_list is not a Button fails here with an IllegalStateException naming 'mAdoptList',
    // after the lookup itself has already succeeded.
    target.mAdoptList = Utils.castView(view, R.id.ptm_adopt_list, "field 'mAdoptList'", Button.class);
    // Stored before the listener is attached, so unbind() can reach this same view even after
    // target.mAdoptList has been set to null.
    adoptListView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled: it disables listeners until a re-enable step posted to the main thread
    // runs. A fast double tap therefore reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Captures target from the final constructor parameter, so the fragment stays reachable
        // from this view as long as the listener is installed. Each of the twenty listeners calls
        // the same method with the clicked view, which leaves it to onViewClicked to tell the
        // buttons apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_advance_sale_list, "field 'mAdvanceSale' and method 'onViewClicked'");
    target.mAdvanceSale = Utils.castView(view, R.id.ptm_advance_sale_list, "field 'mAdvanceSale'", Button.class);
    advanceSaleListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_curing_list, "field 'mCuringList' and method 'onViewClicked'");
    target.mCuringList = Utils.castView(view, R.id.ptm_curing_list, "field 'mCuringList'", Button.class);
    curingListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_about_me, "field 'mAboutMe' and method 'onViewClicked'");
    target.mAboutMe = Utils.castView(view, R.id.ptm_about_me, "field 'mAboutMe'", Button.class);
    aboutMeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_release, "field 'mRelease' and method 'onViewClicked'");
    target.mRelease = Utils.castView(view, R.id.ptm_release, "field 'mRelease'", Button.class);
    releaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_delegation_list, "field 'mDelegationList' and method 'onViewClicked'");
    target.mDelegationList = Utils.castView(view, R.id.ptm_delegation_list, "field 'mDelegationList'", Button.class);
    delegationListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_number_list, "field 'mNumberList' and method 'onViewClicked'");
    target.mNumberList = Utils.castView(view, R.id.ptm_number_list, "field 'mNumberList'", Button.class);
    numberListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_commodities_list, "field 'mCommoditiesList' and method 'onViewClicked'");
    target.mCommoditiesList = Utils.castView(view, R.id.ptm_commodities_list, "field 'mCommoditiesList'", Button.class);
    commoditiesListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_list_of_adoptive_trees, "field 'mAdoptiveTrees' and method 'onViewClicked'");
    target.mAdoptiveTrees = Utils.castView(view, R.id.ptm_list_of_adoptive_trees, "field 'mAdoptiveTrees'", Button.class);
    adoptiveTreesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_transaction_summary, "field 'mTraSummary' and method 'onViewClicked'");
    target.mTraSummary = Utils.castView(view, R.id.ptm_transaction_summary, "field 'mTraSummary'", Button.class);
    transactionSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_position_summary, "field 'mPosSummary' and method 'onViewClicked'");
    target.mPosSummary = Utils.castView(view, R.id.ptm_position_summary, "field 'mPosSummary'", Button.class);
    positionSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_closing_details, "field 'mCloDetails' and method 'onViewClicked'");
    target.mCloDetails = Utils.castView(view, R.id.ptm_closing_details, "field 'mCloDetails'", Button.class);
    closingDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Looked up without a listener, between two clickable views. Like the other non-clickable
    // fields it is only cast and assigned, so this binding does not route clicks on it to
    // onViewClicked.
    target.mTraAssistant = Utils.findRequiredViewAsType(source, R.id.fmc_trading_assistant, "field 'mTraAssistant'", Button.class);
    view = Utils.findRequiredView(source, R.id.ptm_fund_management_online, "field 'mOnLineManagement' and method 'onViewClicked'");
    target.mOnLineManagement = Utils.castView(view, R.id.ptm_fund_management_online, "field 'mOnLineManagement'", Button.class);
    fundManagementOnlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups mix LinearLayout and TextView casts. Changing the widget type of any of these
    // ids in the layout breaks binding at run time with IllegalStateException, not at compile
    // time.
    target.kOne = Utils.findRequiredViewAsType(source, R.id.k_one, "field 'kOne'", LinearLayout.class);
    target.kTwo = Utils.findRequiredViewAsType(source, R.id.k_two, "field 'kTwo'", LinearLayout.class);
    target.kThree = Utils.findRequiredViewAsType(source, R.id.k_three, "field 'kThree'", TextView.class);
    target.kFour = Utils.findRequiredViewAsType(source, R.id.k_four, "field 'kFour'", LinearLayout.class);
    // findRequiredView performs no cast, so y_one may be any View subclass; only its presence
    // under source is checked.
    target.yOne = Utils.findRequiredView(source, R.id.y_one, "field 'yOne'");
    target.yTwo = Utils.findRequiredView(source, R.id.y_two, "field 'yTwo'");
    target.kFive = Utils.findRequiredViewAsType(source, R.id.k_five, "field 'kFive'", TextView.class);
    target.kSix = Utils.findRequiredViewAsType(source, R.id.k_six, "field 'kSix'", LinearLayout.class);
    target.kSiven = Utils.findRequiredViewAsType(source, R.id.k_siven, "field 'kSiven'", TextView.class);
    target.kEight = Utils.findRequiredViewAsType(source, R.id.k_eight, "field 'kEight'", LinearLayout.class);
    target.yThree = Utils.findRequiredView(source, R.id.y_three, "field 'yThree'");
    target.yFour = Utils.findRequiredView(source, R.id.y_four, "field 'yFour'");
    target.iOne = Utils.findRequiredViewAsType(source, R.id.i_one, "field 'iOne'", TextView.class);
    target.iTwo = Utils.findRequiredViewAsType(source, R.id.i_two, "field 'iTwo'", LinearLayout.class);
    target.iThree = Utils.findRequiredViewAsType(source, R.id.i_three, "field 'iThree'", LinearLayout.class);
    target.iFour = Utils.findRequiredViewAsType(source, R.id.i_four, "field 'iFour'", TextView.class);
    target.iFive = Utils.findRequiredViewAsType(source, R.id.i_five, "field 'iFive'", LinearLayout.class);
    target.yFive = Utils.findRequiredView(source, R.id.y_five, "field 'yFive'");
    target.ySix = Utils.findRequiredView(source, R.id.y_six, "field 'ySix'");
    target.gOne = Utils.findRequiredViewAsType(source, R.id.g_one, "field 'gOne'", TextView.class);
    target.gTwo = Utils.findRequiredView(source, R.id.g_two, "field 'gTwo'");
    target.gThree = Utils.findRequiredViewAsType(source, R.id.g_three, "field 'gThree'", LinearLayout.class);
    target.gFour = Utils.findRequiredViewAsType(source, R.id.g_four, "field 'gFour'", LinearLayout.class);
    target.gFive = Utils.findRequiredViewAsType(source, R.id.g_five, "field 'gFive'", TextView.class);
    target.gSix = Utils.findRequiredView(source, R.id.g_six, "field 'gSix'");
    target.gSeven = Utils.findRequiredViewAsType(source, R.id.g_seven, "field 'gSeven'", LinearLayout.class);
    target.gEight = Utils.findRequiredViewAsType(source, R.id.g_eight, "field 'gEight'", TextView.class);
    target.gNine = Utils.findRequiredView(source, R.id.g_nine, "field 'gNine'");
    target.gTen = Utils.findRequiredViewAsType(source, R.id.g_ten, "field 'gTen'", LinearLayout.class);
    target.mOne = Utils.findRequiredViewAsType(source, R.id.m_one, "field 'mOne'", TextView.class);
    target.mTwo = Utils.findRequiredViewAsType(source, R.id.m_two, "field 'mTwo'", LinearLayout.class);
    target.mThree = Utils.findRequiredViewAsType(source, R.id.m_three, "field 'mThree'", TextView.class);
    target.mFour = Utils.findRequiredViewAsType(source, R.id.m_four, "field 'mFour'", LinearLayout.class);
    target.mFive = Utils.findRequiredViewAsType(source, R.id.m_five, "field 'mFive'", TextView.class);
    target.mSix = Utils.findRequiredViewAsType(source, R.id.m_six, "field 'mSix'", LinearLayout.class);
    target.mSeven = Utils.findRequiredViewAsType(source, R.id.m_seven, "field 'mSeven'", TextView.class);
    target.mEight = Utils.findRequiredViewAsType(source, R.id.m_eight, "field 'mEight'", LinearLayout.class);
    // The field name and the id differ here (mNien and m_nine). The description string quotes the
    // field name, so that name is what an error message would show.
    target.mNien = Utils.findRequiredViewAsType(source, R.id.m_nine, "field 'mNien'", TextView.class);
    target.mTen = Utils.findRequiredViewAsType(source, R.id.m_ten, "field 'mTen'", LinearLayout.class);
    target.ySeven = Utils.findRequiredView(source, R.id.y_seven, "field 'ySeven'");
    target.yEight = Utils.findRequiredView(source, R.id.y_eight, "field 'yEight'");
    target.yNine = Utils.findRequiredView(source, R.id.y_nine, "field 'yNine'");
    target.yTen = Utils.findRequiredView(source, R.id.y_ten, "field 'yTen'");
    // The field name and the id differ here too: yMone binds y_01, and ymtwo below binds y_02, so
    // searching the layout by field name will not find these ids.
    target.yMone = Utils.findRequiredView(source, R.id.y_01, "field 'yMone'");
    target.aOne = Utils.findRequiredViewAsType(source, R.id.a_one, "field 'aOne'", TextView.class);
    target.aTwo = Utils.findRequiredViewAsType(source, R.id.a_two, "field 'aTwo'", LinearLayout.class);
    target.ymtwo = Utils.findRequiredView(source, R.id.y_02, "field 'ymtwo'");
    // From here to mVFundToTrade, every view is bound without a listener, including buttons whose
    // ids resemble clickable ones. Adding click handling for any of them means adding a listener
    // here and the matching removal in unbind().
    target.mFpass = Utils.findRequiredViewAsType(source, R.id.fmc_modify_pass, "field 'mFpass'", Button.class);
    target.mFpaymentPass = Utils.findRequiredViewAsType(source, R.id.fmc_modify_payment_pass, "field 'mFpaymentPass'", Button.class);
    target.mFundManagementTwo = Utils.findRequiredViewAsType(source, R.id.fmc_fund_management_two, "field 'mFundManagementTwo'", Button.class);
    target.mGoldDetails = Utils.findRequiredViewAsType(source, R.id.ptm_gold_entry_details, "field 'mGoldDetails'", Button.class);
    target.mGoldDelivery = Utils.findRequiredViewAsType(source, R.id.ptm_details_of_gold_delivery, "field 'mGoldDelivery'", Button.class);
    target.mRecharge = Utils.findRequiredViewAsType(source, R.id.ptm_recharge, "field 'mRecharge'", Button.class);
    target.mCashWithdrawal = Utils.findRequiredViewAsType(source, R.id.ptm_cash_withdrawal, "field 'mCashWithdrawal'", Button.class);
    target.mCapitalFlow = Utils.findRequiredViewAsType(source, R.id.ptm_capital_flow, "field 'mCapitalFlow'", Button.class);
    target.mManagementThree = Utils.findRequiredViewAsType(source, R.id.ptm_fund_management_three, "field 'mManagementThree'", Button.class);
    target.mFundToCommerce = Utils.findRequiredViewAsType(source, R.id.ptm_fund_to_commerce, "field 'mFundToCommerce'", Button.class);
    target.mTransferList = Utils.findRequiredViewAsType(source, R.id.ptm_commodity_transfer_list, "field 'mTransferList'", Button.class);
    target.mApplicationTransferList = Utils.findRequiredViewAsType(source, R.id.ptm_application_for_commodity_transfer, "field 'mApplicationTransferList'", Button.class);
    target.mProcessingList = Utils.findRequiredViewAsType(source, R.id.ptm_transfer_processing_list, "field 'mProcessingList'", Button.class);
    target.mPickUp = Utils.findRequiredViewAsType(source, R.id.ptm_pick_up_list_one, "field 'mPickUp'", Button.class);
    target.mApplicationPickUP = Utils.findRequiredViewAsType(source, R.id.fmc_application_for_delivery, "field 'mApplicationPickUP'", Button.class);
    target.mStockList = Utils.findRequiredViewAsType(source, R.id.fmc_out_of_stock_list, "field 'mStockList'", Button.class);
    target.mKziJin = Utils.findRequiredViewAsType(source, R.id.k_zi_jin, "field 'mKziJin'", TextView.class);
    target.mVtwo = Utils.findRequiredView(source, R.id.v_two, "field 'mVtwo'");
    target.mVfour = Utils.findRequiredViewAsType(source, R.id.v_four, "field 'mVfour'", LinearLayout.class);
    target.mVFive = Utils.findRequiredViewAsType(source, R.id.v_five, "field 'mVFive'", LinearLayout.class);
    target.mVgoldEntry = Utils.findRequiredViewAsType(source, R.id.ptm_gold_entry_details_on_line, "field 'mVgoldEntry'", Button.class);
    target.mVgoldDelivery = Utils.findRequiredViewAsType(source, R.id.ptm_details_of_gold_delivery_on_line, "field 'mVgoldDelivery'", Button.class);
    target.mVrecharge = Utils.findRequiredViewAsType(source, R.id.ptm_recharge_on_line, "field 'mVrecharge'", Button.class);
    target.mVwithdrawal = Utils.findRequiredViewAsType(source, R.id.ptm_cash_withdrawal_on_line, "field 'mVwithdrawal'", Button.class);
    target.mVFundToTrade = Utils.findRequiredViewAsType(source, R.id.ptm_fund_to_trade, "field 'mVFundToTrade'", Button.class);
    // The last view that gets both a fragment field and a listener; the description again names
    // the field and the method together.
    view = Utils.findRequiredView(source, R.id.ptm_consignment_list, "field 'mConsignmentList' and method 'onViewClicked'");
    target.mConsignmentList = Utils.castView(view, R.id.ptm_consignment_list, "field 'mConsignmentList'", Button.class);
    consignmentListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is bound for ptm_profit: no field on target receives this view. The
    // description therefore names just the method, and this binding field is the only reference
    // kept to the view.
    view = Utils.findRequiredView(source, R.id.ptm_profit, "method 'onViewClicked'");
    profitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Same listener-only pattern as ptm_profit. ptm_list_of_assets and ptm_list_of_assets_advance
    // are separate ids with separate stored views, so each needs its own removal in unbind().
    view = Utils.findRequiredView(source, R.id.ptm_list_of_assets, "method 'onViewClicked'");
    listOfAssetsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_list_of_assets_advance, "method 'onViewClicked'");
    listOfAssetsAdvanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_pick_up_list, "method 'onViewClicked'");
    pickUpListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ptm_consignment_order, "method 'onViewClicked'");
    consignmentOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The final listener-only view. The constructor ends after this, so the fragment is fully
    // bound only if every lookup above succeeded.
    view = Utils.findRequiredView(source, R.id.ptm_gift_list, "method 'onViewClicked'");
    giftListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so this.target can be nulled first, while the fields are still cleared
    // through the local reference.
    MainCenterFragment target = this.target;
    // A second call finds this.target already null and throws, since there is nothing left to
    // clear. For example, the sequence bind, unbind, unbind fails on the third step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this reference also drops the binding's own link to the fragment, and it is what
    // makes the guard above fire on any later call.
    this.target = null;

    // Sets every fragment field assigned in the constructor back to null, so the fragment keeps no
    // view from a layout it no longer shows. Any later use of these fields fails with
    // NullPointerException instead of touching detached views.
    target.mTitle = null;
    target.mSign = null;
    target.mHeadImage = null;
    target.mPersonName = null;
    target.mPersonPhone = null;
    target.mTopSetting = null;
    target.mTopMessage = null;
    target.mCollectionList = null;
    target.mCouponList = null;
    target.mAddress = null;
    target.mFundManagement = null;
    target.mTradeList = null;
    target.mCommission = null;
    target.mExtension = null;
    target.mSubList = null;
    target.mRealNameAuthentication = null;
    target.mOrderMore = null;
    target.mPenPayment = null;
    target.mPenPay = null;
    target.mToShipped = null;
    target.mPeFa = null;
    target.mReceiveGoods = null;
    target.mPeSh = null;
    target.mEvaluated = null;
    target.mPePi = null;
    target.mAftRefund = null;
    target.mPeTu = null;
    target.mGoLogin = null;
    target.mGoRecycle = null;
    target.mGoScroll = null;
    target.mMapContent = null;
    target.mGoRecycleTwo = null;
    target.mQRCode = null;
    target.mEncodeWithLog = null;
    target.mContentWithLog = null;
    target.mChooseImage = null;
    target.mChooseMap = null;
    target.mShareView = null;
    target.mAdoptList = null;
    target.mAdvanceSale = null;
    target.mCuringList = null;
    target.mAboutMe = null;
    target.mRelease = null;
    target.mDelegationList = null;
    target.mNumberList = null;
    target.mCommoditiesList = null;
    target.mAdoptiveTrees = null;
    target.mTraSummary = null;
    target.mPosSummary = null;
    target.mCloDetails = null;
    target.mTraAssistant = null;
    target.mOnLineManagement = null;
    target.kOne = null;
    target.kTwo = null;
    target.kThree = null;
    target.kFour = null;
    target.yOne = null;
    target.yTwo = null;
    target.kFive = null;
    target.kSix = null;
    target.kSiven = null;
    target.kEight = null;
    target.yThree = null;
    target.yFour = null;
    target.iOne = null;
    target.iTwo = null;
    target.iThree = null;
    target.iFour = null;
    target.iFive = null;
    target.yFive = null;
    target.ySix = null;
    target.gOne = null;
    target.gTwo = null;
    target.gThree = null;
    target.gFour = null;
    target.gFive = null;
    target.gSix = null;
    target.gSeven = null;
    target.gEight = null;
    target.gNine = null;
    target.gTen = null;
    target.mOne = null;
    target.mTwo = null;
    target.mThree = null;
    target.mFour = null;
    target.mFive = null;
    target.mSix = null;
    target.mSeven = null;
    target.mEight = null;
    target.mNien = null;
    target.mTen = null;
    target.ySeven = null;
    target.yEight = null;
    target.yNine = null;
    target.yTen = null;
    target.yMone = null;
    target.aOne = null;
    target.aTwo = null;
    target.ymtwo = null;
    target.mFpass = null;
    target.mFpaymentPass = null;
    target.mFundManagementTwo = null;
    target.mGoldDetails = null;
    target.mGoldDelivery = null;
    target.mRecharge = null;
    target.mCashWithdrawal = null;
    target.mCapitalFlow = null;
    target.mManagementThree = null;
    target.mFundToCommerce = null;
    target.mTransferList = null;
    target.mApplicationTransferList = null;
    target.mProcessingList = null;
    target.mPickUp = null;
    target.mApplicationPickUP = null;
    target.mStockList = null;
    target.mKziJin = null;
    target.mVtwo = null;
    target.mVfour = null;
    target.mVFive = null;
    target.mVgoldEntry = null;
    target.mVgoldDelivery = null;
    target.mVrecharge = null;
    target.mVwithdrawal = null;
    target.mVFundToTrade = null;
    target.mConsignmentList = null;

    // Listeners are removed because each one holds target. A view that outlives this call would
    // otherwise keep the fragment reachable and could still call onViewClicked on it. The removal
    // goes through the stored views, since the matching fragment fields were nulled above and six
    // of these views never had a fragment field.
    adoptListView.setOnClickListener(null);
    // Dropping each stored view after removing its listener means this binding holds no view or
    // fragment references once unbind() returns.
    adoptListView = null;
    advanceSaleListView.setOnClickListener(null);
    advanceSaleListView = null;
    curingListView.setOnClickListener(null);
    curingListView = null;
    aboutMeView.setOnClickListener(null);
    aboutMeView = null;
    releaseView.setOnClickListener(null);
    releaseView = null;
    delegationListView.setOnClickListener(null);
    delegationListView = null;
    numberListView.setOnClickListener(null);
    numberListView = null;
    commoditiesListView.setOnClickListener(null);
    commoditiesListView = null;
    adoptiveTreesView.setOnClickListener(null);
    adoptiveTreesView = null;
    transactionSummaryView.setOnClickListener(null);
    transactionSummaryView = null;
    positionSummaryView.setOnClickListener(null);
    positionSummaryView = null;
    closingDetailsView.setOnClickListener(null);
    closingDetailsView = null;
    fundManagementOnlineView.setOnClickListener(null);
    fundManagementOnlineView = null;
    consignmentListView.setOnClickListener(null);
    consignmentListView = null;
    // The listener-only views are released the same way as the others. Leaving one out here would
    // let that single view keep calling onViewClicked after unbind().
    profitView.setOnClickListener(null);
    profitView = null;
    listOfAssetsView.setOnClickListener(null);
    listOfAssetsView = null;
    listOfAssetsAdvanceView.setOnClickListener(null);
    listOfAssetsAdvanceView = null;
    pickUpListView.setOnClickListener(null);
    pickUpListView = null;
    consignmentOrderView.setOnClickListener(null);
    consignmentOrderView = null;
    // The last of the twenty. Any listener added in the constructor needs a matching listener
    // removal and null assignment in this block.
    giftListView.setOnClickListener(null);
    giftListView = null;
  }
}
