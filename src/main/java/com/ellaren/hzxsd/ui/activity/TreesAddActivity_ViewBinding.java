/*
 * Connects TreesAddActivity's fields to the views of its layout, and later disconnects them. The
 * one-argument constructor searches the window's decor view, while the two-argument one takes any
 * root. For each id it looks up the view and casts it, failing at once on a missing id or a wrong
 * type. The two clickable views are also kept here so that unbind can remove their listeners.
 * unbind may run once; a second call throws.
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

/**
 * Binds the views of TreesAddActivity and sends the back and submit clicks to onViewClicked.
 */
public class TreesAddActivity_ViewBinding implements Unbinder {
  private TreesAddActivity target;

  private View topBackView;

  private View mSureView;

  @UiThread
  public TreesAddActivity_ViewBinding(TreesAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TreesAddActivity_ViewBinding(final TreesAddActivity target, View source) {
    this.target = target;

    View view;
    // Lookup and cast are split, rather than done with findRequiredViewAsType, because the raw
    // View is also needed to attach the listener and to be kept in topBackView.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    topBackView = view;
    // DebouncingOnClickListener ignores a further click until the first has been handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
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
    TreesAddActivity target = this.target;
    // target doubles as the bound flag. It is nulled before anything else, so any later unbind
    // throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mContent = null;
    target.mGdUpLoadView = null;
    target.mSure = null;

    // The kept views drop their listeners, so they no longer reach the activity through the
    // anonymous listener's captured target.
    topBackView.setOnClickListener(null);
    topBackView = null;
    mSureView.setOnClickListener(null);
    mSureView = null;
  }
}
