/*
 * Connects MarketEntryAgreementActivity's back button, title and WebView fields to views in its
 * layout, and forwards back-button clicks to onViewClicked. unbind detaches everything again. The
 * one-argument constructor looks through the window's decor view, so the content view must be set
 * before binding.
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

public class MarketEntryAgreementActivity_ViewBinding implements Unbinder {
    private MarketEntryAgreementActivity target;

    /**
     * Kept apart from topBack so the click listener can still be removed after the field is
     * cleared.
     */
    private View topBackView;

    @UiThread
    public MarketEntryAgreementActivity_ViewBinding(MarketEntryAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MarketEntryAgreementActivity_ViewBinding(final MarketEntryAgreementActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout has no such id, and the message names the field and method that
        // need it.
        view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
        target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
        topBackView = view;
        // Clicks reach the activity through a listener that filters rapid repeats.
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
        MarketEntryAgreementActivity target = this.target;
        // Calling unbind a second time throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBack = null;
        target.topTitle = null;
        target.mWebview = null;

        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
