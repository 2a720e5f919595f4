/*
 * Binds AdoptRecordAddActivity's fields to the views in its layout and routes taps on the back,
 * submit and add-video views to onViewClicked. The constructors run after the layout is set, since
 * every lookup is required. unbind reverses the work by nulling the fields and removing the three
 * listeners, and it may run only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.MyGridView;

public class AdoptRecordAddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private AdoptRecordAddActivity target;

  /**
   * The back view, kept only so unbind can remove its click listener.
   */
  private View view7f080854;

  /**
   * The submit view, kept for unbind.
   */
  private View view7f0805a8;

  /**
   * The add-video view, kept for unbind.
   */
  private View view7f080406;

  @UiThread
  public AdoptRecordAddActivity_ViewBinding(AdoptRecordAddActivity target) {
    // Searches from the window's decor view, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdoptRecordAddActivity_ViewBinding(final AdoptRecordAddActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws, naming the field and method, when the id is missing from the
    // layout or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view7f080854 = view;
    // DebouncingOnClickListener drops taps that arrive while an earlier tap is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mProCode = Utils.findRequiredViewAsType(source, R.id.m_pro_code, "field 'mProCode'", TextView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.m_pro_name, "field 'mProName'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_add_list, "field 'mRecyclerView'", RecyclerView.class);
    target.mProTime = Utils.findRequiredViewAsType(source, R.id.m_pro_time, "field 'mProTime'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", EditText.class);
    target.mGdUpLoadView = Utils.findRequiredViewAsType(source, R.id.upload_grid, "field 'mGdUpLoadView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.m_sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, R.id.m_sure, "field 'mSure'", TextView.class);
    view7f0805a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_add_video, "field 'mAddVideo' and method 'onViewClicked'");
    target.mAddVideo = Utils.castView(view, R.id.m_add_video, "field 'mAddVideo'", ImageView.class);
    view7f080406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mUploadGridSet = Utils.findRequiredViewAsType(source, R.id.upload_grid_set, "field 'mUploadGridSet'", TextView.class);
    target.mAddVideoSet = Utils.findRequiredViewAsType(source, R.id.m_add_video_set, "field 'mAddVideoSet'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdoptRecordAddActivity target = this.target;
    // A second call throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mProCode = null;
    target.mProName = null;
    target.mRecyclerView = null;
    target.mProTime = null;
    target.mName = null;
    target.mGdUpLoadView = null;
    target.mSure = null;
    target.mAddVideo = null;
    target.mUploadGridSet = null;
    target.mAddVideoSet = null;

    // Removing the listeners drops their references back to the activity.
    view7f080854.setOnClickListener(null);
    view7f080854 = null;
    view7f0805a8.setOnClickListener(null);
    view7f0805a8 = null;
    view7f080406.setOnClickListener(null);
    view7f080406 = null;
  }
}
