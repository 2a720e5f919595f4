/*
 * Connects TradeDealSummaryActivity's three view fields to their views by id, taking the views
 * from the window's decor view when only the activity is given. unbind sets those fields back to
 * null and drops the target.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class TradeDealSummaryActivity_ViewBinding  implements Unbinder {
    private TradeDealSummaryActivity target;

    @UiThread
    public TradeDealSummaryActivity_ViewBinding (TradeDealSummaryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeDealSummaryActivity_ViewBinding (TradeDealSummaryActivity target, View source) {
        this.target = target;

        // Each lookup fails with the quoted field description if the id is absent or the view has
        // another type.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tr_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
        target.topBack = Utils.findRequiredViewAsType(source, R.id.top_back,"field 'topBack'", ImageView.class);
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title,"field 'topTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind( ) {
        TradeDealSummaryActivity target = this.target;
        // target also serves as the bound flag: null means unbind has already run, so a second
        // call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView =null;
        target.topBack =null;
        target.topTitle =null;
    }
}
