/*
 * ButterKnife binding for AdoptPeopleListFragment. The constructor looks up the recycler by id in
 * the given view and sets the fragment's field; unbind nulls it, which the fragment's response
 * callback checks.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class AdoptPeopleListFragment_ViewBinding implements Unbinder {
  private AdoptPeopleListFragment target;

  @UiThread
  public AdoptPeopleListFragment_ViewBinding(AdoptPeopleListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.aal_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptPeopleListFragment target = this.target;
    // Throws on a repeat call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
