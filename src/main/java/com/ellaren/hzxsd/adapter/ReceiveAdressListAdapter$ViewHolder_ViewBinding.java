/*
 * Looks up each of the eight views of one address row in the given source view and stores it in
 * the matching field of a ReceiveAdressListAdapter.ViewHolder. The constructor fills those fields
 * and unbind empties them again. The target reference is the only state this class keeps, so a
 * binding can be cleared only once.
 */
package com.ellaren.hzxsd.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class ReceiveAdressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and reset to null by unbind; a null value marks a binding that has
   * already been cleared.
   */
  private ReceiveAdressListAdapter.ViewHolder target;

  @UiThread
  public ReceiveAdressListAdapter$ViewHolder_ViewBinding(ReceiveAdressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the source view or the view is of
    // another class. The row layout must therefore hold all eight ids with these widget types, or
    // building a holder fails.
    target.mAdreessCheck = Utils.findRequiredViewAsType(source, R.id.i_adress_checkbox, "field 'mAdreessCheck'", CheckBox.class);
    target.mTittle = Utils.findRequiredViewAsType(source, R.id.i_tittle, "field 'mTittle'", TextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.i_phone, "field 'mPhone'", TextView.class);
    target.mAdress = Utils.findRequiredViewAsType(source, R.id.i_adress, "field 'mAdress'", TextView.class);
    target.mDefault = Utils.findRequiredViewAsType(source, R.id.i_default, "field 'mDefault'", TextView.class);
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.i_edit, "field 'mEdit'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.i_delete, "field 'mDelete'", TextView.class);
    target.mAllView = Utils.findRequiredViewAsType(source, R.id.i_all_view, "field 'mAllView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveAdressListAdapter.ViewHolder target = this.target;
    // A second unbind call ends here, because the first one set target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAdreessCheck = null;
    target.mTittle = null;
    target.mPhone = null;
    target.mAdress = null;
    target.mDefault = null;
    target.mEdit = null;
    target.mDelete = null;
    target.mAllView = null;
  }
}
