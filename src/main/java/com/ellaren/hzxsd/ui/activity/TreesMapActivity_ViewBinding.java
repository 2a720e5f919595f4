/*
 * Attaches TreesMapActivity's back button, title and frame fields to views from its layout, and
 * detaches them on unbind. Each required view is found by id, checked against the expected class
 * and assigned to the activity. The back button also gets a debouncing listener that forwards to
 * onViewClicked.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.TreesFrameLayout;

public class TreesMapActivity_ViewBinding implements Unbinder {
    private TreesMapActivity target;

    private View topBackView;

    @UiThread
    public TreesMapActivity_ViewBinding(TreesMapActivity target) {
        // Searches the decor view, which holds the layout set in onCreate before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TreesMapActivity_ViewBinding(final TreesMapActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
        target.mFrame = Utils.findRequiredViewAsType(source, R.id.m_frame, "field 'mFrame'", TreesFrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TreesMapActivity target = this.target;
        // Guards against unbinding twice, because target becomes null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mFrame = null;

        // Removing the listener drops its reference to the activity before the view field is
        // cleared.
        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
