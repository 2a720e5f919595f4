/*
 * Connects AdoptProfitListActivity to its layout by finding the back button, the title and the
 * n_recycler_view list by id, and storing them in the activity's fields. Back-button taps are
 * routed to onViewClicked through a debouncing listener. unbind nulls those fields and detaches
 * the listener, and calling it a second time throws.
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

public class AdoptProfitListActivity_ViewBinding implements Unbinder {
  private AdoptProfitListActivity target;

  /**
   * Kept so that unbind can detach the click listener set on the back button.
   */
  private View topBackView;

  @UiThread
  public AdoptProfitListActivity_ViewBinding(AdoptProfitListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptProfitListActivity_ViewBinding(final AdoptProfitListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    // castView fails with the quoted field name if the view found is not an ImageView.
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    topBackView = view;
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
    AdoptProfitListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;

    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
