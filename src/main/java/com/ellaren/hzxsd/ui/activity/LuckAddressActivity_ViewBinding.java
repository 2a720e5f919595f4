/*
 * Binds LuckAddressActivity's seven view fields from the source view and routes the back,
 * choose-address and submit clicks to its single onViewClicked through debounced listeners. The
 * three clicked views are kept in this object, because two of them have no field on the activity
 * and unbind needs all three to detach the listeners. The constructor must run on a hierarchy that
 * already contains every id, since each lookup is required and throws on a missing id or wrong
 * type. unbind may run only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class LuckAddressActivity_ViewBinding implements Unbinder {
    /**
     * Cleared in unbind; null here marks the binding as already released.
     */
    private LuckAddressActivity target;

    private View topBackView;
    private View chooseAddressView;
    private View submitView;

    /**
     * Looks up views from the window's decor view, so setContentView must have run first.
     */
    @UiThread
    public LuckAddressActivity_ViewBinding(LuckAddressActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LuckAddressActivity_ViewBinding(final LuckAddressActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
        target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.mNoAddress = Utils.findRequiredViewAsType(source, R.id.m_no_address, "field 'mNoAddress'", TextView.class);
        target.mHaveAddress = Utils.findRequiredViewAsType(source, R.id.m_have_address, "field 'mHaveAddress'", LinearLayout.class);
        target.mAddressName = Utils.findRequiredViewAsType(source, R.id.m_address_name, "field 'mAddressName'", TextView.class);
        target.mAddressPhone = Utils.findRequiredViewAsType(source, R.id.m_address_phone, "field 'mAddressPhone'", TextView.class);
        target.mAddressDetail = Utils.findRequiredViewAsType(source, R.id.m_address_detail, "field 'mAddressDetail'", TextView.class);
        // Choose-address and submit only need a listener, so they are looked up without a cast and
        // kept only in this object.
        view = Utils.findRequiredView(source, R.id.i_go_choose_address, "method 'onViewClicked'");
        chooseAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.m_submit, "method 'onViewClicked'");
        submitView = view;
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
        LuckAddressActivity target = this.target;
        // A repeated unbind throws here, before touching the already-null view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBack = null;
        target.topTitle = null;
        target.mNoAddress = null;
        target.mHaveAddress = null;
        target.mAddressName = null;
        target.mAddressPhone = null;
        target.mAddressDetail = null;

        // Listeners are removed through these references because, for two of the views, they are
        // the only way to reach them.
        topBackView.setOnClickListener(null);
        topBackView = null;
        chooseAddressView.setOnClickListener(null);
        chooseAddressView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
