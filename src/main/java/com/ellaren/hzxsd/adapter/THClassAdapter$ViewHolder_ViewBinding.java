/*
 * Fills the category-name text and the tag-flow layout of a category row holder from its inflated
 * view, and nulls both again on unbind. Each lookup is by resource id with a type check. Releasing
 * twice throws.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.view.BrandFlowTagLayout;

public class THClassAdapter$ViewHolder_ViewBinding implements Unbinder {
  private THClassAdapter.ViewHolder target;

  @UiThread
  public THClassAdapter$ViewHolder_ViewBinding(THClassAdapter.ViewHolder target, View source) {
    this.target = target;

    target.twoClassName = Utils.findRequiredViewAsType(source, R.id.two_class_name, "field 'twoClassName'", TextView.class);
    // The three_class_name id must resolve to a BrandFlowTagLayout, not just any view, or the
    // typed lookup fails.
    target.threeClassName = Utils.findRequiredViewAsType(source, R.id.three_class_name, "field 'threeClassName'", BrandFlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    THClassAdapter.ViewHolder target = this.target;
    // A repeated unbind finds the holder already released and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.twoClassName = null;
    target.threeClassName = null;
  }
}
