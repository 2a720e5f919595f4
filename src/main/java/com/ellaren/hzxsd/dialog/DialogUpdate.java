/*
 * Builds a modal update prompt with a banner image, a message and up to two buttons. The banner
 * height is derived from the shared screen width. Each button appears only if its text was set
 * through the Builder.
 */
package com.ellaren.hzxsd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.util.MathExtend;

public class DialogUpdate extends Dialog {

    public DialogUpdate(Context context) {
        super(context);
    }


    public DialogUpdate(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Button texts and listeners stay null until the setters are called; create reads whatever is
     * set at that moment.
     */
    public static class Builder {
        private Context context;
        private String content;
        private String positiveButtonText;
        private String negativeButtonText;
        private OnClickListener positiveButtonClickListener;
        private OnClickListener negativeButtonClickListener;

        public Builder(Context context, String content) {
            this.context = context;
            this.content = content;
        }

        /**
         * Returns this so calls can chain; leaving the text null hides the button in create.
         */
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

        @SuppressLint("InflateParams")
        public DialogUpdate create() {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogUpdate dialog = new DialogUpdate(context, R.style.BidsDialog);
            View layout = inflater.inflate(R.layout.dialog_update, null);
            dialog.addContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            ImageView updateBg = (ImageView) layout.findViewById(R.id.update_bg);
            // The banner height is 0.356 of the screen width less the pixel value for 60 dp. For
            // example, 1080 px wide at density 3 gives (1080 − 180) × 0.356 = 320 px.
            // Constant.displayWidth must already hold the width in pixels.
            int dp70 = MathExtend.dip2px(context, 60);
            LinearLayout.LayoutParams bgParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) ((Constant.displayWidth - dp70) * 0.356));
            updateBg.setLayoutParams(bgParams);
            ((TextView) layout.findViewById(R.id.update_content)).setText(content);
            // The button shows only when its text was set; with text but no listener it shows but
            // does nothing. The listener receives this dialog and BUTTON_POSITIVE, and nothing
            // here dismisses the dialog, so the listener has to.
            if (positiveButtonText != null) {
                ((Button) layout.findViewById(R.id.dialog_sure)).setText(positiveButtonText);
                if (positiveButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.dialog_sure)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            positiveButtonClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.dialog_sure).setVisibility(View.GONE);
            }
            // Same rule for the cancel button, which reports BUTTON_NEGATIVE.
            if (negativeButtonText != null) {
                ((Button) layout.findViewById(R.id.dialog_cancle)).setText(negativeButtonText);
                if (negativeButtonClickListener != null) {
                    ((Button) layout.findViewById(R.id.dialog_cancle)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            negativeButtonClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.dialog_cancle).setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            // Neither back nor an outside tap closes it, so only the button listeners can end it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            return dialog;
        }
    }
}
