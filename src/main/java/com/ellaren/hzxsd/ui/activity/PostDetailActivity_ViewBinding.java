/*
 * Connects the activity's view fields and click handler to its layout. The constructor looks up
 * each required view by id in the source view, casts it to the field's type and stores it in the
 * activity, and for the six clickable views it attaches a debouncing listener that forwards to
 * onViewClicked. Those six views are also kept in fields so that unbind can detach their
 * listeners. unbind clears the activity reference, every bound field and every listener, and may
 * run only once.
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

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.TouchWebView;

import razerdp.github.com.widget.PhotoContents;

public class PostDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private PostDetailActivity target;

  /**
   * Each of these six fields keeps one clickable view so unbind can remove its listener after the
   * activity's fields are cleared.
   */
  private View view7f080854;

  private View view7f08085c;

  private View view7f08030d;

  private View view7f080208;

  private View view7f080270;

  private View view7f08085b;

  @UiThread
  public PostDetailActivity_ViewBinding(PostDetailActivity target) {
    // Uses the window's decor view as the source, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostDetailActivity_ViewBinding(PostDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing view throws at once; the description string names both the field and the click
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view7f080854 = view;
    // The debouncing listener collapses rapid repeated taps into one onViewClicked call, so one
    // burst of taps sends one request or opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step and not kept for unbinding.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_share, "field 'mShare' and method 'onViewClicked'");
    target.mShare = Utils.castView(view, R.id.top_share, "field 'mShare'", TextView.class);
    view7f08085c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.m_tittle, "field 'mTittle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.i_tree_name, "field 'mTreeName' and method 'onViewClicked'");
    target.mTreeName = Utils.castView(view, R.id.i_tree_name, "field 'mTreeName'", TextView.class);
    view7f08030d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.i_adopters, "field 'mAdopters' and method 'onViewClicked'");
    target.mAdopters = Utils.castView(view, R.id.i_adopters, "field 'mAdopters'", TextView.class);
    view7f080208 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mAdoptImage = Utils.findRequiredViewAsType(source, R.id.i_adopt_image, "field 'mAdoptImage'", ImageView.class);
    target.mThumbsNum = Utils.findRequiredViewAsType(source, R.id.i_thumbs_num_tx, "field 'mThumbsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.i_image_thumbs, "field 'mImageThumbs' and method 'onViewClicked'");
    target.mImageThumbs = Utils.castView(view, R.id.i_image_thumbs, "field 'mImageThumbs'", ImageView.class);
    view7f080270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mClick = Utils.findRequiredViewAsType(source, R.id.i_m_click, "field 'mClick'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
    target.mClass = Utils.findRequiredViewAsType(source, R.id.m_class, "field 'mClass'", TextView.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.m_webview, "field 'mWebview'", TouchWebView.class);
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'mTopRightTv' and method 'onViewClicked'");
    target.mTopRightTv = Utils.castView(view, R.id.top_right_tv, "field 'mTopRightTv'", TextView.class);
    view7f08085b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mImageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'mImageContainer'", PhotoContents.class);
  }

  /**
   * Subclasses that override unbind must call this one; a second call throws because target is
   * already null.
   */
  @CallSuper
  @Override
  public void unbind() {
    PostDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mShare = null;
    target.mTittle = null;
    target.mTreeName = null;
    target.mAdopters = null;
    target.mAdoptImage = null;
    target.mThumbsNum = null;
    target.mImageThumbs = null;
    target.mClick = null;
    target.mTime = null;
    target.mClass = null;
    target.mWebview = null;
    target.mTopRightTv = null;
    target.mImageContainer = null;

    // Removing each listener stops the views from holding listeners that still refer to the
    // activity.
    view7f080854.setOnClickListener(null);
    view7f080854 = null;
    view7f08085c.setOnClickListener(null);
    view7f08085c = null;
    view7f08030d.setOnClickListener(null);
    view7f08030d = null;
    view7f080208.setOnClickListener(null);
    view7f080208 = null;
    view7f080270.setOnClickListener(null);
    view7f080270 = null;
    view7f08085b.setOnClickListener(null);
    view7f08085b = null;
  }
}
