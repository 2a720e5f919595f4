/*
 * Connects the views of a TabProductListActivity layout to its fields and sends clicks on two of
 * them to its onViewClicked handler, then undoes both in unbind. The constructor looks up each
 * view by id under the source view. It stores the title, the right-hand text view and the recycler
 * view on the target. It keeps the two clickable views in its own fields so unbind can detach
 * their listeners later. unbind may run only once; a second call throws.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class TabProductListActivity_ViewBinding implements Unbinder {
  private TabProductListActivity target;

  /**
   * Held so unbind can remove this view's click listener; the target also holds the same view as
   * topRightTv.
   */
  private View viewTopRightTv;

  /**
   * The top_back view has no field on the target, so this reference is the only way to reach it
   * when unbinding.
   */
  private View viewTopBack;

  @UiThread
  public TabProductListActivity_ViewBinding(TabProductListActivity target) {
    // The one-argument form searches the whole window by using its decor view as the root for
    // every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TabProductListActivity_ViewBinding(final TabProductListActivity target, View source) {
    this.target = target;

    View view;
    target.mTopTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTittle'", TextView.class);
    // Looked up once as a plain View so the same instance serves both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'topRightTv' and method 'onViewClicked'");
    target.topRightTv = Utils.castView(view, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    viewTopRightTv = view;
    // DebouncingOnClickListener calls doClick, which passes the clicked view on so onViewClicked
    // can tell the two sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.top_back, "method 'onViewClicked'");
    viewTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabProductListActivity target = this.target;
    // The target is cleared before anything else, so a repeated unbind fails here instead of
    // touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopTittle = null;
    target.topRightTv = null;
    target.mRecyclerView = null;

    // Detaching the listeners drops the anonymous classes that hold the target, so the views no
    // longer reference the activity.
    viewTopRightTv.setOnClickListener(null);
    viewTopRightTv = null;
    viewTopBack.setOnClickListener(null);
    viewTopBack = null;
  }
}
