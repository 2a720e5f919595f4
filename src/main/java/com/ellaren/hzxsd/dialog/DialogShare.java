/*
 * A share sheet at the bottom of the screen, with five buttons, each forwarding to one method of
 * ShareItemClickListener. The listener comes in through the constructor. onCreate sets the layout,
 * routes all five buttons to this dialog's onClick, then sizes the window to full width at the
 * bottom. A button press never dismisses the sheet here, so closing it is left to the listener.
 */
package com.ellaren.hzxsd.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.ellaren.hzxsd.R;

/**
 * Describe：分享Dialog
 */

public class DialogShare extends Dialog implements View.OnClickListener {
    /**
     * This must be non-null before a button is pressed, because onClick calls it without a check.
     */
    private ShareItemClickListener mListner;

    /**
     * Ids map to methods as follows: to_share_QQ to QQClick, to_share_QQZ to QQZClick,
     * to_share_WXQ to WXQClick, to_share_WX to WXClick, and to_share_XL to XLClick.
     */
    public interface ShareItemClickListener {
        void XLClick();

        void WXClick();

        void WXQClick();

        void QQClick();

        void QQZClick();
    }


    public DialogShare(Context context, ShareItemClickListener listner) {
        // The theme is fixed to SkuDialog, and callers choose only the listener.
        super(context, R.style.SkuDialog);
        mListner = listner;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        //一切和初始化都在内部完成
        initView();
    }

    private void initView() {
        //初始化view,各种点击事件
        Button QQ = (Button) findViewById(R.id.to_share_QQ);
        Button QQZ = (Button) findViewById(R.id.to_share_QQZ);
        Button WXQ = (Button) findViewById(R.id.to_share_WXQ);
        Button WX = (Button) findViewById(R.id.to_share_WX);
        Button XL = (Button) findViewById(R.id.to_share_XL);
        // All five buttons share this dialog as their listener, and onClick tells them apart by
        // view id.
        QQ.setOnClickListener(this);
        QQZ.setOnClickListener(this);
        WXQ.setOnClickListener(this);
        WX.setOnClickListener(this);
        XL.setOnClickListener(this);
        //基本操作方法
        setViewLocation();
    }

    /**
     * 设置菜单的位置和大小
     */
    private void setViewLocation() {

        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The edited attributes go back through the Dialog callback so the bottom gravity, full
        // width and content height take effect.
        this.onWindowAttributesChanged(p);
    }

    @Override
    public void onClick(View v) {
        // Any id other than the five share buttons matches no case and does nothing.
        switch (v.getId()) {
            case R.id.to_share_QQ:
                mListner.QQClick();
                break;
            case R.id.to_share_QQZ:
                mListner.QQZClick();
                break;
            case R.id.to_share_WXQ:
                mListner.WXQClick();
                break;
            case R.id.to_share_WX:
                mListner.WXClick();
                break;
            case R.id.to_share_XL:
                mListner.XLClick();
                break;
        }
    }
}
