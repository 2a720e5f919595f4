/*
 * Connects the product list screen's fields to its views and releases them again. The constructor
 * looks up the category recycler, both product lists, the header row, its scroll container, the
 * list's parent scroll view and the empty-state text by id. It assigns each one to the activity's
 * matching annotated field. unbind nulls the same fields so the activity no longer holds its
 * views.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.SyncHorizontalScrollView;
import com.ellaren.hzxsd.view.TestListView;

/**
 * TradeListActivity_ViewBinding.
 */

public class TradeListActivity_ViewBinding implements Unbinder {
  private TradeListActivity target;

  @UiThread
  public TradeListActivity_ViewBinding(TradeListActivity target) {
    // Without an explicit source view, the lookups run against the activity window's decor view,
    // which contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeListActivity_ViewBinding(TradeListActivity target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field if the id is absent or the
    // view is of another class. A layout change that drops one of these ids therefore breaks
    // binding at start-up.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mcr_recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.leftListView = Utils.findRequiredViewAsType(source, R.id.ftl_left_listview, "field 'leftListView'", TestListView.class);
    target.contentListView = Utils.findRequiredViewAsType(source, R.id.ftl_right_listview, "field 'contentListView'", TestListView.class);
    target.mLlTopTitle = Utils.findRequiredViewAsType(source, R.id.ftl_ll_top_tab, "field 'mLlTopTitle'", LinearLayout.class);
    target.contentHorsv = Utils.findRequiredViewAsType(source, R.id.ftl_content_horsv, "field 'contentHorsv'", SyncHorizontalScrollView.class);
    target.mListParent = Utils.findRequiredViewAsType(source, R.id.flt_list_parent, "field 'mListParent'", ScrollView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.ftl_empty_tx, "field 'mEmptyText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeListActivity target = this.target;
    // Clearing target first makes unbind a one-time call; a second call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.leftListView = null;
    target.contentListView = null;
    target.mLlTopTitle = null;
    target.contentHorsv = null;
    target.mListParent = null;
    target.mEmptyText = null;
  }
}
