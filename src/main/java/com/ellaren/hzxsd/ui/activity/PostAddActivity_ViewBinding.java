/*
 * Finds the form's seven views by id and stores them in the activity's fields. It routes clicks on
 * the back and confirm views to onViewClicked through debouncing listeners. It also keeps its own
 * references to those two clickable views, so that unbind can detach their listeners after
 * clearing the fields. unbind works once and throws IllegalStateException if called again.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.MyGridView;
import com.suke.widget.SwitchButton;

public class PostAddActivity_ViewBinding implements Unbinder {
  private PostAddActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener after the activity's field has
   * been cleared.
   */
  private View topBackView;

  private View mSureView;

  @UiThread
  public PostAddActivity_ViewBinding(PostAddActivity target) {
    // Without an explicit root, the ids are searched in the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostAddActivity_ViewBinding(final PostAddActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up untyped first because the raw view is also needed for the listener and
    // for topBackView, and castView then checks its type.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    topBackView = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap on
    // confirm does not normally call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.m_tittle, "field 'mTittle'", EditText.class);
    target.mSetPrivate = Utils.findRequiredViewAsType(source, R.id.m_set_private, "field 'mSetPrivate'", SwitchButton.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", EditText.class);
    target.mGdUpLoadView = Utils.findRequiredViewAsType(source, R.id.upload_grid, "field 'mGdUpLoadView'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.m_sure, "field 'mSure' and method 'onViewClicked'");
    target.mSure = Utils.castView(view, R.id.m_sure, "field 'mSure'", TextView.class);
    mSureView = view;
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
    PostAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mTittle = null;
    target.mSetPrivate = null;
    target.mContent = null;
    target.mGdUpLoadView = null;
    target.mSure = null;

    // Detaching the listeners stops the views from calling into the activity after unbinding.
    topBackView.setOnClickListener(null);
    topBackView = null;
    mSureView.setOnClickListener(null);
    mSureView = null;
  }
}
