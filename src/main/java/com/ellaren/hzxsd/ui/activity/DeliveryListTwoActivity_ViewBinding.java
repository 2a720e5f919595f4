/*
 * Connects DeliveryListTwoActivity's bound view fields and its onViewClicked handler to views in
 * its layout, and disconnects them on unbind. The constructor finds each required view by id and
 * casts it to its field type, and gives top_back, top_right and to_recharge a debouncing listener
 * that forwards clicks to the activity. Those three views are kept in view7f080854, view7f080859
 * and view7f08084c so that unbind can remove their listeners.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class DeliveryListTwoActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which uses it to detect that the binding was already released.
     */
    private DeliveryListTwoActivity target;

    private View view7f080854;
    private View view7f080859;
    private View view7f08084c;

    @UiThread
    public DeliveryListTwoActivity_ViewBinding(DeliveryListTwoActivity target) {
        // Looks inside the window's decor view, so setContentView must run before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DeliveryListTwoActivity_ViewBinding(final DeliveryListTwoActivity target, View source) {
        this.target = target;

        View view;
        // The lookup throws if the id is missing; the description text is used in that error.
        view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
        target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
        view7f080854 = view;
        // The debouncing listener drops rapid repeat clicks before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.mTopView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'mTopView'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.top_right, "field 'mRightImage' and method 'onViewClicked'");
        target.mRightImage = Utils.castView(view, R.id.top_right, "field 'mRightImage'", ImageView.class);
        view7f080859 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.nRecyclerView = Utils.findRequiredViewAsType(source, R.id.n_recycler_view, "field 'nRecyclerView'", NRecyclerView.class);
        // This view has only a click binding and no field, so it is kept just for unbind.
        view = Utils.findRequiredView(source, R.id.to_recharge, "method 'onViewClicked'");
        view7f08084c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        DeliveryListTwoActivity target = this.target;
        // Calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields releases its hold on the views.
        target.topBack = null;
        target.topTitle = null;
        target.mTopView = null;
        target.mRightImage = null;
        target.nRecyclerView = null;

        // Removing listeners breaks the path from each view back to the activity.
        view7f080854.setOnClickListener(null);
        view7f080854 = null;
        view7f080859.setOnClickListener(null);
        view7f080859 = null;
        view7f08084c.setOnClickListener(null);
        view7f08084c = null;
    }
}
