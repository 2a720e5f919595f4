/*
 * Binds the title and content TextViews of one cart-promotion row to its holder by id, and nulls
 * them in unbind. The holder reference is also nulled, so a second unbind throws.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class DialogCartExerciseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DialogCartExerciseAdapter.ViewHolder target;

  @UiThread
  public DialogCartExerciseAdapter$ViewHolder_ViewBinding(DialogCartExerciseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTittle = Utils.findRequiredViewAsType(source, R.id.m_tittle, "field 'mTittle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogCartExerciseAdapter.ViewHolder target = this.target;
    // Null target means unbind already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTittle = null;
    target.mContent = null;
  }
}
