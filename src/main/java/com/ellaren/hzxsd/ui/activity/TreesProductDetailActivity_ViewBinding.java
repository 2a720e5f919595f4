/*
 * Connects the views of a layout to the fields of a TreesProductDetailActivity and sends clicks on
 * nine of those views to the activity's onViewClicked. The constructor finds each view by id under
 * a root view, checks that it has the widget type the field expects, and stores it on the target.
 * Each clickable view is also kept in a field of this binding so that unbind can remove its
 * listener later. unbind then clears every target field and listener, and it may be called only
 * once per binding.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TreesProductDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields this binding fills in. It is nulled by unbind, and that null is also
   * how a second unbind call is detected.
   */
  private TreesProductDetailActivity target;

  /**
   * This and the next eight View fields hold the views that received click listeners, one field
   * per view. unbind uses them to remove those listeners without looking the views up again.
   */
  private View view7f080854;

  private View view7f080592;

  private View view7f08005a;

  private View view7f08005c;

  private View view7f080059;

  private View view7f08005b;

  private View view7f080488;

  private View view7f080444;

  private View view7f08024d;

  /**
   * Uses the window's decor view as the root, so the search covers the whole window. The
   * activity's content view must already be set, or the required lookups fail.
   */
  @UiThread
  public TreesProductDetailActivity_ViewBinding(TreesProductDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs every lookup eagerly, in this fixed order, so a layout without a required id or with an
   * id of the wrong widget type fails here. The failure is the library's exception carrying the
   * quoted description string, not a later null pointer.
   */
  @UiThread
  public TreesProductDetailActivity_ViewBinding(final TreesProductDetailActivity target,
      View source) {
    // Kept so unbind can reach the same activity. The listeners below capture the final parameter
    // directly, not this field.
    this.target = target;

    // Reused as a temporary for each view that needs both a field and a click listener, so its
    // value is only meaningful until the next lookup.
    View view;
    // The description string names both the field and the method. If this id is absent, the error
    // message identifies what the lookup was for.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    // Kept separately from target.mBack because unbind clears the target's fields. It still needs
    // this reference to detach the listener.
    view7f080854 = view;
    // The debouncing listener drops further clicks that arrive before the main thread has handled
    // the current one, so a fast double tap calls onViewClicked once. The clicked view is passed
    // through, which lets a single handler on the target decide which of the nine views was
    // tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_share, "field 'mShare' and method 'onViewClicked'");
    target.mShare = Utils.castView(view, R.id.m_share, "field 'mShare'", TextView.class);
    view7f080592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.apd_btn_game, "field 'mBtnGame' and method 'onViewClicked'");
    target.mBtnGame = Utils.castView(view, R.id.apd_btn_game, "field 'mBtnGame'", Button.class);
    view7f08005a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.apd_btn_trees_zone, "field 'mBtn_TreesZone' and method 'onViewClicked'");
    target.mBtn_TreesZone = Utils.castView(view, R.id.apd_btn_trees_zone, "field 'mBtn_TreesZone'", Button.class);
    view7f08005c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.apd_btn_curing_log, "field 'mBtnCuringLog' and method 'onViewClicked'");
    target.mBtnCuringLog = Utils.castView(view, R.id.apd_btn_curing_log, "field 'mBtnCuringLog'", Button.class);
    view7f080059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.apd_btn_to_map, "field 'mBtnToMap' and method 'onViewClicked'");
    target.mBtnToMap = Utils.castView(view, R.id.apd_btn_to_map, "field 'mBtnToMap'", Button.class);
    view7f08005b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_go_buy, "field 'mGoBuy' and method 'onViewClicked'");
    target.mGoBuy = Utils.castView(view, R.id.m_go_buy, "field 'mGoBuy'", TextView.class);
    view7f080488 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // From here on, views that are only displayed get a lookup and a type check in one call. They
    // keep no reference in this binding, because there is no listener to remove later.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'mPager'", ViewPager.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count_page, "field 'mTvCount'", TextView.class);
    target.mTvAllPage = Utils.findRequiredViewAsType(source, R.id.tv_all_page, "field 'mTvAllPage'", TextView.class);
    target.vImage = Utils.findRequiredViewAsType(source, R.id.v_image, "field 'vImage'", ImageView.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.w_product_name, "field 'mProductName'", TextView.class);
    target.mProPrice = Utils.findRequiredViewAsType(source, R.id.w_pro_price, "field 'mProPrice'", TextView.class);
    target.mProAdress = Utils.findRequiredViewAsType(source, R.id.w_pro_adress, "field 'mProAdress'", TextView.class);
    target.mProClass = Utils.findRequiredViewAsType(source, R.id.w_pro_class, "field 'mProClass'", TextView.class);
    target.mProYield = Utils.findRequiredViewAsType(source, R.id.w_yield, "field 'mProYield'", TextView.class);
    target.mHoldingTime = Utils.findRequiredViewAsType(source, R.id.w_holding_time, "field 'mHoldingTime'", TextView.class);
    target.mMaiPartyName = Utils.findRequiredViewAsType(source, R.id.w_name_of_maintenance_party, "field 'mMaiPartyName'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.w_web, "field 'mWebview'", WebView.class);
    target.mJiTiRe = Utils.findRequiredViewAsType(source, R.id.w_ji_ti, "field 'mJiTiRe'", RelativeLayout.class);
    target.mInformation = Utils.findRequiredViewAsType(source, R.id.w_dang_qian_information, "field 'mInformation'", TextView.class);
    target.mImaOne = Utils.findRequiredViewAsType(source, R.id.w_ima_one, "field 'mImaOne'", ImageView.class);
    target.mImaTwo = Utils.findRequiredViewAsType(source, R.id.w_ima_two, "field 'mImaTwo'", ImageView.class);
    target.mImaThree = Utils.findRequiredViewAsType(source, R.id.w_ima_three, "field 'mImaThree'", ImageView.class);
    target.mImaFour = Utils.findRequiredViewAsType(source, R.id.w_ima_four, "field 'mImaFour'", ImageView.class);
    target.mImaFive = Utils.findRequiredViewAsType(source, R.id.w_ima_five, "field 'mImaFive'", ImageView.class);
    target.mNameOne = Utils.findRequiredViewAsType(source, R.id.w_name_one, "field 'mNameOne'", TextView.class);
    target.mNameTwo = Utils.findRequiredViewAsType(source, R.id.w_name_two, "field 'mNameTwo'", TextView.class);
    target.mNameThree = Utils.findRequiredViewAsType(source, R.id.w_name_three, "field 'mNameThree'", TextView.class);
    target.mNameFour = Utils.findRequiredViewAsType(source, R.id.w_name_four, "field 'mNameFour'", TextView.class);
    target.mNameFive = Utils.findRequiredViewAsType(source, R.id.w_name_five, "field 'mNameFive'", TextView.class);
    target.mRaiseMoney = Utils.findRequiredViewAsType(source, R.id.w_raise_money, "field 'mRaiseMoney'", TextView.class);
    target.mBiddLe = Utils.findRequiredViewAsType(source, R.id.w_bidd_le, "field 'mBiddLe'", LinearLayout.class);
    target.mCountDown = Utils.findRequiredViewAsType(source, R.id.w_count_down, "field 'mCountDown'", TextView.class);
    target.mHeighPrice = Utils.findRequiredViewAsType(source, R.id.w_heigh_price, "field 'mHeighPrice'", TextView.class);
    target.mBiddState = Utils.findRequiredViewAsType(source, R.id.w_bidd_state, "field 'mBiddState'", TextView.class);
    target.mJiLi = Utils.findRequiredViewAsType(source, R.id.w_ji_li, "field 'mJiLi'", LinearLayout.class);
    // This clickable view is looked up between display-only views, in the same way as the earlier
    // clickable ones. It has a field and a listener, and its reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.m_collection, "field 'mCollection' and method 'onViewClicked'");
    target.mCollection = Utils.castView(view, R.id.m_collection, "field 'mCollection'", TextView.class);
    view7f080444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mContributeTx = Utils.findRequiredViewAsType(source, R.id.w_contribute_tx, "field 'mContributeTx'", RelativeLayout.class);
    target.mKnameOne = Utils.findRequiredViewAsType(source, R.id.k_name_one, "field 'mKnameOne'", TextView.class);
    target.mKnameTwo = Utils.findRequiredViewAsType(source, R.id.k_name_two, "field 'mKnameTwo'", TextView.class);
    target.mKnameThree = Utils.findRequiredViewAsType(source, R.id.k_name_three, "field 'mKnameThree'", TextView.class);
    target.mKnameFour = Utils.findRequiredViewAsType(source, R.id.k_name_four, "field 'mKnameFour'", TextView.class);
    target.mKmoneyOne = Utils.findRequiredViewAsType(source, R.id.k_money_one, "field 'mKmoneyOne'", TextView.class);
    target.mKmoneyTwo = Utils.findRequiredViewAsType(source, R.id.k_money_two, "field 'mKmoneyTwo'", TextView.class);
    target.mKmoneyThree = Utils.findRequiredViewAsType(source, R.id.k_money_three, "field 'mKmoneyThree'", TextView.class);
    target.mKmoneyFour = Utils.findRequiredViewAsType(source, R.id.k_money_four, "field 'mKmoneyFour'", TextView.class);
    // The id and the field name differ here (i_den against mKden). The description string quotes
    // the field name, so a lookup failure reports mKden.
    view = Utils.findRequiredView(source, R.id.i_den, "field 'mKden' and method 'onViewClicked'");
    target.mKden = Utils.castView(view, R.id.i_den, "field 'mKden'", LinearLayout.class);
    view7f08024d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Callers that override this must call the superclass version because of the CallSuper
   * annotation, or the fields and listeners below are left in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local first, then the field is nulled. A second call throws
    // IllegalStateException instead of clearing the fields twice.
    TreesProductDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is reset to null, including the display-only ones. After
    // this the activity holds no view references, so touching any of them throws a
    // NullPointerException.
    target.mBack = null;
    target.mShare = null;
    target.mBtnGame = null;
    target.mBtn_TreesZone = null;
    target.mBtnCuringLog = null;
    target.mBtnToMap = null;
    target.mGoBuy = null;
    target.mPager = null;
    target.mTvCount = null;
    target.mTvAllPage = null;
    target.vImage = null;
    target.mProductName = null;
    target.mProPrice = null;
    target.mProAdress = null;
    target.mProClass = null;
    target.mProYield = null;
    target.mHoldingTime = null;
    target.mMaiPartyName = null;
    target.mWebview = null;
    target.mJiTiRe = null;
    target.mInformation = null;
    target.mImaOne = null;
    target.mImaTwo = null;
    target.mImaThree = null;
    target.mImaFour = null;
    target.mImaFive = null;
    target.mNameOne = null;
    target.mNameTwo = null;
    target.mNameThree = null;
    target.mNameFour = null;
    target.mNameFive = null;
    target.mRaiseMoney = null;
    target.mBiddLe = null;
    target.mCountDown = null;
    target.mHeighPrice = null;
    target.mBiddState = null;
    target.mJiLi = null;
    target.mCollection = null;
    target.mContributeTx = null;
    target.mKnameOne = null;
    target.mKnameTwo = null;
    target.mKnameThree = null;
    target.mKnameFour = null;
    target.mKmoneyOne = null;
    target.mKmoneyTwo = null;
    target.mKmoneyThree = null;
    target.mKmoneyFour = null;
    target.mKden = null;

    // Each listener is an anonymous class that captures the activity. Removing it stops the views
    // from keeping the activity reachable, and nulling the field releases the view from this
    // binding too.
    view7f080854.setOnClickListener(null);
    view7f080854 = null;
    view7f080592.setOnClickListener(null);
    view7f080592 = null;
    view7f08005a.setOnClickListener(null);
    view7f08005a = null;
    view7f08005c.setOnClickListener(null);
    view7f08005c = null;
    view7f080059.setOnClickListener(null);
    view7f080059 = null;
    view7f08005b.setOnClickListener(null);
    view7f08005b = null;
    view7f080488.setOnClickListener(null);
    view7f080488 = null;
    view7f080444.setOnClickListener(null);
    view7f080444 = null;
    view7f08024d.setOnClickListener(null);
    view7f08024d = null;
  }
}
