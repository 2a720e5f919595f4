/*
 * Shows a title with a sure button and a cancel button, and either button just closes the dialog.
 * The title is set in onCreate through initView, and the cancel button is hidden when cancelShow
 * is false.
 */
package com.ellaren.hzxsd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.ellaren.hzxsd.R;

public class ConfirmDialogThree extends Dialog {

    private Context mContext;
    private DialogConfirmClick mLisetner;
    /**
     * Defaults to true, so the two-argument constructor leaves cancel visible.
     */
    private boolean cancelShow = true;//取消按钮是否显示
    private String mTittle = "";


    public ConfirmDialogThree(Context mContext, String mTittle) {
        super(mContext);
        this.mContext = mContext;
        this.mTittle = mTittle;
    }

    public ConfirmDialogThree(Context mContext, String mTittle, DialogConfirmClick mLisetner, boolean cancelShow) {
        super(mContext);
        this.mContext = mContext;
        this.mTittle = mTittle;
        this.mLisetner = mLisetner;
        this.cancelShow = cancelShow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_three);
        initView();
    }

    private void initView() {
        TextView mTxtTittle = findViewById(R.id.c_tittle);
        mTxtTittle.setText(mTittle);

        findViewById(R.id.c_dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without reporting a choice, the same as the cancel button.
                dismiss();
            }
        });

        findViewById(R.id.c_dialog_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Hiding uses GONE, so the cancel button also gives up its layout space.
        if (!cancelShow) {
            findViewById(R.id.c_dialog_cancle).setVisibility(View.GONE);
        }

    }

    public interface DialogConfirmClick {
        void ConfirmClick(Boolean isConfirm);
    }

}
