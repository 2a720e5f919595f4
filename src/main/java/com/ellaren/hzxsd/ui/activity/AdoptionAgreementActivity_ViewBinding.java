/*
 * Binds AdoptionAgreementActivity's back arrow, title and WebView from the given root, and sends
 * back-arrow clicks to onViewClicked through a debouncing listener; unbind reverses both. The
 * one-argument constructor uses the decor view, so the layout must be set first.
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

public class AdoptionAgreementActivity_ViewBinding implements Unbinder {
    private AdoptionAgreementActivity target;

    /**
     * Held so unbind can clear the listener after the target reference has been dropped.
     */
    private View topBackView;

    @UiThread
    public AdoptionAgreementActivity_ViewBinding(AdoptionAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdoptionAgreementActivity_ViewBinding(final AdoptionAgreementActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
        target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
        topBackView = view;
        // The debouncing listener ignores rapid repeated clicks, so quick taps do not call
        // onViewClicked more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        // Throws if the layout lacks m_webview or it is not a WebView.
        target.mWebview = Utils.findRequiredViewAsType(source, R.id.m_webview, "field 'mWebview'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdoptionAgreementActivity target = this.target;
        // The first unbind nulls target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBack = null;
        target.topTitle = null;
        target.mWebview = null;

        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
