/*
 * Shows a simple message dialog. The constructor stores a title, and onCreate sets the layout and
 * fills the title view. Both buttons only dismiss it and report nothing back to the caller.
 */
package com.ellaren.hzxsd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ellaren.hzxsd.R;

public class DialogLuckConfirm extends Dialog {
    private Context mContext;
    private String mTittle = "";

    public DialogLuckConfirm(Context context, String tittle) {
        super(context);
        this.mContext = context;
        this.mTittle = tittle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_luck_confirm);
        initView();
    }

    /**
     * Runs from onCreate after setContentView, because findViewById needs the layout in place; the
     * title shown is the one passed to the constructor.
     */
    private void initView() {
        ((TextView) findViewById(R.id.c_tittle)).setText(mTittle);
        findViewById(R.id.c_dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        findViewById(R.id.c_dialog_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
