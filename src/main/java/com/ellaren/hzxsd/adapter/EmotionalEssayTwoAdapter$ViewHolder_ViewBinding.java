/*
 * Connects an EmotionalEssayTwoAdapter.ViewHolder to its item layout. The constructor looks up the
 * five views by id, checks their types and stores them in the holder's fields, and unbind clears
 * them again. Utils.findRequiredViewAsType throws if a view is missing or has another type, and
 * its message names the field.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class EmotionalEssayTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmotionalEssayTwoAdapter.ViewHolder target;

  @UiThread
  public EmotionalEssayTwoAdapter$ViewHolder_ViewBinding(EmotionalEssayTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mImage = Utils.findRequiredViewAsType(source, R.id.m_image, "field 'mImage'", ImageView.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.m_tittle, "field 'mTittle'", TextView.class);
    target.mPrivate = Utils.findRequiredViewAsType(source, R.id.m_mPrivate, "field 'mPrivate'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.m_content, "field 'mContent'", TextView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.m_time, "field 'mTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmotionalEssayTwoAdapter.ViewHolder target = this.target;
    // unbind may run only once: the first call sets target to null, so a second call throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder stay reachable without keeping the views
    // reachable through it.
    target.mImage = null;
    target.mTittle = null;
    target.mPrivate = null;
    target.mContent = null;
    target.mTime = null;
  }
}
