/*
 * Connects MarketPaymentActivity to its layout by finding each annotated view under a root view,
 * casting it and storing it in the matching activity field. Each of the five clickable views also
 * gets a debounced click listener that forwards to onViewClicked. Those five views are kept in
 * this class's own view fields so that unbind can later detach their listeners. unbind clears the
 * activity's view fields and those listeners, and works only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class MarketPaymentActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings were already cleared.
     */
    private MarketPaymentActivity target;

    /**
     * Each of these holds one clickable view so that unbind can remove the listener set on it.
     */
    private View view2131232852;
    private View view2131231778;
    private View view2131232218;
    private View view2131231760;
    private View view2131232164;

    @UiThread
    public MarketPaymentActivity_ViewBinding(MarketPaymentActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs, as onCreate does before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketPaymentActivity_ViewBinding(final MarketPaymentActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description when the id is absent from the layout,
        // and castView fails in the same way when the view is not an ImageView.
        view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
        target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
        view2131232852 = view;
        // The debounced listener passes the clicked view through, so onViewClicked can switch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are only looked up and cast, and no copy is kept here.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.m_pay_money, "field 'mPayMoney'", TextView.class);
        target.mOrderNum = Utils.findRequiredViewAsType(source, R.id.m_order_num, "field 'mOrderNum'", TextView.class);
        target.mBanlanceMoney = Utils.findRequiredViewAsType(source, R.id.m_banlance_money, "field 'mBanlanceMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.m_banlance_checkbox, "field 'mBanlanceCheckbox' and method 'onViewClicked'");
        target.mBanlanceCheckbox = Utils.castView(view, R.id.m_banlance_checkbox, "field 'mBanlanceCheckbox'", CheckBox.class);
        view2131231778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_wechat_checkbox, "field 'mWechatCheckbox' and method 'onViewClicked'");
        target.mWechatCheckbox = Utils.castView(view, R.id.m_wechat_checkbox, "field 'mWechatCheckbox'", CheckBox.class);
        view2131232218 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_alipay_checkbox, "field 'mAlipayCheckbox' and method 'onViewClicked'");
        target.mAlipayCheckbox = Utils.castView(view, R.id.m_alipay_checkbox, "field 'mAlipayCheckbox'", CheckBox.class);
        view2131231760 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_submit, "field 'mSubmit' and method 'onViewClicked'");
        target.mSubmit = Utils.castView(view, R.id.m_submit, "field 'mSubmit'", Button.class);
        view2131232164 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MarketPaymentActivity target = this.target;
        // A second unbind throws instead of silently clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBack = null;
        target.topTitle = null;
        target.mPayMoney = null;
        target.mOrderNum = null;
        target.mBanlanceMoney = null;
        target.mBanlanceCheckbox = null;
        target.mWechatCheckbox = null;
        target.mAlipayCheckbox = null;
        target.mSubmit = null;

        // Removing the listeners lets the views drop the anonymous listeners, each of which holds
        // the activity.
        view2131232852.setOnClickListener(null);
        view2131232852 = null;
        view2131231778.setOnClickListener(null);
        view2131231778 = null;
        view2131232218.setOnClickListener(null);
        view2131232218 = null;
        view2131231760.setOnClickListener(null);
        view2131231760 = null;
        view2131232164.setOnClickListener(null);
        view2131232164 = null;
    }
}
