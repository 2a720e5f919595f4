/*
 * Connects MapTreesListActivity's back button, title and recycler fields to views in its layout,
 * and sends back-button clicks to onViewClicked. unbind clears the fields and the listener. The
 * one-argument constructor searches the whole window, so setContentView must run first.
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

public class MapTreesListActivity_ViewBinding implements Unbinder {
    private MapTreesListActivity target;

    /**
     * Kept so unbind can still remove the click listener after mBack has been cleared.
     */
    private View topBackView;

    @UiThread
    public MapTreesListActivity_ViewBinding(MapTreesListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MapTreesListActivity_ViewBinding(final MapTreesListActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the layout lacks this id, and castView throws if the view is not an
        // ImageView.
        view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
        topBackView = view;
        // The debouncing listener filters rapid repeat clicks before calling the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MapTreesListActivity target = this.target;
        // unbind may run only once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mRecyclerView = null;

        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
