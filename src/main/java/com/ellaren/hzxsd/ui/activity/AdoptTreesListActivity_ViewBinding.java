/*
 * Assigns AdoptTreesListActivity's three view fields from the given root, sends back-arrow clicks
 * to onViewClicked through a debouncing listener, and in unbind clears both the fields and the
 * listener. The one-argument constructor takes the window's decor view as the root, so the content
 * view must already be set.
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

public class AdoptTreesListActivity_ViewBinding implements Unbinder {
    private AdoptTreesListActivity target;

    private View topBackView;

    @UiThread
    public AdoptTreesListActivity_ViewBinding(AdoptTreesListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdoptTreesListActivity_ViewBinding(final AdoptTreesListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
        // Stored separately so unbind can remove the listener after the target's fields are
        // nulled.
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
        // Each required lookup throws with its quoted field description if the id is missing or
        // the view has another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdoptTreesListActivity target = this.target;
        // target also serves as the bound flag, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mRecyclerView = null;

        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
