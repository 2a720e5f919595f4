/*
 * Asks for a payment password under a title and reports the result through DialogConfirmClick. The
 * sure button refuses an empty field with a toast and keeps the dialog open; otherwise it passes
 * true and the typed text to the listener and closes. Cancel always passes false with whatever
 * text is in the field, then closes.
 */
package com.ellaren.hzxsd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.util.ToastUtil;

public class ConfirmDialogTwo extends Dialog {

    private Context mContext;
    private DialogConfirmClick mLisetner;
    private boolean cancelShow = true;//取消按钮是否显示
    private String mTittle = "";


    public ConfirmDialogTwo(Context mContext, String mTittle, DialogConfirmClick mLisetner) {
        super(mContext);
        this.mContext = mContext;
        this.mTittle = mTittle;
        this.mLisetner = mLisetner;
    }

    public ConfirmDialogTwo(Context mContext, String mTittle, DialogConfirmClick mLisetner, boolean cancelShow) {
        super(mContext);
        this.mContext = mContext;
        this.mTittle = mTittle;
        this.mLisetner = mLisetner;
        this.cancelShow = cancelShow;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_confirm_two);
        initView();
    }

    private void initView() {
        TextView mTxtTittle = findViewById(R.id.c_tittle);
        mTxtTittle.setText(mTittle);
        // Final so the click handlers below can read it.
        final EditText mPass = findViewById(R.id.i_pass);

        findViewById(R.id.c_dialog_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact empty string is refused; a field of spaces passes through as the
                // password.
                if (mPass.getText().toString().equals("")){
                    ToastUtil.showToast(mContext,"请输入支付密码");
                }else {
                    // The listener runs before dismiss and must not be null.
                    mLisetner.ConfirmClick(true, mPass.getText().toString());
                    dismiss();
                }
            }
        });

        findViewById(R.id.c_dialog_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLisetner.ConfirmClick(false, mPass.getText().toString());
                dismiss();
            }
        });

        // GONE also removes the cancel button's layout space.
        if (!cancelShow) {
            findViewById(R.id.c_dialog_cancle).setVisibility(View.GONE);
        }

    }

    public interface DialogConfirmClick {
        void ConfirmClick(Boolean isConfirm, String pass);
    }

}
