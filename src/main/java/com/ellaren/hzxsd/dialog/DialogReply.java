/*
 * Builds a bottom sheet with a title, a text box and a confirm button for typing a reply. The
 * caller supplies the context, a title and an OnSubmit callback. create() inflates the reply
 * layout into a DialogPromotionLookActivity instance and returns it unshown. The confirm button
 * sends the typed text to OnSubmit and then dismisses, while the close control dismisses without
 * calling it.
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

/**
 * model: 回复Dialog
 */

public class DialogReply extends Dialog {

    public DialogReply(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context mContext;
        private OnSubmit mReply;
        /**
         * This is filled in create() and read again at click time, so the text is taken when
         * confirm is pressed, not when the dialog is built.
         */
        private EditText mContent;
        private String mTitle;
        private View.OnClickListener mOnClickListener;

        public Builder(Context context, View.OnClickListener listener, OnSubmit listener2, String title) {
            this.mContext = context;
            this.mOnClickListener = listener;
            this.mReply = listener2;
            this.mTitle = title;
        }

        @SuppressLint("InflateParams")
        public DialogPromotionLookActivity create() {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The container is a DialogPromotionLookActivity built with the SkuDialog theme. It is
            // final so both click handlers can dismiss it.
            final DialogPromotionLookActivity dialog = new DialogPromotionLookActivity(mContext, R.style.SkuDialog);
            // 获取自定义Dialog布局中的控件
            View layout = inflater.inflate(R.layout.dialog_reply, null);
            ((TextView) layout.findViewById(R.id.i_tittle)).setText(mTitle);
            TextView mSubmit = (TextView) layout.findViewById(R.id.m_submit);
            // The confirm label is fixed here, overriding whatever text the layout gives the
            // button.
            mSubmit.setText("确定");
            mContent = (EditText) layout.findViewById(R.id.m_content);

            //关闭弹框
            ((TextView) layout.findViewById(R.id.i_close)).setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            //Submit
            mSubmit.setOnClickListener(new View.OnClickListener() {
                // The callback gets the raw contents of the box, untrimmed and possibly empty,
                // because no length check is made. Dismissal follows the callback, so the callback
                // runs while the sheet is still showing.
                @Override
                public void onClick(View view) {
                    // 根据获取EditView中的输入值
                    mReply.onReply(mContent.getText().toString());
                    dialog.dismiss();
                }
            });
            dialog.setContentView(layout);
            Window dialogWindow = dialog.getWindow();
            // The window is moved to the bottom edge and its decor padding is cleared, so the
            // full-width setting below reaches the screen edges.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 宽度
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
            // Cancelling through an outside tap or the back key closes the sheet without calling
            // OnSubmit.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            return dialog;
        }
    }


    /**
     * This is the callback for the confirm button, and param is the EditText text converted to a
     * String.
     */
    public interface OnSubmit {
        void onReply(String param);
    }
}
