/*
 * Builds a full-size loading dialog with a spinning image and a message. Cancelling it with back
 * closes the calling screen as well.
 */
package com.ellaren.hzxsd.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellaren.hzxsd.R;

public class LoadingDialog {
    @SuppressLint("InflateParams")
    public static Dialog createLoadingDialog(final Context context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.loading_dialog_view, null);
        LinearLayout layout = (LinearLayout) v.findViewById(R.id.dialog_view);
        ImageView iv = (ImageView) v.findViewById(R.id.img);
        final TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView);
        // The animation starts right away, before the dialog is shown.
        iv.startAnimation(AnimationUtils.loadAnimation(context, R.anim.dialog_load_animation));
        tipTextView.setText(msg);
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        // Outside taps are ignored, but back still cancels it, since cancelable keeps the Dialog
        // default.
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        // Cancelling finishes the host, so the context passed in must be an Activity; it is cast
        // when the cancel event fires.
        loadingDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                ((Activity) context).finish();
            }
        });
        return loadingDialog;
    }
}
