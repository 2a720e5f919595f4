/*
 * Assigns the list activity's view fields by looking up their ids, connects the back button to
 * onViewClicked, and reverses all of this in unbind. The one-argument constructor searches the
 * window's decor view, and unbind may be called only once.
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

public class AdoptAssetsListActivity_ViewBinding implements Unbinder {
  private AdoptAssetsListActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back button.
   */
  private View topBackView;

  @UiThread
  public AdoptAssetsListActivity_ViewBinding(AdoptAssetsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptAssetsListActivity_ViewBinding(final AdoptAssetsListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the given description, if the layout has no view with this
    // id.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    topBackView = view;
    // The debouncing listener lets rapid repeated taps reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mRightTv'", TextView.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptAssetsListActivity target = this.target;
    // A second call fails instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTitle = null;
    target.mRecyclerView = null;
    target.mRightTv = null;
    target.mTopView = null;

    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
