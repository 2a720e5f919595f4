/*
 * Looks up the twelve view fields of PersonalDataActivity by id, checks their types and assigns
 * them, and clears them again on unbind. The one-argument constructor searches the activity's
 * decor view, so it must run after setContentView or the lookups fail; each lookup names its field
 * in the error it raises. unbind nulls every field and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.ellaren.hzxsd.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null marks the bindings as already cleared.
     */
    private PersonalDataActivity target;

    @UiThread
    public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
        // Uses the decor view as the search root, so views anywhere in the window's layout are
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalDataActivity_ViewBinding(PersonalDataActivity target, View source) {
        this.target = target;

        target.mTittle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTittle'", TextView.class);
        target.mBackImage = Utils.findRequiredViewAsType(source, R.id.top_back, "field 'mBackImage'", ImageView.class);
        target.mTopRight = Utils.findRequiredViewAsType(source, R.id.top_right_tv, "field 'mTopRight'", TextView.class);
        target.mHead = Utils.findRequiredViewAsType(source, R.id.p_head, "field 'mHead'", ImageView.class);
        target.mInputName = Utils.findRequiredViewAsType(source, R.id.p_input_name, "field 'mInputName'", EditText.class);
        target.mInputPhone = Utils.findRequiredViewAsType(source, R.id.p_input_phone, "field 'mInputPhone'", TextView.class);
        target.mInputYear = Utils.findRequiredViewAsType(source, R.id.p_input_year, "field 'mInputYear'", EditText.class);
        target.mlinear = Utils.findRequiredViewAsType(source, R.id.ll_cos, "field 'mlinear'", LinearLayout.class);
        target.mCheckbox1 = Utils.findRequiredViewAsType(source, R.id.p_choose1, "field 'mCheckbox1'", CheckBox.class);
        target.mCheckbox2 = Utils.findRequiredViewAsType(source, R.id.p_choose2, "field 'mCheckbox2'", CheckBox.class);
        target.mPyou = Utils.findRequiredViewAsType(source, R.id.c_you, "field 'mPyou'", EditText.class);
        target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit, "field 'mSubmit'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PersonalDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so any later unbind call fails at the null check above.
        this.target = null;

        target.mTittle = null;
        target.mBackImage = null;
        target.mTopRight = null;
        target.mHead = null;
        target.mInputName = null;
        target.mInputPhone = null;
        target.mInputYear = null;
        target.mlinear = null;
        target.mCheckbox1 = null;
        target.mCheckbox2 = null;
        target.mPyou = null;
        target.mSubmit = null;
    }
}
