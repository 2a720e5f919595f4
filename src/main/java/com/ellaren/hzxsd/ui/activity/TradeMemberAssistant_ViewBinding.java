/*
 * Connects the trade assistant screen's fields to its views and its back-arrow click handler. The
 * constructor finds the back arrow, title and switch by id and stores them in the activity's
 * fields. It also routes back-arrow clicks to onViewClicked. unbind clears the fields, detaches
 * that click listener and can run only once.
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
import com.suke.widget.SwitchButton;

/**
 * TradeMemberAssistant_ViewBinding.
 */

public class TradeMemberAssistant_ViewBinding implements Unbinder {
  private TradeMemberAssistant target;

  /**
   * Kept so unbind can remove the click listener installed on the back arrow.
   */
  private View topBackView;

  @UiThread
  public TradeMemberAssistant_ViewBinding(TradeMemberAssistant target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeMemberAssistant_ViewBinding(final TradeMemberAssistant target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click binding, so a missing back arrow fails
    // binding with a message naming both.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    topBackView = view;
    // ButterKnife's debouncing listener drops clicks that arrive before the previous one has been
    // handled, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mSwitchButton = Utils.findRequiredViewAsType(source, R.id.switch_button, "field 'mSwitchButton'", SwitchButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeMemberAssistant target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mSwitchButton = null;

    // Removing the listener releases its reference to the activity, which the anonymous class
    // captured through target.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
