/*
 * Connects CapitalFlowListActivity's view fields to its layout and routes back-button clicks to
 * onViewClicked. The constructor finds topBack, topTitle and nRecyclerView by id and type,
 * searching from the window's decor view unless a root is given. It keeps the back view in
 * topBackView so that unbind can remove its click listener after clearing the activity's fields;
 * unbind works only once.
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

public class CapitalFlowListActivity_ViewBinding implements Unbinder {
    private CapitalFlowListActivity target;

    /**
     * Kept separately because unbind must reach this view to detach its listener after the
     * activity fields are nulled.
     */
    private View topBackView;

    @UiThread
    public CapitalFlowListActivity_ViewBinding(CapitalFlowListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CapitalFlowListActivity_ViewBinding(final CapitalFlowListActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing id reports both in the
        // exception.
        view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
        target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
        topBackView = view;
        // The debouncing listener drops a click that follows another too closely, so rapid taps
        // call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.nRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'nRecyclerView'", NRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CapitalFlowListActivity target = this.target;
        // Calling unbind twice throws, since target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBack = null;
        target.topTitle = null;
        target.nRecyclerView = null;

        // Detaching the listener stops the view from calling onViewClicked on an activity that has
        // been unbound.
        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
