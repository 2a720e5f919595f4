/*
 * Builds a dialog with three actions (register, cancel, and bind a phone number) for a third-party
 * login that has no phone number. Each action has a setter taking a label and a DialogInterface
 * listener. create() inflates the layout and shows or hides each control. Clicks reach the
 * listeners with the dialog as the interface and BUTTON_POSITIVE, BUTTON_NEGATIVE or
 * BUTTON_NEUTRAL as the which value. No control dismisses the dialog itself, so closing it is left
 * to those listeners.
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
import android.widget.TextView;

import com.ellaren.hzxsd.R;

/**
 * Describe：第三方登录，没有手机号绑定
 */

public class DialogThirdLogin extends Dialog {

    public DialogThirdLogin(Context context) {
        super(context);
    }

    public DialogThirdLogin(Context context, int theme) {
        super(context, theme);
    }


    /**
     * The setters can be called in any order before create(). Values left unset decide which
     * controls are hidden.
     */
    public static class Builder {
        private Context context;
        private String registerText;
        private String negativeButtonText;
        private String biddingText;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        private DialogInterface.OnClickListener registerClickListener;
        private DialogInterface.OnClickListener BindingClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Set the positive button text and it's listener
         */
        public Builder setPositiveButton(String registerText, DialogInterface.OnClickListener listener) {
            // The register control is shown only when this listener is non-null. A label with a
            // null listener still hides it.
            this.registerText = registerText;
            this.registerClickListener = listener;
            return this;
        }

        /**
         * Set the negative button text and it's listener
         *
         * @param negativeButtonText
         * @return
         */
        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            // Cancel visibility depends on the text instead. Text with no listener gives a visible
            // button that does nothing.
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        /**
         * Sets the label and listener for the binding control, whose clicks are reported as
         * BUTTON_NEUTRAL.
         */
        public Builder setBiddingBtn(String biddingText, DialogInterface.OnClickListener listener) {
            this.biddingText = biddingText;
            this.BindingClickListener = listener;
            return this;
        }

        @SuppressLint("InflateParams")
        public DialogThirdLogin create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final DialogThirdLogin dialog = new DialogThirdLogin(context, R.style.CartDialog);
            View layout = inflater.inflate(R.layout.dialog_third_login, null);
            // The layout is attached at full width and content height, and setContentView later
            // sets the same view as the whole content.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the register button
            if (registerClickListener != null) {
                // With a non-null listener but a null label, setText(null) leaves the control
                // showing with empty text.
                TextView register = (TextView) layout.findViewById(R.id.l_go_register);
                register.setText(registerText);
                if (registerClickListener != null) {
                    register.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The which value is BUTTON_POSITIVE, so one listener shared across
                            // the controls can tell the register action apart.
                            registerClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                // GONE takes the control out of the layout, so the remaining controls close up.
                layout.findViewById(R.id.l_go_register).setVisibility(View.GONE);
            }

            // set the cancel button
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.c_dialog_cancle)).setText(negativeButtonText);
                // Without a listener the cancel button stays visible with its text but is not
                // wired.
                if (negativeButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.c_dialog_cancle))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    // The dialog is reported as BUTTON_NEGATIVE and is not
                                    // dismissed here.
                                    negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                                }
                            });
                }
            } else {
                layout.findViewById(R.id.c_dialog_cancle).setVisibility(View.GONE);
            }

            // set the bidding button
            if (biddingText != null) {
                ((TextView) layout.findViewById(R.id.l_binding)).setText(biddingText);
                // As with cancel, the label decides visibility and the listener only adds the
                // click handler.
                if (BindingClickListener != null) {
                    ((TextView) layout.findViewById(R.id.l_binding))
                            .setOnClickListener(new View.OnClickListener() {
                                public void onClick(View v) {
                                    BindingClickListener.onClick(dialog, DialogInterface.BUTTON_NEUTRAL);
                                }
                            });
                }
            } else {
                // The binding control is hidden whenever no label was set, even if a listener was.
                layout.findViewById(R.id.l_binding).setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
