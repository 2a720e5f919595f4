/*
 * Wires MemberListActivity's views: starting from a root view, it looks up each required view by
 * id, casts it into the activity's field, and hooks the back, reset and confirm views to the
 * activity's onViewClicked through debounced listeners. Those three clicked views are also held
 * here so unbind can later detach their listeners. Binding needs the layout to be inflated
 * already. Unbind can run only once; after that, target is null and a second call throws.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.nrecyclerview.NRecyclerView;
import com.ellaren.hzxsd.R;

public class MemberListActivity_ViewBinding implements Unbinder {
    private MemberListActivity target;

    private View view2131232852;
    private View view2131232109;
    private View view2131232168;

    @UiThread
    public MemberListActivity_ViewBinding(MemberListActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberListActivity_ViewBinding(final MemberListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, with this description, when the id is absent from source. A
        // layout missing top_back therefore fails at bind time rather than later.
        view = Utils.findRequiredView(source, R.id.top_back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.top_back, "field 'mBack'", ImageView.class);
        view2131232852 = view;
        // Routes clicks through ButterKnife's debouncing wrapper, which suppresses rapid repeat
        // clicks before it calls onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTitle'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.t_recycler_view, "field 'mRecyclerView'", NRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.m_reset, "field 'mReset' and method 'onViewClicked'");
        target.mReset = Utils.castView(view, R.id.m_reset, "field 'mReset'", TextView.class);
        view2131232109 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mName = Utils.findRequiredViewAsType(source, R.id.m_name, "field 'mName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.m_sure, "field 'mSure' and method 'onViewClicked'");
        target.mSure = Utils.castView(view, R.id.m_sure, "field 'mSure'", TextView.class);
        view2131232168 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.m_phone, "field 'mPhone'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MemberListActivity target = this.target;
        // This guard makes unbind one-shot: target is cleared first, so a repeated call throws
        // instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mTitle = null;
        target.mRecyclerView = null;
        target.mReset = null;
        target.mName = null;
        target.mSure = null;
        target.mPhone = null;

        // Listeners are removed from the stored views, not from the target fields that were just
        // nulled, so these references must outlive the field clearing above.
        view2131232852.setOnClickListener(null);
        view2131232852 = null;
        view2131232109.setOnClickListener(null);
        view2131232109 = null;
        view2131232168.setOnClickListener(null);
        view2131232168 = null;
    }
}
