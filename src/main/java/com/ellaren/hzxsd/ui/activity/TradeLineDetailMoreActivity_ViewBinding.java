/*
 * Assigns the seven annotated view fields of TradeLineDetailMoreActivity by looking each id up
 * under a root view, and sets them back to null on unbind.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TradeLineDetailMoreActivity_ViewBinding implements Unbinder {
  private TradeLineDetailMoreActivity target;

  @UiThread
  public TradeLineDetailMoreActivity_ViewBinding(TradeLineDetailMoreActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TradeLineDetailMoreActivity_ViewBinding(TradeLineDetailMoreActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // another type, so a layout mismatch surfaces at bind time.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.tldm_listview, "field 'mListView'", ListView.class);
    target.mEmptyText = Utils.findRequiredViewAsType(source, R.id.tldm_empty_tx, "field 'mEmptyText'", RelativeLayout.class);
    target.mRG = Utils.findRequiredViewAsType(source, R.id.tldm_rg, "field 'mRG'", RadioGroup.class);
    target.mTvTab2 = Utils.findRequiredViewAsType(source, R.id.tldm_tab2, "field 'mTvTab2'", TextView.class);
    target.mTvTab3 = Utils.findRequiredViewAsType(source, R.id.tldm_tab3, "field 'mTvTab3'", TextView.class);
    target.mTvTab4 = Utils.findRequiredViewAsType(source, R.id.tldm_tab4, "field 'mTvTab4'", TextView.class);
    target.mTvTab5 = Utils.findRequiredViewAsType(source, R.id.tldm_tab5, "field 'mTvTab5'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TradeLineDetailMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw at the check above instead of running
    // again.
    this.target = null;

    target.mListView = null;
    target.mEmptyText = null;
    target.mRG = null;
    target.mTvTab2 = null;
    target.mTvTab3 = null;
    target.mTvTab4 = null;
    target.mTvTab5 = null;
  }
}
