/*
 * Connects each @BindView field of BiddingHallActivity to its view in the layout and clears those
 * fields again on unbind. The constructor looks up every id under the given root view and casts it
 * to the field's type. unbind nulls every field and may run only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class BiddingHallActivity_ViewBinding implements Unbinder {
  private BiddingHallActivity target;

  @UiThread
  public BiddingHallActivity_ViewBinding(BiddingHallActivity target) {
    // Uses the window's decor view as the lookup root, so every id in the activity's content is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BiddingHallActivity_ViewBinding(BiddingHallActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType raises an error when the id is missing or has the wrong view type.
    // The quoted description names the field in that error.
    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mRightTv'", TextView.class);
    target.auctionName = Utils.findRequiredViewAsType(source, R.id.abh_auction_name, "field 'auctionName'", TextView.class);
    target.auctionCode = Utils.findRequiredViewAsType(source, R.id.abh_auction_code, "field 'auctionCode'", TextView.class);
    target.accessionStatus = Utils.findRequiredViewAsType(source, R.id.abh_accession_status, "field 'accessionStatus'", TextView.class);
    target.tradeName = Utils.findRequiredViewAsType(source, R.id.abh_trade_name, "field 'tradeName'", TextView.class);
    target.preparedDate = Utils.findRequiredViewAsType(source, R.id.abh_prepared_date, "field 'preparedDate'", TextView.class);
    target.custName = Utils.findRequiredViewAsType(source, R.id.abh_cust_name, "field 'custName'", TextView.class);
    target.addAudit = Utils.findRequiredViewAsType(source, R.id.add_audit, "field 'addAudit'", TextView.class);
    target.checkModeDesc = Utils.findRequiredViewAsType(source, R.id.abh_check_mode_desc, "field 'checkModeDesc'", TextView.class);
    target.auctionDesc = Utils.findRequiredViewAsType(source, R.id.abh_auction_desc, "field 'auctionDesc'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.abh_auction_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BiddingHallActivity target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer refers to the activity once
    // unbind runs.
    this.target = null;

    target.mBack = null;
    target.mTopTitle = null;
    target.mRightTv = null;
    target.auctionName = null;
    target.auctionCode = null;
    target.accessionStatus = null;
    target.tradeName = null;
    target.preparedDate = null;
    target.custName = null;
    target.addAudit = null;
    target.checkModeDesc = null;
    target.auctionDesc = null;
    target.mRecyclerView = null;
  }
}
