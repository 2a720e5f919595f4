/*
 * Binds the nine views of ReturnSendActivity's layout to its fields and releases them again, as a
 * butterknife Unbinder. Construction fills every field, so the activity can use them as soon as
 * binding returns; unbind() nulls the same fields and the stored target, and throws if called a
 * second time.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.TestListView;

public class ReturnSendActivity_ViewBinding implements Unbinder {
  private ReturnSendActivity target;

  @UiThread
  public ReturnSendActivity_ViewBinding(ReturnSendActivity target) {
    // The decor view spans the whole window, so binding through this constructor requires
    // setContentView to have run, as ReturnSendActivity.onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnSendActivity_ViewBinding(ReturnSendActivity target, View source) {
    this.target = target;

    target.mListView = Utils.findRequiredViewAsType(source, R.id.ors_product_list, "field 'mListView'", TestListView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.ors_order_id, "field 'mOrderId'", TextView.class);
    target.mSellAddress = Utils.findRequiredViewAsType(source, R.id.ors_sell_address, "field 'mSellAddress'", TextView.class);
    target.mMyAddress = Utils.findRequiredViewAsType(source, R.id.ors_my_address, "field 'mMyAddress'", TextView.class);
    target.mLlAddress = Utils.findRequiredViewAsType(source, R.id.ors_ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mSelectCom = Utils.findRequiredViewAsType(source, R.id.ors_select_com, "field 'mSelectCom'", TextView.class);
    // mLogisticsNumber and mDesc are bound as EditText, matching the field types the activity
    // reads text from; a view of another class under these ids fails the lookup.
    target.mLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.ors_wuliu_num, "field 'mLogisticsNumber'", EditText.class);
    target.mDesc = Utils.findRequiredViewAsType(source, R.id.ors_et_des, "field 'mDesc'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.ors_submit, "field 'mSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnSendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target reference before nulling its fields releases the activity and makes any
    // later call hit the check above.
    this.target = null;

    target.mListView = null;
    target.mOrderId = null;
    target.mSellAddress = null;
    target.mMyAddress = null;
    target.mLlAddress = null;
    target.mSelectCom = null;
    target.mLogisticsNumber = null;
    target.mDesc = null;
    target.mSubmit = null;
  }
}
