/*
 * Binds TransferProcessListActivity's header and list views by id from a root view and sends
 * clicks on the back and right-hand text views to onViewClicked. Each clickable view is also kept
 * in a field so that unbind, which may run only once, can remove its listener after nulling the
 * activity's fields.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class TransferProcessListActivity_ViewBinding implements Unbinder {
  private TransferProcessListActivity target;

  private View view2131231954;

  private View view2131231958;

  @UiThread
  public TransferProcessListActivity_ViewBinding(TransferProcessListActivity target) {
    // Defaults the search root to the window's decor view, so every id must be in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferProcessListActivity_ViewBinding(final TransferProcessListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field if the layout lacks this id, rather than leaving it
    // null.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    view2131231954 = view;
    // Both listeners forward the view itself, and onViewClicked picks the action by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'mRightTv' and method 'onViewClicked'");
    target.mRightTv = Utils.castView(view, R.id.top_right_tv, "field 'mRightTv'", TextView.class);
    view2131231958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", RelativeLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferProcessListActivity target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRightTv = null;
    target.mTopView = null;
    target.mRecyclerView = null;

    // Removing the listeners keeps the views from holding the activity through the anonymous
    // classes.
    view2131231954.setOnClickListener(null);
    view2131231954 = null;
    view2131231958.setOnClickListener(null);
    view2131231958 = null;
  }
}
