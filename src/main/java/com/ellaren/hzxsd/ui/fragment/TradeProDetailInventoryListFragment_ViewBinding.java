/*
 * Connects the inventory list fragment to its layout: the constructor looks up the list view and
 * the empty-state text by id in the inflated view, checks their types, and stores them in the
 * fragment's fields.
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

public class TradeProDetailInventoryListFragment_ViewBinding implements Unbinder {
  private TradeProDetailInventoryListFragment target;

  @UiThread
  public TradeProDetailInventoryListFragment_ViewBinding(TradeProDetailInventoryListFragment target,
      View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.ftpdi_listview, "field 'mListView'", TestListView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.ftpdi_empty_tx, "field 'mEmptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeProDetailInventoryListFragment target = this.target;
    // A second unbind throws because target is nulled on the first; after unbinding, the
    // fragment's view fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mListView = null;
    target.mEmptyText = null;
  }
}
