/*
 * Builds a themed invoice-details dialog in which the user picks one of three invoice kinds with
 * radio buttons and fills in up to five text fields. A caller configures a Builder with preset
 * values and button texts, then calls create. create inflates the layout, binds the views into the
 * builder's fields, copies the presets in and shows only the rows that suit the chosen kind. The
 * builder stays linked to the live views: getInvoiceType reads a field that the radio listener
 * keeps current, and the other getters read the text boxes directly, so they give meaningful
 * results only after create has run.
 */
package com.ellaren.hzxsd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ellaren.hzxsd.R;

public class DialogChooseInvoice extends Dialog {

    public DialogChooseInvoice(Context context) {
        super(context);
    }

    public DialogChooseInvoice(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Holds the presets and button settings until create, then also holds the bound views of the
     * dialog it built; a second create rebinds every field to the new layout, so the getters then
     * read the newer dialog.
     */
    public static class Builder {

        /**
         * Bound by ButterKnife.bind in create; package-private rather than private because the
         * generated binding class in the same package assigns them directly.
         */
        @BindView(R.id.c_invoice_group)
        RadioGroup mIninvoiceGroup;
        @BindView(R.id.c_invoice_person)
        RadioButton mInvoicePerson;
        @BindView(R.id.c_invoice_increment)
        RadioButton mInvoiceIncrement;
        @BindView(R.id.c_invoice_increment_user)
        RadioButton mInvoiceIncrementUser;
        @BindView(R.id.i_one_re)
        RelativeLayout mOneRe;
        @BindView(R.id.c_invoice_rise)
        EditText mInvoiceRise;
        @BindView(R.id.i_two_re)
        RelativeLayout mTwoRe;
        @BindView(R.id.c_invoice_tax_num)
        EditText mInvoiceTaxNum;
        @BindView(R.id.i_three_re)
        RelativeLayout mThreeRe;
        @BindView(R.id.c_invoice_bank_account)
        EditText mInvoiceBankAccount;
        @BindView(R.id.i_four_re)
        RelativeLayout mFourRe;
        @BindView(R.id.c_invoice_open_bank)
        EditText mInvoiceOpenBank;
        @BindView(R.id.i_five_re)
        RelativeLayout mFiveRe;
        @BindView(R.id.c_invoice_contract_information)
        EditText mInvoiceContractInformation;

        private Context context;
        /**
         * Invoice kind as "1", "2" or "3"; it defaults to "1", and create turns any other non-null
         * value into "3".
         */
        private String invoiceType = "1";
        /**
         * Presets that create copies into the text boxes; they are not updated when the user
         * edits, so read the getters for current input.
         */
        private String invoiceRiseValue = "";
        private String invoiceTaxNumValue = "";
        private String invoiceBankAccountValue = "";
        private String invoiceOpenBankValue = "";
        private String invoiceContractInformationValue = "";

        public Builder(Context context) {
            this.context = context;
        }


        /**
         * A null text hides the matching button in create; a text with a null listener shows the
         * button without a click handler being set here.
         */
        private String positiveButtonText;
        private OnClickListener positiveButtonClickListener;
        private String negativeButtonText;
        private OnClickListener negativeButtonClickListener;

        /**
         * Inflates with a null parent, so the root gets its size from the MATCH_PARENT by
         * WRAP_CONTENT params passed to addContentView; the returned dialog is not shown yet, so
         * the caller still has to call show.
         */
        @SuppressLint("InflateParams")
        public DialogChooseInvoice create() {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogChooseInvoice dialog = new DialogChooseInvoice(context, R.style.CartDialog);
            View layout = inflater.inflate(R.layout.dialog_choose_invoice, null);
            // Must run before any bound field is used below; until then every one of those fields
            // is null.
            ButterKnife.bind(this, layout);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            mInvoiceRise.setText(invoiceRiseValue);
            mInvoiceTaxNum.setText(invoiceTaxNumValue);
            mInvoiceBankAccount.setText(invoiceBankAccountValue);
            mInvoiceOpenBank.setText(invoiceOpenBankValue);
            mInvoiceContractInformation.setText(invoiceContractInformationValue);

            // Sets each button's selected state but not the group's checked button, so the
            // listener below does not fire here. For example setReslut("2", ...) shows mTwoRe and
            // hides mThreeRe through mFiveRe, while "7" falls to the else branch and is stored as
            // "3". A null type throws here, because equals is called on it.
            if (invoiceType.equals("1")){
                invoiceType="1";
                mInvoicePerson.setSelected(true);
                mInvoiceIncrement.setSelected(false);
                mInvoiceIncrementUser.setSelected(false);
                mTwoRe.setVisibility(View.GONE);
                mThreeRe.setVisibility(View.GONE);
                mFourRe.setVisibility(View.GONE);
                mFiveRe.setVisibility(View.GONE);
            } else if (invoiceType.equals("2")) {
                invoiceType="2";

                mInvoicePerson.setSelected(false);
                mInvoiceIncrement.setSelected(true);
                mInvoiceIncrementUser.setSelected(false);
                mTwoRe.setVisibility(View.VISIBLE);
                mThreeRe.setVisibility(View.GONE);
                mFourRe.setVisibility(View.GONE);
                mFiveRe.setVisibility(View.GONE);
            }else {
                invoiceType="3";
                mInvoicePerson.setSelected(false);
                mInvoiceIncrement.setSelected(false);
                mInvoiceIncrementUser.setSelected(true);
                mTwoRe.setVisibility(View.VISIBLE);
                mThreeRe.setVisibility(View.VISIBLE);
                mFourRe.setVisibility(View.VISIBLE);
                mFiveRe.setVisibility(View.VISIBLE);
            }

            // Keeps invoiceType and the row visibility in step with the user's choice; an id that
            // matches none of the three buttons, such as -1 when the group is cleared, leaves
            // everything unchanged.
            mIninvoiceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (checkedId == mInvoicePerson.getId()){
                        invoiceType="1";
                        mInvoicePerson.setSelected(true);
                        mInvoiceIncrement.setSelected(false);
                        mInvoiceIncrementUser.setSelected(false);
                        mTwoRe.setVisibility(View.GONE);
                        mThreeRe.setVisibility(View.GONE);
                        mFourRe.setVisibility(View.GONE);
                        mFiveRe.setVisibility(View.GONE);
                    }else if (checkedId == mInvoiceIncrement.getId()){
                        invoiceType="2";

                        mInvoicePerson.setSelected(false);
                        mInvoiceIncrement.setSelected(true);
                        mInvoiceIncrementUser.setSelected(false);
                        mTwoRe.setVisibility(View.VISIBLE);
                        mThreeRe.setVisibility(View.GONE);
                        mFourRe.setVisibility(View.GONE);
                        mFiveRe.setVisibility(View.GONE);
                    }else if (checkedId == mInvoiceIncrementUser.getId()){
                        invoiceType="3";

                        mInvoicePerson.setSelected(false);
                        mInvoiceIncrement.setSelected(false);
                        mInvoiceIncrementUser.setSelected(true);
                        mTwoRe.setVisibility(View.VISIBLE);
                        mThreeRe.setVisibility(View.VISIBLE);
                        mFourRe.setVisibility(View.VISIBLE);
                        mFiveRe.setVisibility(View.VISIBLE);
                    }
                }
            });


            // set the confirm button
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.dialog_sure))
                        .setText(positiveButtonText);
                // The listener receives the dialog and BUTTON_POSITIVE; nothing here dismisses the
                // dialog, so the listener has to do that if it is wanted.
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.dialog_sure))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    positiveButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_POSITIVE);
                                }
                            });
                }
            } else {
                // if no confirm button just set the visibility to GONE
                layout.findViewById(R.id.dialog_sure).setVisibility(
                        View.GONE);
            }
            // set the cancel button
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.dialog_cancle))
                        .setText(negativeButtonText);
                // Same contract as the confirm button, but the listener receives BUTTON_NEGATIVE.
                if (negativeButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.dialog_cancle))
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    negativeButtonClickListener.onClick(dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                // if no cancel button just set the visibility to GONE
                layout.findViewById(R.id.dialog_cancle).setVisibility(
                        View.GONE);
            }
            dialog.setContentView(layout);
            return dialog;
        }

        /**
         * Presets for the next create: type chooses the visible rows, and rise, taxNum,
         * bankAccount, openBank and contractInformation fill the text boxes in that order. Calling
         * this after create changes nothing on screen, but getInvoiceType returns the new type
         * until the user picks again.
         */
        public Builder setReslut(String type, String rise, String taxNum, String bankAccount, String openBank, String contractInformation) {
            this.invoiceType = type;
            this.invoiceRiseValue = rise;
            this.invoiceTaxNumValue = taxNum;
            this.invoiceBankAccountValue = bankAccount;
            this.invoiceOpenBankValue = openBank;
            this.invoiceContractInformationValue = contractInformation;

            return this;
        }


        /**
         * Set the Button resource and click listener
         */
        public Builder setPositiveButton(int positiveButtonText,
                                         OnClickListener listener) {
            // Resolves the resource id through the context and casts the result to String before
            // storing it.
            this.positiveButtonText = (String) context
                    .getText(positiveButtonText);
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText,
                                         OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(int negativeButtonText,
                                         OnClickListener listener) {
            this.negativeButtonText = (String) context
                    .getText(negativeButtonText);
            this.negativeButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText,
                                         OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Returns the value from setReslut, normalized by create and then replaced each time the
         * user switches the radio choice.
         */
        public String getInvoiceType() {
            return invoiceType;
        }

        /**
         * Requires create to have run, because before that mInvoiceRise is null. Hidden rows keep
         * their text, so this getter and the ones below return it whatever the invoice type.
         */
        public String getInvoiceRise() {
            return mInvoiceRise.getText().toString();
        }

        public String getInvoiceTaxNum() {
            return mInvoiceTaxNum.getText().toString();
        }

        public String getInvoiceBankAccount() {
            return mInvoiceBankAccount.getText().toString();
        }

        public String getInvoiceOpenBank() {
            return mInvoiceOpenBank.getText().toString();
        }

        public String getInvoiceContractInformation() {
            return mInvoiceContractInformation.getText().toString();
        }

    }


}
