/*
 * Connects the six @BindView fields of AdoptPeopleActivity to their views by id and clears them
 * again on unbind. The one-argument constructor searches the activity's decor view, so it works
 * only after setContentView. Each lookup fails with the quoted field name if a view is missing or
 * has the wrong type.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class AdoptPeopleActivity_ViewBinding implements Unbinder {
  private AdoptPeopleActivity target;

  @UiThread
  public AdoptPeopleActivity_ViewBinding(AdoptPeopleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptPeopleActivity_ViewBinding(AdoptPeopleActivity target, View source) {
    this.target = target;

    target.mBack = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBack'", ImageView.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
    target.mHead = Utils.findRequiredViewAsType(source, R.id.p_head, "field 'mHead'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", TextView.class);
    target.mPersonalProfile = Utils.findRequiredViewAsType(source, R.id.m_personal_profile, "field 'mPersonalProfile'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptPeopleActivity target = this.target;
    // unbind may run only once; the target reference is dropped first, so a second call throws
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBack = null;
    target.mTittle = null;
    target.mHead = null;
    target.mName = null;
    target.mPersonalProfile = null;
    target.mRecyclerView = null;
  }
}
