/*
 * Shows a dialog with no title bar, one line of text and two buttons, and reports which button was
 * pressed through DialogConfirmClick. The text is taken at construction and set when the dialog is
 * first created.
 */
package com.ellaren.hzxsd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.ellaren.hzxsd.R;

/**
 * Asks a yes/no question. The listener gets true on confirm and false on cancel; either button
 * closes the dialog.
 */
public class ConfirmDialog extends Dialog {

    private Context mContext;
    private DialogConfirmClick mLisetner;
    private String mTittle = "";

    public ConfirmDialog(Context mContext, String mTittle, DialogConfirmClick mLisetner) {
        super(mContext);
        this.mContext = mContext;
        this.mTittle = mTittle;
        this.mLisetner = mLisetner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before setContentView, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        initView();
    }

    private void initView() {
        TextView mTxtTittle = findViewById(R.id.dc_tittle);
        mTxtTittle.setText(mTittle);

        findViewById(R.id.dc_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the listener runs while this dialog is already closing,
                // so it can open another. The listener must not be null, as both buttons call it
                // without a check.
                dismiss();
                mLisetner.ConfirmClick(true);
            }
        });

        findViewById(R.id.dc_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                mLisetner.ConfirmClick(false);
            }
        });
    }

    public interface DialogConfirmClick {
        void ConfirmClick(Boolean isConfirm);
    }
}
