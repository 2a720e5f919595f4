/*
 * Copies the product container and message field of a TreesOrderConfirmAdapter.MyViewHolder from
 * its layout and clears them on unbind, which throws if called twice.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class TreesOrderConfirmAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TreesOrderConfirmAdapter.MyViewHolder target;

  @UiThread
  public TreesOrderConfirmAdapter$MyViewHolder_ViewBinding(
      TreesOrderConfirmAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Both lookups need a view of the given type under that id, or the binding fails naming the
    // quoted field.
    target.mProductView = Utils.findRequiredViewAsType(source, R.id.m_product_view, "field 'mProductView'", LinearLayout.class);
    target.mLeavingMessageEdit = Utils.findRequiredViewAsType(source, R.id.m_leaving_message_edit, "field 'mLeavingMessageEdit'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TreesOrderConfirmAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProductView = null;
    target.mLeavingMessageEdit = null;
  }
}
