/*
 * A Builder stores the button texts and listeners. create() inflates the layout, keeps its
 * EditText in a field and wires the buttons to call the listeners with the dialog it built.
 * getInputText reads that field, so the positive listener can read the password and then decide
 * whether to dismiss. Nothing here checks the password's length or content.
 */
package com.ellaren.hzxsd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ellaren.hzxsd.R;

/**
 * Asks for the payment password. The buttons only call their listeners: closing the dialog is up
 * to them, so the positive one can keep it open when nothing was typed. getInputText reads what
 * was typed.
 */
public class DialogPassword extends Dialog {

    public DialogPassword(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String positiveButtonText;
        private String negativeButtonText;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        /**
         * Set only by create(), so calling getInputText earlier fails; a second create() points it
         * at the new dialog's field.
         */
        private EditText mPassword;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButton(String positiveButtonText, OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * The password as typed, "" when empty. Only valid after create().
         */
        public String getInputText() {
            // Returns the text as a String; nothing here clears the field afterwards.
            return mPassword.getText().toString();
        }

        @SuppressLint("InflateParams")
        public DialogPassword create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogPassword dialog = new DialogPassword(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_password, null);
            // No starting text is set, unlike in DialogModifyBuyNum.
            mPassword = (EditText) layout.findViewById(R.id.dp_password);

            TextView sure = (TextView) layout.findViewById(R.id.dp_sure);
            // A null text hides the button; a text with no listener shows it with no action.
            if (positiveButtonText != null) {
                sure.setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Passes BUTTON_POSITIVE, so one listener object could serve both
                            // buttons and tell them apart by its which argument.
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                sure.setVisibility(View.GONE);
            }
            TextView cancle = (TextView) layout.findViewById(R.id.dp_cancle);
            if (negativeButtonText != null) {
                cancle.setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    cancle.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                cancle.setVisibility(View.GONE);
            }
            // The dialog's content is the whole inflated layout, so its size follows the Dialog
            // style rather than a window setup like DialogOrderCoupon's.
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
