/*
 * Wires TransferMemberListActivity's widgets into its fields by id and routes clicks on three of
 * them to the activity's onViewClicked. The constructor finds and casts each view, and for the
 * clickable ones also keeps the view in a field and attaches a debounced listener. unbind may run
 * once: it nulls the activity reference and every bound field, then detaches those three listeners
 * through the kept views.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class TransferMemberListActivity_ViewBinding implements Unbinder {
  private TransferMemberListActivity target;

  /**
   * Kept only so unbind can remove the listener from the top_back view; the next two fields do the
   * same for mReset and mSure.
   */
  private View view2131231954;

  private View view2131232582;

  private View view2131232583;

  @UiThread
  public TransferMemberListActivity_ViewBinding(TransferMemberListActivity target) {
    // Searches the window's decor view, so every id below must exist somewhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferMemberListActivity_ViewBinding(final TransferMemberListActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws an exception naming the field and method if the id is absent, instead of leaving the
    // field null.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    view2131231954 = view;
    // Passes the clicked view on, so the one handler shared by all three views can branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.t_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.m_reset, "field 'mReset' and method 'onViewClicked'");
    target.mReset = Utils.castView(view, R.id.m_reset, "field 'mReset'", TextView.class);
    view2131232582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.m_sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, R.id.m_sure, "field 'mSure'", TextView.class);
    view2131232583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferMemberListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mReset = null;
    target.mName = null;
    target.mSure = null;
    target.mPhone = null;

    // Dropping the listeners keeps these views from holding the activity through the anonymous
    // classes.
    view2131231954.setOnClickListener(null);
    view2131231954 = null;
    view2131232582.setOnClickListener(null);
    view2131232582 = null;
    view2131232583.setOnClickListener(null);
    view2131232583 = null;
  }
}
