/*
 * Connects GroupBuyingDetailEvaluateFragment's five annotated fields to views in the inflated
 * layout and clears them again. The constructor looks each id up in source. unbind nulls the
 * fields and the stored target, so a second call throws.
 */
package com.ellaren.hzxsd.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class GroupBuyingDetailEvaluateFragment_ViewBinding implements Unbinder {
    private GroupBuyingDetailEvaluateFragment target;

    @UiThread
    public GroupBuyingDetailEvaluateFragment_ViewBinding(GroupBuyingDetailEvaluateFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another class; the
        // string names the field in that message.
        target.mAll = Utils.findRequiredViewAsType(source, R.id.m_all, "field 'mAll'", TextView.class);
        target.mGood = Utils.findRequiredViewAsType(source, R.id.m_good, "field 'mGood'", TextView.class);
        target.mMiddle = Utils.findRequiredViewAsType(source, R.id.m_middle, "field 'mMiddle'", TextView.class);
        target.mBad = Utils.findRequiredViewAsType(source, R.id.m_bad, "field 'mBad'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupBuyingDetailEvaluateFragment target = this.target;
        // A null target means unbind already ran, which is reported rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's network callbacks test mRecyclerView for null to tell that this has run.
        target.mAll = null;
        target.mGood = null;
        target.mMiddle = null;
        target.mBad = null;
        target.mRecyclerView = null;
    }
}
