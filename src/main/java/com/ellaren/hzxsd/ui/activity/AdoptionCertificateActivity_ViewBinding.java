/*
 * Links the three fields of AdoptionCertificateActivity to views found by id under a root view.
 * Taps on the back button go to onViewClicked through a debouncing listener, and unbind clears
 * every reference again.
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

public class AdoptionCertificateActivity_ViewBinding implements Unbinder {
  private AdoptionCertificateActivity target;

  private View topBackClickView;

  @UiThread
  public AdoptionCertificateActivity_ViewBinding(AdoptionCertificateActivity target) {
    // Without an explicit root, the search runs over the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptionCertificateActivity_ViewBinding(AdoptionCertificateActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    // Kept so that unbind can detach the click listener later.
    topBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptionCertificateActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mRecyclerView = null;

    // Removing the listener drops the anonymous class, which holds the captured activity.
    topBackClickView.setOnClickListener(null);
    topBackClickView = null;
  }
}
