/*
 * Connects each view field of a TradeLineOprationActivity to its layout id and later clears the
 * fields. The one-argument constructor searches the activity window's decor view, so it works only
 * after setContentView, which the activity calls before ButterKnife.bind. The two-argument
 * constructor looks up every id once. unbind nulls the fields and can succeed only once per
 * binding.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TradeLineOprationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; setting it to null is how unbind marks the binding as cleared.
   */
  private TradeLineOprationActivity target;

  @UiThread
  public TradeLineOprationActivity_ViewBinding(TradeLineOprationActivity target) {
    // Using the decor view as the root lets the lookups reach every view in the window's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeLineOprationActivity_ViewBinding(TradeLineOprationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is absent or its view is not of the given class, and
    // names the field in its message using the description string.
    target.mTopBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mTopBack'", ImageView.class);
    target.mTopTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTittle'", TextView.class);
    target.mBuyRe = Utils.findRequiredViewAsType(source, R.id.o_buy_re, "field 'mBuyRe'", RelativeLayout.class);
    target.mSellRe = Utils.findRequiredViewAsType(source, R.id.o_sell_re, "field 'mSellRe'", RelativeLayout.class);
    target.mShowChooseMessage = Utils.findRequiredViewAsType(source, R.id.o_show_choose_message, "field 'mShowChooseMessage'", TextView.class);
    target.mProductCodeTx = Utils.findRequiredViewAsType(source, R.id.o_product_code_tx, "field 'mProductCodeTx'", TextView.class);
    target.mProductNameTx = Utils.findRequiredViewAsType(source, R.id.o_product_name_tx, "field 'mProductNameTx'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.o_buy_sell_money, "field 'mMoney'", TextView.class);
    // The price and quantity inputs are bound as EditText because the activity attaches
    // TextWatchers to them and edits their Editable text.
    target.mMoneyTx = Utils.findRequiredViewAsType(source, R.id.o_buy_sell_money_tx, "field 'mMoneyTx'", EditText.class);
    target.mCanNumRe = Utils.findRequiredViewAsType(source, R.id.o_can_buy_sell_num_re, "field 'mCanNumRe'", RelativeLayout.class);
    target.mCanNum = Utils.findRequiredViewAsType(source, R.id.o_can_buy_sell_num, "field 'mCanNum'", TextView.class);
    target.mCanNumTx = Utils.findRequiredViewAsType(source, R.id.o_can_buy_sell_num_tx, "field 'mCanNumTx'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.o_buy_sell_num, "field 'mNum'", TextView.class);
    target.mNumTx = Utils.findRequiredViewAsType(source, R.id.o_buy_sell_num_tx, "field 'mNumTx'", EditText.class);
    target.mHardenTx = Utils.findRequiredViewAsType(source, R.id.o_harden_tx, "field 'mHardenTx'", TextView.class);
    target.mFallingTx = Utils.findRequiredViewAsType(source, R.id.o_falling_tx, "field 'mFallingTx'", TextView.class);
    target.mSellThreeViewOne = Utils.findRequiredViewAsType(source, R.id.o_sell_three_view_one, "field 'mSellThreeViewOne'", TextView.class);
    target.mSellThreeViewTwo = Utils.findRequiredViewAsType(source, R.id.o_sell_three_view_two, "field 'mSellThreeViewTwo'", TextView.class);
    target.mSellTwoViewOne = Utils.findRequiredViewAsType(source, R.id.o_sell_two_view_one, "field 'mSellTwoViewOne'", TextView.class);
    target.mSellTwoViewTwo = Utils.findRequiredViewAsType(source, R.id.o_sell_two_view_two, "field 'mSellTwoViewTwo'", TextView.class);
    target.mSellOneViewOne = Utils.findRequiredViewAsType(source, R.id.o_sell_one_view_one, "field 'mSellOneViewOne'", TextView.class);
    target.mSellOneViewTwo = Utils.findRequiredViewAsType(source, R.id.o_sell_one_view_two, "field 'mSellOneViewTwo'", TextView.class);
    target.mNewView = Utils.findRequiredViewAsType(source, R.id.o_new_view, "field 'mNewView'", TextView.class);
    target.mRoseView = Utils.findRequiredViewAsType(source, R.id.o_rose_view, "field 'mRoseView'", TextView.class);
    target.mBuyOneViewOne = Utils.findRequiredViewAsType(source, R.id.o_buy_one_view_one, "field 'mBuyOneViewOne'", TextView.class);
    target.mBuyOneViewTwo = Utils.findRequiredViewAsType(source, R.id.o_buy_one_view_two, "field 'mBuyOneViewTwo'", TextView.class);
    target.mBuyTwoViewOne = Utils.findRequiredViewAsType(source, R.id.o_buy_two_view_one, "field 'mBuyTwoViewOne'", TextView.class);
    target.mBuyTwoViewTwo = Utils.findRequiredViewAsType(source, R.id.o_buy_two_view_two, "field 'mBuyTwoViewTwo'", TextView.class);
    target.mBuyThreeViewOne = Utils.findRequiredViewAsType(source, R.id.o_buy_three_view_one, "field 'mBuyThreeViewOne'", TextView.class);
    target.mBuyThreeViewTwo = Utils.findRequiredViewAsType(source, R.id.o_buy_three_view_two, "field 'mBuyThreeViewTwo'", TextView.class);
    // The submit button is bound last; the activity sets its click listener in initView.
    target.mBuySellBtn = Utils.findRequiredViewAsType(source, R.id.o_buy_sell_btn, "field 'mBuySellBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeLineOprationActivity target = this.target;
    // A second unbind throws IllegalStateException. target is cleared before the fields, so the
    // binding keeps no reference to the activity afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any code in the activity that reads these fields, such as a network
    // callback that arrives late, finds null.
    target.mTopBack = null;
    target.mTopTittle = null;
    target.mBuyRe = null;
    target.mSellRe = null;
    target.mShowChooseMessage = null;
    target.mProductCodeTx = null;
    target.mProductNameTx = null;
    target.mMoney = null;
    target.mMoneyTx = null;
    target.mCanNumRe = null;
    target.mCanNum = null;
    target.mCanNumTx = null;
    target.mNum = null;
    target.mNumTx = null;
    target.mHardenTx = null;
    target.mFallingTx = null;
    target.mSellThreeViewOne = null;
    target.mSellThreeViewTwo = null;
    target.mSellTwoViewOne = null;
    target.mSellTwoViewTwo = null;
    target.mSellOneViewOne = null;
    target.mSellOneViewTwo = null;
    target.mNewView = null;
    target.mRoseView = null;
    target.mBuyOneViewOne = null;
    target.mBuyOneViewTwo = null;
    target.mBuyTwoViewOne = null;
    target.mBuyTwoViewTwo = null;
    target.mBuyThreeViewOne = null;
    target.mBuyThreeViewTwo = null;
    target.mBuySellBtn = null;
  }
}
