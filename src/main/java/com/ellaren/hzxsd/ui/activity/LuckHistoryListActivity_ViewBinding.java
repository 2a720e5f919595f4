/*
 * Connects LuckHistoryListActivity's view fields to views in its layout and sends back-button
 * clicks to its onViewClicked handler, then undoes both in unbind. The one-argument constructor
 * searches the whole window, so the activity's content view must already be set. unbind may run
 * only once.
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

public class LuckHistoryListActivity_ViewBinding implements Unbinder {
    private LuckHistoryListActivity target;

    /**
     * Kept so unbind can still detach the click listener after the target's own field has been
     * cleared.
     */
    private View topBackView;

    @UiThread
    public LuckHistoryListActivity_ViewBinding(LuckHistoryListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LuckHistoryListActivity_ViewBinding(final LuckHistoryListActivity target, View source) {
        this.target = target;

        View view;
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
        // The back view is looked up once, then stored as an ImageView and given the listener. A
        // missing id or a wrong view type throws, and the quoted text names the field in the
        // error.
        view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
        target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
        topBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LuckHistoryListActivity target = this.target;
        // A second unbind call throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.topBack = null;
        target.topTitle = null;

        topBackView.setOnClickListener(null);
        topBackView = null;
    }
}
