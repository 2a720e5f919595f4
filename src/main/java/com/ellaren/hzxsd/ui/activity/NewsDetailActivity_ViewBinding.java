/*
 * Binds the views of a NewsDetailActivity's layout to the activity's fields and sends clicks on
 * three of them to its onViewClicked method. The constructor looks up each view under a root view,
 * which is the window's decor view when none is given, and assigns it to the target. The three
 * clickable views are also kept in this object's own fields, so that unbind can remove their
 * listeners. unbind can run only once, because it clears target and a second call then throws.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  private NewsDetailActivity target;

  private View view2131287175;

  private View view2131287179;

  private View view2131287180;

  @UiThread
  public NewsDetailActivity_ViewBinding(NewsDetailActivity target) {
    // Searches from the decor view, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailActivity_ViewBinding(final NewsDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if source has no view with this id, so a layout without top_back
    // fails here at bind time rather than leaving topBack null.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    // Kept so that unbind can remove the click listener it sets next.
    view2131287175 = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is bound to a field only, with no listener, so no reference to it is kept here.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'mRiggtTV' and method 'onViewClicked'");
    target.mRiggtTV = Utils.castView(view, R.id.top_right_tv, "field 'mRiggtTV'", TextView.class);
    view2131287180 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.m_tittle, "field 'mTittle'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mClass = Utils.findRequiredViewAsType(source, R.id.m_class, "field 'mClass'", TextView.class);
    target.mThumbsNum = Utils.findRequiredViewAsType(source, R.id.i_thumbs_num_tx, "field 'mThumbsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.i_image_thumbs, "field 'mImageThumbs' and method 'onViewClicked'");
    target.mImageThumbs = Utils.castView(view, R.id.i_image_thumbs, "field 'mImageThumbs'", ImageView.class);
    view2131287179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.m_webview, "field 'mWebview'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target and then nulls the field, so a second unbind call hits the check and throws
    // instead of clearing the fields twice.
    NewsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mRiggtTV = null;
    target.mTittle = null;
    target.mTime = null;
    target.mClass = null;
    target.mThumbsNum = null;
    target.mImageThumbs = null;
    target.mWebview = null;

    // Removing the listeners means the views no longer hold the anonymous listeners that refer to
    // the activity.
    view2131287175.setOnClickListener(null);
    view2131287175 = null;
    view2131287180.setOnClickListener(null);
    view2131287180 = null;
    view2131287179.setOnClickListener(null);
    view2131287179 = null;
  }
}
