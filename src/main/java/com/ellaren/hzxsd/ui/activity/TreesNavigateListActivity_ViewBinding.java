/*
 * Binds TreesNavigateListActivity's back button, title and recycler fields to the inflated layout,
 * and releases them on unbind. Lookups through Utils throw when a required id is absent or has
 * another type. The back button's debouncing listener forwards taps to onViewClicked.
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

public class TreesNavigateListActivity_ViewBinding implements Unbinder {
    private TreesNavigateListActivity target;

    private View topBackView;

    @UiThread
    public TreesNavigateListActivity_ViewBinding(TreesNavigateListActivity target) {
        // The decor view is the search root, so binding must follow setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TreesNavigateListActivity_ViewBinding(final TreesNavigateListActivity target, View source) {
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
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TreesNavigateListActivity target = this.target;
        // target doubles as the bound flag: null means unbind already ran, and a repeat call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mRecyclerView = null;

        // Clearing the listener breaks the view's link back to the activity.
        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
