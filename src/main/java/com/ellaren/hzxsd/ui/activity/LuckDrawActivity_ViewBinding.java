/*
 * Binds LuckDrawActivity's views and clicks. The constructor looks up each required view in the
 * source view, casts it into the activity's field, and routes clicks on the back and history views
 * to onViewClicked through DebouncingOnClickListener. unbind reverses all of this and may run only
 * once.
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

import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.ellaren.hzxsd.R;

public class LuckDrawActivity_ViewBinding implements Unbinder {
  private LuckDrawActivity target;

  /**
   * Kept so that unbind can detach the back view's click listener.
   */
  private View view2131232852;

  private View view2131232859;

  @UiThread
  public LuckDrawActivity_ViewBinding(LuckDrawActivity target) {
    // Binds against the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckDrawActivity_ViewBinding(final LuckDrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the text names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view2131232852 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.top_right_tv, "field 'topRightTv' and method 'onViewClicked'");
    target.topRightTv = Utils.castView(view, R.id.top_right_tv, "field 'topRightTv'", TextView.class);
    view2131232859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wheelSurfView2 = Utils.findRequiredViewAsType(source, R.id.wheelSurfView2, "field 'wheelSurfView2'", WheelSurfView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDrawActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.topRightTv = null;
    target.wheelSurfView2 = null;

    view2131232852.setOnClickListener(null);
    view2131232852 = null;
    view2131232859.setOnClickListener(null);
    view2131232859 = null;
  }
}
