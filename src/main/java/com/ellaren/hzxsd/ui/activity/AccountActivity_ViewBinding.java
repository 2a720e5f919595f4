/*
 * Connects AccountActivity's annotated fields and click handler to the views of a layout. The
 * one-argument constructor picks the window's decor view as the source and delegates. The
 * two-argument constructor looks up each id, casts it into the target's field, and for the back
 * and top-right views installs a listener that forwards to onViewClicked. Those two views are also
 * kept in fields so unbind can detach their listeners. unbind may run only once per instance.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

/**
 * Binds AccountActivity's views by id, wires its clicks, and clears both on unbind. A missing
 * id or a view of another type throws while binding, not later.
 */
public class AccountActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses a null target to detect a second call.
   */
  private AccountActivity target;

  /**
   * These two hold the two clickable views only so unbind can remove their click listeners.
   */
  private View view7f0800a3;
  private View view7f0800a5;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // Without a source view, bindings are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the exception message when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view7f0800a3 = view;
    // A DebouncingOnClickListener drops a quick repeated tap instead of calling onViewClicked
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, and onViewClicked switches on its id.
        target.onViewClicked(p0);
      }
    });
    // For views without a click handler, findRequiredViewAsType does the lookup and the cast in
    // one call.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right, "field 'mRight' and method 'onViewClicked'");
    target.mRight = Utils.castView(view, R.id.top_right, "field 'mRight'", TextView.class);
    view7f0800a5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAccountAmount = Utils.findRequiredViewAsType(source, R.id.a_account_amount, "field 'mAccountAmount'", TextView.class);
    target.mSeparateAccount = Utils.findRequiredViewAsType(source, R.id.a_separate_account, "field 'mSeparateAccount'", TextView.class);
    target.mIntegralAccount = Utils.findRequiredViewAsType(source, R.id.a_integral_account, "field 'mIntegralAccount'", TextView.class);
    target.mGameIntegral = Utils.findRequiredViewAsType(source, R.id.a_game_integral, "field 'mGameIntegral'", TextView.class);
    target.mActiveIntegral = Utils.findRequiredViewAsType(source, R.id.a_active_integral, "field 'mActiveIntegral'", TextView.class);
    target.mTradeAmount = Utils.findRequiredViewAsType(source, R.id.a_trade_amount, "field 'mTradeAmount'", TextView.class);
    target.mUseAmount = Utils.findRequiredViewAsType(source, R.id.a_use_amount, "field 'mUseAmount'", TextView.class);
    target.mAmountFrozen = Utils.findRequiredViewAsType(source, R.id.a_amount_frozen, "field 'mAmountFrozen'", TextView.class);
    target.mDesirableAmount = Utils.findRequiredViewAsType(source, R.id.a_desirable_amount, "field 'mDesirableAmount'", TextView.class);
    target.mMarketValue = Utils.findRequiredViewAsType(source, R.id.a_market_value, "field 'mMarketValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind throws here instead of failing on the nulled view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so no code may use them once unbind has run.
    target.topBack = null;
    target.topTitle = null;
    target.mRight = null;
    target.mAccountAmount = null;
    target.mSeparateAccount = null;
    target.mIntegralAccount = null;
    target.mGameIntegral = null;
    target.mActiveIntegral = null;
    target.mTradeAmount = null;
    target.mUseAmount = null;
    target.mAmountFrozen = null;
    target.mDesirableAmount = null;
    target.mMarketValue = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    view7f0800a3.setOnClickListener(null);
    view7f0800a3 = null;
    view7f0800a5.setOnClickListener(null);
    view7f0800a5 = null;
  }
}
