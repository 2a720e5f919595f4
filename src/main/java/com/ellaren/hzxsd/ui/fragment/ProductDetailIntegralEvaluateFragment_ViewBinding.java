/*
 * Butter Knife binding for the evaluation fragment: the constructor, reached through
 * ButterKnife.bind in onCreateView, looks up the four tab views and the recycler in the inflated
 * layout and stores them in the fragment's fields, and unbind, called from onDestroyView, clears
 * them again.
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

public class ProductDetailIntegralEvaluateFragment_ViewBinding implements Unbinder {
    private ProductDetailIntegralEvaluateFragment target;

    @UiThread
    public ProductDetailIntegralEvaluateFragment_ViewBinding(ProductDetailIntegralEvaluateFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is of another type; the quoted field name is
        // used in that error message.
        target.mAll = Utils.findRequiredViewAsType(source, R.id.m_all, "field 'mAll'", TextView.class);
        target.mGood = Utils.findRequiredViewAsType(source, R.id.m_good, "field 'mGood'", TextView.class);
        target.mMiddle = Utils.findRequiredViewAsType(source, R.id.m_middle, "field 'mMiddle'", TextView.class);
        target.mBad = Utils.findRequiredViewAsType(source, R.id.m_bad, "field 'mBad'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.m_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductDetailIntegralEvaluateFragment target = this.target;
        // Unbinding a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAll = null;
        target.mGood = null;
        target.mMiddle = null;
        target.mBad = null;
        // The fragment's network callbacks check for this null to skip updates after the view is
        // gone.
        target.mRecyclerView = null;
    }
}
