/*
 * Assigns the twenty-one view fields of TradeLineDetailMoreDetailActivity by looking each id up
 * under a root view, and sets each of them back to null on unbind. The first constructor supplies
 * the window's decor view as that root, and the second does the lookups. Once unbind has run, the
 * binding keeps no reference to the activity, and a repeated call throws.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TradeLineDetailMoreDetailActivity_ViewBinding implements Unbinder {
  private TradeLineDetailMoreDetailActivity target;

  @UiThread
  public TradeLineDetailMoreDetailActivity_ViewBinding(TradeLineDetailMoreDetailActivity target) {
    // The decor view covers the whole window, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeLineDetailMoreDetailActivity_ViewBinding(TradeLineDetailMoreDetailActivity target,
      View source) {
    this.target = target;

    // The eight label views; a missing id or a view of another type fails here with an exception
    // naming the field.
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tlmdl_text_one, "field 'mTvOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tlmdl_text_two, "field 'mTvTwo'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tlmdl_text_three, "field 'mTvThree'", TextView.class);
    target.mTvFour = Utils.findRequiredViewAsType(source, R.id.tlmdl_text_four, "field 'mTvFour'", TextView.class);
    target.mTvFive = Utils.findRequiredViewAsType(source, R.id.tlmdl_text_five, "field 'mTvFive'", TextView.class);
    target.mTvSix = Utils.findRequiredViewAsType(source, R.id.tlmdl_text_six, "field 'mTvSix'", TextView.class);
    target.mTvSeven = Utils.findRequiredViewAsType(source, R.id.tlmdl_text_seven, "field 'mTvSeven'", TextView.class);
    target.mTvEight = Utils.findRequiredViewAsType(source, R.id.tlmdl_text_eight, "field 'mTvEight'", TextView.class);
    target.mTvValName = Utils.findRequiredViewAsType(source, R.id.tlmdl_val_name, "field 'mTvValName'", TextView.class);
    target.mTvValCode = Utils.findRequiredViewAsType(source, R.id.tlmdl_val_code, "field 'mTvValCode'", TextView.class);
    // The eight value views, matched to the labels above by their number words.
    target.mTvValOne = Utils.findRequiredViewAsType(source, R.id.tlmdl_val_one, "field 'mTvValOne'", TextView.class);
    target.mTvValTwo = Utils.findRequiredViewAsType(source, R.id.tlmdl_val_two, "field 'mTvValTwo'", TextView.class);
    target.mTvValThree = Utils.findRequiredViewAsType(source, R.id.tlmdl_val_three, "field 'mTvValThree'", TextView.class);
    target.mTvValFour = Utils.findRequiredViewAsType(source, R.id.tlmdl_val_four, "field 'mTvValFour'", TextView.class);
    target.mTvValFive = Utils.findRequiredViewAsType(source, R.id.tlmdl_val_five, "field 'mTvValFive'", TextView.class);
    target.mTvValSix = Utils.findRequiredViewAsType(source, R.id.tlmdl_val_six, "field 'mTvValSix'", TextView.class);
    target.mTvValSeven = Utils.findRequiredViewAsType(source, R.id.tlmdl_val_seven, "field 'mTvValSeven'", TextView.class);
    target.mTvValEight = Utils.findRequiredViewAsType(source, R.id.tlmdl_val_eight, "field 'mTvValEight'", TextView.class);
    // The separators are looked up as plain View with no type check, because the setters only
    // change their visibility.
    target.mViewEight = Utils.findRequiredView(source, R.id.view_eight, "field 'mViewEight'");
    target.mViewNine = Utils.findRequiredView(source, R.id.view_nine, "field 'mViewNine'");
    target.mViewTen = Utils.findRequiredView(source, R.id.view_ten, "field 'mViewTen'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeLineDetailMoreDetailActivity target = this.target;
    // The guard makes a second unbind throw rather than silently null the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target before clearing the fields is what arms that guard for the next call.
    this.target = null;

    // Clearing every field stops the activity from keeping references to views after unbind.
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvThree = null;
    target.mTvFour = null;
    target.mTvFive = null;
    target.mTvSix = null;
    target.mTvSeven = null;
    target.mTvEight = null;
    target.mTvValName = null;
    target.mTvValCode = null;
    target.mTvValOne = null;
    target.mTvValTwo = null;
    target.mTvValThree = null;
    target.mTvValFour = null;
    target.mTvValFive = null;
    target.mTvValSix = null;
    target.mTvValSeven = null;
    target.mTvValEight = null;
    target.mViewEight = null;
    target.mViewNine = null;
    target.mViewTen = null;
  }
}
