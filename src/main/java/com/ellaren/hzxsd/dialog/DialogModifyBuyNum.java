/*
 * A Builder stores the starting number and the button texts and listeners. create() inflates the
 * layout, fills the EditText and wires the buttons. It keeps the EditText in a field so
 * getInputText can read it later, and listeners receive the dialog this create() built. Nothing
 * here limits or parses the number: the text goes back exactly as typed.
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
 * Lets the user type how many of a cart item to buy, starting from the current number (setNum).
 * The buttons only call their listeners: closing the dialog and checking the number are up to
 * them. getInputText reads what was typed.
 */
public class DialogModifyBuyNum extends Dialog {

    public DialogModifyBuyNum(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        /**
         * Null by default, in which case the field starts with whatever the layout gives it.
         */
        private String mNum;
        private String positiveButtonText;
        private String negativeButtonText;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;
        /**
         * Set by create(), so calling getInputText before create() fails; a second create() points
         * it at the new dialog's field.
         */
        private EditText mInput;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setNum(String num) {
            this.mNum = num;
            return this;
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
         * The number as typed, "" when empty. Only valid after create().
         */
        public String getInputText() {
            // toString gives a new String on each call, so later edits do not change a string
            // already returned.
            return mInput.getText().toString();
        }

        @SuppressLint("InflateParams")
        public DialogModifyBuyNum create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogModifyBuyNum dialog = new DialogModifyBuyNum(context, R.style.Dialog);
            View layout = inflater.inflate(R.layout.dialog_modify_buy_num, null);
            mInput = (EditText) layout.findViewById(R.id.dmb_num);
            if (mNum != null) {
                mInput.setText(mNum);
                // Puts the cursor after the last digit, so typing adds to the end of the number
                // and backspace removes from it. For example, "12" leaves the cursor at position
                // 2.
                mInput.setSelection(mNum.length());
            }

            TextView sure = (TextView) layout.findViewById(R.id.dmb_sure);
            // A null text hides the button; a text with no listener shows it with no action.
            if (positiveButtonText != null) {
                sure.setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    sure.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The field can still be read here because the dialog is not dismissed
                            // before the listener runs.
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                sure.setVisibility(View.GONE);
            }
            TextView cancle = (TextView) layout.findViewById(R.id.dmb_cancle);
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
                // GONE also frees the button's space in the layout.
                cancle.setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
