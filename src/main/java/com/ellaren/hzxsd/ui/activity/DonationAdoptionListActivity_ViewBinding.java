/*
 * Binds DonationAdoptionListActivity's back button, title and recycler view by id, and forwards
 * back-button clicks to its onViewClicked. The fields must be set before the activity uses them,
 * so the binding is created during ButterKnife.bind. unbind reverses both steps and can succeed
 * only once.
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

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class DonationAdoptionListActivity_ViewBinding implements Unbinder {
  private DonationAdoptionListActivity target;

  /**
   * Keeps the back button view so unbind can remove the click listener it attached.
   */
  private View view2131230837;

  @UiThread
  public DonationAdoptionListActivity_ViewBinding(DonationAdoptionListActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DonationAdoptionListActivity_ViewBinding(final DonationAdoptionListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    view2131230837 = view;
    // The clicked view is passed on unchanged, and onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DonationAdoptionListActivity target = this.target;
    // A second unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;

    view2131230837.setOnClickListener(null);
    view2131230837 = null;
  }
}
