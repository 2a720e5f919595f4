/*
 * Binds c_recycler_view from the inflated layout into mRecyclerView of ReturnedListTwoFragment and
 * clears it in unbind, which the fragment calls in onDestroyView so pending request callbacks find
 * the field null. unbind may run only once.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class ReturnedListTwoFragment_ViewBinding implements Unbinder {
    private ReturnedListTwoFragment target;

    @UiThread
    public ReturnedListTwoFragment_ViewBinding(final ReturnedListTwoFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.c_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReturnedListTwoFragment target = this.target;
        // A second call throws here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
    }
}
