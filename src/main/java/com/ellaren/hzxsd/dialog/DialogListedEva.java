/*
 * Builds a bottom sheet with one text field for writing an evaluation, a submit button relabelled
 * 确定, and a close button. The Builder stores the context and an OnSubmit callback. create()
 * returns a DialogPromotionLookActivity carrying this layout. Submit passes non-empty text to
 * OnSubmit and then dismisses.
 */
package com.ellaren.hzxsd.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.util.ToastUtil;

public class DialogListedEva extends Dialog {
    public DialogListedEva(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Holds the context, the submit callback and the content field; create() assigns the field
     * when it inflates the layout.
     */
    public static class Builder {
        private Context mContext;
        private OnSubmit mReply;
        private EditText mContent;
        private String mTitle;
        private View.OnClickListener mOnClickListener;

        public Builder(Context context, View.OnClickListener onClickListener, OnSubmit onSubmit, String title) {
            this.mContext = context;
            this.mOnClickListener = onClickListener;
            this.mReply = onSubmit;
            this.mTitle = title;
        }

        @SuppressLint("InflateParams")
        public DialogPromotionLookActivity create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final DialogPromotionLookActivity dialog = new DialogPromotionLookActivity(mContext, R.style.SkuDialog);
            // 获得自定义布局
            View layout = inflater.inflate(R.layout.dialog_listed_eva, null);
            TextView mSubmit = (TextView) layout.findViewById(R.id.m_submit);
            // Replaces whatever label the layout gives the submit button.
            mSubmit.setText("确定");
            mContent = (EditText) layout.findViewById(R.id.m_content);
            TextView mI_close = (TextView) layout.findViewById(R.id.i_close);
            // Close only dismisses; OnSubmit is not called.
            mI_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            mSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only a completely empty field is refused; whitespace-only text is passed on
                    // unchanged.
                    if (mContent.getText().toString().equals("")) {
                        ToastUtil.showToast(mContext, "请输入评价内容!");
                    } else {
                        // The callback runs before dismiss and receives the field text.
                        mReply.onReply(mContent.getText().toString());
                        dialog.dismiss();
                    }
                }
            });

            // 将布局设置给dialog
            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 设置高度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // 设置属性
            dialogWindow.setAttributes(lp);
            // Outside taps and back press also dismiss without calling OnSubmit.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            return dialog;
        }
    }

    /**
     * Declared on the outer class, so callers implement DialogListedEva.OnSubmit; it receives the
     * entered text.
     */
    public interface OnSubmit {
        void onReply(String content);
    }
}
