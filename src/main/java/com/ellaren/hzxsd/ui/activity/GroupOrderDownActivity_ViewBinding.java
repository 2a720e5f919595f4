/*
 * Binds the views of a GroupOrderDownActivity layout to that activity's fields and sends clicks on
 * four of them to the activity's onViewClicked. The constructor looks up every view by id under a
 * root view, then stores each clickable view in a private field. unbind() later detaches those
 * listeners and nulls the activity's fields. The constructor must run once before unbind(), and
 * unbind() may run only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class GroupOrderDownActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); a null value here is how unbind() detects a
   * second call.
   */
  private GroupOrderDownActivity target;

  /**
   * Clickable views are kept here only so that unbind() can remove their click listeners; the
   * other bound views need no such reference.
   */
  private View view2131232852;

  private View view2131231965;

  private View view2131232110;

  private View view2131232196;

  @UiThread
  public GroupOrderDownActivity_ViewBinding(GroupOrderDownActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // window; the activity's content view must already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupOrderDownActivity_ViewBinding(final GroupOrderDownActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string appears
    // in that error; castView then checks that the view is an ImageView before assigning it.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    view2131232852 = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated taps, so a double tap
    // produces a single onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share this one handler, so onViewClicked has to tell them apart
        // by the id of the view it receives.
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType combines the lookup and the type check for views that need no click
    // listener.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.mAddressName = Utils.findRequiredViewAsType(source, R.id.m_address_name, "field 'mAddressName'", TextView.class);
    target.mAddressPhone = Utils.findRequiredViewAsType(source, R.id.m_address_phone, "field 'mAddressPhone'", TextView.class);
    target.mAddressDetail = Utils.findRequiredViewAsType(source, R.id.m_address_detail, "field 'mAddressDetail'", TextView.class);
    target.mHaveAddress = Utils.findRequiredViewAsType(source, R.id.m_have_address, "field 'mHaveAddress'", LinearLayout.class);
    target.mNoAddress = Utils.findRequiredViewAsType(source, R.id.m_no_address, "field 'mNoAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.i_go_choose_address, "field 'mGoChooseAddress' and method 'onViewClicked'");
    target.mGoChooseAddress = Utils.castView(view, R.id.i_go_choose_address, "field 'mGoChooseAddress'", RelativeLayout.class);
    view2131231965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from its id here: mRecyclerview is bound to m_pro_list.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.m_pro_list, "field 'mRecyclerview'", NRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.i_shop_invoice, "field 'mShopInvoice' and method 'onViewClicked'");
    target.mShopInvoice = Utils.castView(view, R.id.i_shop_invoice, "field 'mShopInvoice'", CheckBox.class);
    view2131232110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.m_submit_orders, "field 'mSubmitOrders' and method 'onViewClicked'");
    target.mSubmitOrders = Utils.castView(view, R.id.m_submit_orders, "field 'mSubmitOrders'", Button.class);
    view2131232196 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // mAllMoneyTx is bound to the id m_all_momey, spelled as it is in the resource.
    target.mAllMoneyTx = Utils.findRequiredViewAsType(source, R.id.m_all_momey, "field 'mAllMoneyTx'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupOrderDownActivity target = this.target;
    // A second unbind() finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a failure partway through still leaves this binding
    // marked as cleared.
    this.target = null;

    target.topBack = null;
    target.topTitle = null;
    target.mAddressName = null;
    target.mAddressPhone = null;
    target.mAddressDetail = null;
    target.mHaveAddress = null;
    target.mNoAddress = null;
    target.mGoChooseAddress = null;
    target.mRecyclerview = null;
    target.mShopInvoice = null;
    target.mSubmitOrders = null;
    target.mAllMoneyTx = null;

    // Removing each listener drops the anonymous listener that holds the activity, so the views no
    // longer keep it reachable.
    view2131232852.setOnClickListener(null);
    view2131232852 = null;
    view2131231965.setOnClickListener(null);
    view2131231965 = null;
    view2131232110.setOnClickListener(null);
    view2131232110 = null;
    view2131232196.setOnClickListener(null);
    view2131232196 = null;
  }
}
