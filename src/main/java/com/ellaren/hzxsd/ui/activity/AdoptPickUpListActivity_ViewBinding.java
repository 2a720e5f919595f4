/*
 * Connects AdoptPickUpListActivity to its layout. The constructor looks up each required view by
 * id in the window's decor view, or in a given root, and stores it in the activity's matching
 * field. It also makes the back button call onViewClicked through a debouncing listener. unbind
 * reverses this by clearing the fields and the click listener, and it may run only once.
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

public class AdoptPickUpListActivity_ViewBinding implements Unbinder {
  private AdoptPickUpListActivity target;

  /**
   * Kept so that unbind can detach the click listener set on the back button.
   */
  private View topBackView;

  @UiThread
  public AdoptPickUpListActivity_ViewBinding(AdoptPickUpListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptPickUpListActivity_ViewBinding(final AdoptPickUpListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
    topBackView = view;
    // The debouncing listener ignores a click that arrives while a previous one is still being
    // handled, so finish is not re-entered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view has
    // another type.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    target.mRightTv = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mRightTv'", TextView.class);
    target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptPickUpListActivity target = this.target;
    // A second call throws instead of silently doing nothing.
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
