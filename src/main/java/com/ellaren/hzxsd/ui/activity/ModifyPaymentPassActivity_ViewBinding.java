/*
 * Binds ModifyPaymentPassActivity's views from a root view, including the old-password row
 * container and the forgot link that the activity toggles. Clicks on back, submit and the forgot
 * link go to onViewClicked through debounced listeners. Those three views are also stored so
 * unbind can remove their listeners after nulling the activity's fields; unbind works once only.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ModifyPaymentPassActivity_ViewBinding implements Unbinder {
    private ModifyPaymentPassActivity target;

    private View view2131232852;
    private View view2131232251;
    private View view2131232246;

    @UiThread
    public ModifyPaymentPassActivity_ViewBinding(ModifyPaymentPassActivity target) {
        // Defaults the lookup root to the window's decor view, which must already hold the
        // inflated layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPaymentPassActivity_ViewBinding(final ModifyPaymentPassActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
        target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
        view2131232852 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.mOldPass = Utils.findRequiredViewAsType(source, R.id.mp_old_pass, "field 'mOldPass'", EditText.class);
        // mOne is bound even though the activity starts it hidden. The id must still be present in
        // the layout; only its visibility changes.
        target.mOne = Utils.findRequiredViewAsType(source, R.id.m_one, "field 'mOne'", RelativeLayout.class);
        target.mNewPass = Utils.findRequiredViewAsType(source, R.id.mp_new_pass, "field 'mNewPass'", EditText.class);
        target.mSurePass = Utils.findRequiredViewAsType(source, R.id.mp_sure_pass, "field 'mSurePass'", EditText.class);
        view = Utils.findRequiredView(source, R.id.mp_submit_btn, "field 'lSureBtn' and method 'onViewClicked'");
        target.lSureBtn = Utils.castView(view, R.id.mp_submit_btn, "field 'lSureBtn'", Button.class);
        view2131232251 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The forgot link is bound and given a listener whatever its visibility. While the
        // activity keeps it gone, it cannot be tapped.
        view = Utils.findRequiredView(source, R.id.mp_find_pass, "field 'mFindPass' and method 'onViewClicked'");
        target.mFindPass = Utils.castView(view, R.id.mp_find_pass, "field 'mFindPass'", TextView.class);
        view2131232246 = view;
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
        ModifyPaymentPassActivity target = this.target;
        // Clearing target first makes a second unbind throw rather than repeat the teardown.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBack = null;
        target.topTitle = null;
        target.mOldPass = null;
        target.mOne = null;
        target.mNewPass = null;
        target.mSurePass = null;
        target.lSureBtn = null;
        target.mFindPass = null;

        // Each stored clickable view loses its listener and is released, so no debounced listener
        // still points at the destroyed activity.
        view2131232852.setOnClickListener(null);
        view2131232852 = null;
        view2131232251.setOnClickListener(null);
        view2131232251 = null;
        view2131232246.setOnClickListener(null);
        view2131232246 = null;
    }
}
