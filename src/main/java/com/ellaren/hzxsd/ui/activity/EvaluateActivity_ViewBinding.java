/*
 * Assigns EvaluateActivity's seven @BindView fields from the views found by id under a root view,
 * and unbind sets them back to null. ButterKnife.bind(this) in onCreate leads to the one-argument
 * constructor.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.MyGridView;

public class EvaluateActivity_ViewBinding implements Unbinder {
  private EvaluateActivity target;

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target) {
    // Uses the window's decor view as the root, so it only works after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateActivity_ViewBinding(EvaluateActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type. The quoted string
    // names the field in that error.
    target.mProImg = Utils.findRequiredViewAsType(source, R.id.ev_img, "field 'mProImg'", ImageView.class);
    target.mRatDesc = Utils.findRequiredViewAsType(source, R.id.ev_rb_des, "field 'mRatDesc'", RatingBar.class);
    target.mRatLogistics = Utils.findRequiredViewAsType(source, R.id.ev_logistics_service, "field 'mRatLogistics'", RatingBar.class);
    target.mSellService = Utils.findRequiredViewAsType(source, R.id.ev_send_service, "field 'mSellService'", RatingBar.class);
    target.mDes = Utils.findRequiredViewAsType(source, R.id.ev_des, "field 'mDes'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.ev_submit, "field 'mSubmit'", Button.class);
    target.mGdUpLoadView = Utils.findRequiredViewAsType(source, R.id.ev_upload_grid, "field 'mGdUpLoadView'", MyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateActivity target = this.target;
    // unbind may run once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProImg = null;
    target.mRatDesc = null;
    target.mRatLogistics = null;
    target.mSellService = null;
    target.mDes = null;
    target.mSubmit = null;
    target.mGdUpLoadView = null;
  }
}
