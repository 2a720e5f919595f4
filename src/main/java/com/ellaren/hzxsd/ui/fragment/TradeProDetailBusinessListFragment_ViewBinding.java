/*
 * Fills the fragment's list view, empty-state text and buyer/seller header text from the inflated
 * layout; each view must exist with the given type. unbind nulls all three fields and forgets the
 * target, so a second call throws IllegalStateException. After unbinding, any code touching these
 * views must cope with null.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.TestListView;

public class TradeProDetailBusinessListFragment_ViewBinding implements Unbinder {
  private TradeProDetailBusinessListFragment target;

  @UiThread
  public TradeProDetailBusinessListFragment_ViewBinding(TradeProDetailBusinessListFragment target,
      View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.ftpdb_listview, "field 'mListView'", TestListView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.ftpdb_empty_tx, "field 'mEmptyText'", TextView.class);
    target.mTvSellBuy = Utils.findRequiredViewAsType(source, R.id.ftpdb_sell_buy, "field 'mTvSellBuy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeProDetailBusinessListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyText = null;
    target.mTvSellBuy = null;
  }
}
