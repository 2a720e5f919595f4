/*
 * Connects AdoptRecordListActivity's annotated fields to views found under the given root, wires
 * the back arrow to onViewClicked through a debouncing click listener, and undoes all of it in
 * unbind. The one-argument constructor uses the window's decor view as the root, so it must run
 * after setContentView.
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

public class AdoptRecordListActivity_ViewBinding implements Unbinder {
    private AdoptRecordListActivity target;

    /**
     * Kept so that unbind can detach the click listener from the back arrow.
     */
    private View topBackView;

    @UiThread
    public AdoptRecordListActivity_ViewBinding(AdoptRecordListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AdoptRecordListActivity_ViewBinding(final AdoptRecordListActivity target, View source) {
        this.target = target;

        View view;
        // Throws with the quoted description if the layout has no view with this id.
        view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Throws if the view is missing or is not of the expected type.
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AdoptRecordListActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mRecyclerView = null;

        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
