/*
 * Connects TreesCuringLogActivity's annotated fields and its back-button handler to views in the
 * inflated layout, and undoes that on unbind. The constructor looks up each required view by id,
 * casts it to the field's type and stores it on the activity. unbind clears those fields and the
 * listener so the views can be released.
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

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class TreesCuringLogActivity_ViewBinding implements Unbinder {
    private TreesCuringLogActivity target;

    private View topBackView;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set.
     */
    @UiThread
    public TreesCuringLogActivity_ViewBinding(TreesCuringLogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TreesCuringLogActivity_ViewBinding(final TreesCuringLogActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
        topBackView = view;
        // Debouncing listener that forwards taps to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.acl_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TreesCuringLogActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mRecyclerView = null;

        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
