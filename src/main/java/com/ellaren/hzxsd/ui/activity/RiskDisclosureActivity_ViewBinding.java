/*
 * Binds the back button, title and WebView of RiskDisclosureActivity to their fields. A click on
 * the back button is sent to onViewClicked. unbind nulls all three fields, removes the click
 * listener and drops the activity reference, and a repeated call throws.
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

public class RiskDisclosureActivity_ViewBinding implements Unbinder {
    private RiskDisclosureActivity target;

    private View topBackView;

    @UiThread
    public RiskDisclosureActivity_ViewBinding(RiskDisclosureActivity target) {
        // With only the activity given, the views are searched for under its window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RiskDisclosureActivity_ViewBinding(final RiskDisclosureActivity target, View source) {
        this.target = target;

        View view;
        // A layout without this id makes the lookup throw at bind time, and the description string
        // names the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
        target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
        topBackView = view;
        // Repeated taps arriving while a click is still being handled are dropped, so
        // onViewClicked sees a single click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.m_webview, "field 'mWebview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RiskDisclosureActivity target = this.target;
        // Once the first unbind has cleared the target, any later call fails here instead of
        // nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBack = null;
        target.topTitle = null;
        target.mWebview = null;

        // The listener is removed last, after the fields are cleared, so the back button no longer
        // keeps the activity reachable.
        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
