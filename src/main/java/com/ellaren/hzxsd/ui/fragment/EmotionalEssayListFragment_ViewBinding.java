/*
 * Connects the recycler view field of EmotionalEssayListFragment to the view with id
 * aam_recycler_view, using ButterKnife's required lookup, which fails at bind time if that view is
 * missing. unbind sets the field back to null and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class EmotionalEssayListFragment_ViewBinding implements Unbinder {
  private EmotionalEssayListFragment target;

  @UiThread
  public EmotionalEssayListFragment_ViewBinding(EmotionalEssayListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.aam_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmotionalEssayListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
