/*
 * Binds ModifyPassActivity's header and form views from a root view into its fields. Clicks on the
 * back view and the submit button go to onViewClicked through debounced listeners. The two
 * clickable views are held here so unbind can strip their listeners; unbind clears the activity's
 * fields and can succeed only once.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ModifyPassActivity_ViewBinding implements Unbinder {
    private ModifyPassActivity target;

    private View view2131232852;
    private View view2131232251;

    @UiThread
    public ModifyPassActivity_ViewBinding(ModifyPassActivity target) {
        // Defaults the lookup root to the decor view, so binding needs the layout to be inflated
        // into the window already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyPassActivity_ViewBinding(final ModifyPassActivity target, View source) {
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
        // The three password fields are required. If the layout lacks any of these ids, binding
        // throws and names the field in the message.
        target.mOldPass = Utils.findRequiredViewAsType(source, R.id.mp_old_pass, "field 'mOldPass'", EditText.class);
        target.mNewPass = Utils.findRequiredViewAsType(source, R.id.mp_new_pass, "field 'mNewPass'", EditText.class);
        target.mSurePass = Utils.findRequiredViewAsType(source, R.id.mp_sure_pass, "field 'mSurePass'", EditText.class);
        // The submit view is looked up as a plain View first, so the same reference can be cast
        // into lSureBtn and also kept for unbind.
        view = Utils.findRequiredView(source, R.id.mp_submit_btn, "field 'lSureBtn' and method 'onViewClicked'");
        target.lSureBtn = Utils.castView(view, R.id.mp_submit_btn, "field 'lSureBtn'", Button.class);
        view2131232251 = view;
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
        ModifyPassActivity target = this.target;
        // A null target means unbind already ran; throwing here stops unbind from being called
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBack = null;
        target.topTitle = null;
        target.mOldPass = null;
        target.mNewPass = null;
        target.mSurePass = null;
        target.lSureBtn = null;

        // Detaching the listeners from the held views drops the anonymous listeners' references to
        // the activity.
        view2131232852.setOnClickListener(null);
        view2131232852 = null;
        view2131232251.setOnClickListener(null);
        view2131232251 = null;
    }
}
