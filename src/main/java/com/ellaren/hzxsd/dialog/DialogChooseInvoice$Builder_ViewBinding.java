/*
 * Copies views out of an inflated layout into the package-private fields of a
 * DialogChooseInvoice.Builder, and clears them again on unbind. The constructor does every lookup
 * at once, so the builder's fields are usable as soon as it returns. unbind nulls the same
 * fourteen fields and drops the target, after which this binder cannot be used again.
 */
package com.ellaren.hzxsd.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ellaren.hzxsd.R;

public class DialogChooseInvoice$Builder_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; null marks a binder that has already been cleared.
   */
  private DialogChooseInvoice.Builder target;

  @UiThread
  public DialogChooseInvoice$Builder_ViewBinding(DialogChooseInvoice.Builder target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent from source or the view is not of the given
    // class; the quoted string names the field in that error message.
    target.mIninvoiceGroup = Utils.findRequiredViewAsType(source, R.id.c_invoice_group, "field 'mIninvoiceGroup'", RadioGroup.class);
    target.mInvoicePerson = Utils.findRequiredViewAsType(source, R.id.c_invoice_person, "field 'mInvoicePerson'", RadioButton.class);
    target.mInvoiceIncrement = Utils.findRequiredViewAsType(source, R.id.c_invoice_increment, "field 'mInvoiceIncrement'", RadioButton.class);
    target.mInvoiceIncrementUser = Utils.findRequiredViewAsType(source, R.id.c_invoice_increment_user, "field 'mInvoiceIncrementUser'", RadioButton.class);
    target.mOneRe = Utils.findRequiredViewAsType(source, R.id.i_one_re, "field 'mOneRe'", RelativeLayout.class);
    target.mInvoiceRise = Utils.findRequiredViewAsType(source, R.id.c_invoice_rise, "field 'mInvoiceRise'", EditText.class);
    target.mTwoRe = Utils.findRequiredViewAsType(source, R.id.i_two_re, "field 'mTwoRe'", RelativeLayout.class);
    target.mInvoiceTaxNum = Utils.findRequiredViewAsType(source, R.id.c_invoice_tax_num, "field 'mInvoiceTaxNum'", EditText.class);
    target.mThreeRe = Utils.findRequiredViewAsType(source, R.id.i_three_re, "field 'mThreeRe'", RelativeLayout.class);
    target.mInvoiceBankAccount = Utils.findRequiredViewAsType(source, R.id.c_invoice_bank_account, "field 'mInvoiceBankAccount'", EditText.class);
    target.mFourRe = Utils.findRequiredViewAsType(source, R.id.i_four_re, "field 'mFourRe'", RelativeLayout.class);
    target.mInvoiceOpenBank = Utils.findRequiredViewAsType(source, R.id.c_invoice_open_bank, "field 'mInvoiceOpenBank'", EditText.class);
    target.mFiveRe = Utils.findRequiredViewAsType(source, R.id.i_five_re, "field 'mFiveRe'", RelativeLayout.class);
    target.mInvoiceContractInformation = Utils.findRequiredViewAsType(source, R.id.c_invoice_contract_information, "field 'mInvoiceContractInformation'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogChooseInvoice.Builder target = this.target;
    // A second unbind call throws rather than doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the builder no longer holds any of the inflated views, even if
    // the builder itself stays reachable.
    target.mIninvoiceGroup = null;
    target.mInvoicePerson = null;
    target.mInvoiceIncrement = null;
    target.mInvoiceIncrementUser = null;
    target.mOneRe = null;
    target.mInvoiceRise = null;
    target.mTwoRe = null;
    target.mInvoiceTaxNum = null;
    target.mThreeRe = null;
    target.mInvoiceBankAccount = null;
    target.mFourRe = null;
    target.mInvoiceOpenBank = null;
    target.mFiveRe = null;
    target.mInvoiceContractInformation = null;
  }
}
