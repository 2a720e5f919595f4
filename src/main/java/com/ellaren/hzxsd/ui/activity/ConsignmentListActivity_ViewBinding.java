/*
 * Binds ConsignmentListActivity's view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view; the two-argument
 * one searches any given root. Each lookup is required and typed, so a missing id or a view of
 * another class fails during construction instead of leaving a null field.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.UpMarqueeView;

public class ConsignmentListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks bindings that have already been
   * cleared.
   */
  private ConsignmentListActivity target;

  @UiThread
  public ConsignmentListActivity_ViewBinding(ConsignmentListActivity target) {
    // The decor view is the window's root, so the layout must already be set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsignmentListActivity_ViewBinding(ConsignmentListActivity target, View source) {
    this.target = target;

    // The quoted field name appears in the error raised when the view is missing or has the wrong
    // type.
    target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'topBack'", ImageView.class);
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.apspl_all_view, "field 'mTopView'", LinearLayout.class);
    target.mComprehensive = Utils.findRequiredViewAsType(source, R.id.apspl_comprehensive, "field 'mComprehensive'", TextView.class);
    target.mPriceRank = Utils.findRequiredViewAsType(source, R.id.apspl_price_ranking, "field 'mPriceRank'", TextView.class);
    target.mTpright = Utils.findRequiredViewAsType(source, R.id.tp_right_tv, "field 'mTpright'", TextView.class);
    target.mNoticeRe = Utils.findRequiredViewAsType(source, R.id.m_notice_re, "field 'mNoticeRe'", RelativeLayout.class);
    target.mAdoptNoticeView = Utils.findRequiredViewAsType(source, R.id.m_adopt_notice_view, "field 'mAdoptNoticeView'", UpMarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsignmentListActivity target = this.target;
    // A second unbind finds target null and throws, because the field is cleared before the views
    // are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views, so they are not held after unbinding.
    target.topBack = null;
    target.topTitle = null;
    target.mRecyclerView = null;
    target.mTopView = null;
    target.mComprehensive = null;
    target.mPriceRank = null;
    target.mTpright = null;
    target.mNoticeRe = null;
    target.mAdoptNoticeView = null;
  }
}
