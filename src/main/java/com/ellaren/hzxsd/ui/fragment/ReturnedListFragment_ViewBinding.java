/*
 * Finds the c_recycler_view list in the fragment's inflated layout and stores it in mRecyclerView;
 * unbind clears that field again, so late network callbacks in the fragment see null. The
 * constructor must come before unbind, and unbind may run only once.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class ReturnedListFragment_ViewBinding implements Unbinder {
    private ReturnedListFragment target;

    @UiThread
    public ReturnedListFragment_ViewBinding(final ReturnedListFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.c_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnedListFragment target = this.target;
        // A second unbind throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
