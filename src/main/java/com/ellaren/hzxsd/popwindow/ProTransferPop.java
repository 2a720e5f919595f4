/*
 * Full-screen drop-down filter with a single name field. Confirm reports the typed text through
 * traScreenCallback and closes the popup, while reset clears the field and reports an empty name
 * with the popup left open.
 */
package com.ellaren.hzxsd.popwindow;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.config.Constant;

public class ProTransferPop extends PopupWindow implements View.OnClickListener {
    private Activity mContext;
    private View mLayout;
    private TextView mReset, mSure;
    private EditText mProductName;
    private String mName = "";
    private traScreenCallback callBack;

    public ProTransferPop(Activity mContext, traScreenCallback callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_transfer_view, null);
        mLayout = view.findViewById(R.id.d_layout);
        mReset = view.findViewById(R.id.v_reset);
        mSure = view.findViewById(R.id.v_sure);
        mProductName = view.findViewById(R.id.v_product_name);
        setContentView(view);
        initUI();
    }

    private void initUI() {
        mReset.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mSure.setSelected(true);
        // Any touch on the outer layout closes the popup, and returning false lets the event
        // continue.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        //适配 android 7.0
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // On API 24 and up, the height becomes the gap between the anchor's visible bottom and
            // Constant.displayHeight; for example, 1920 minus 300 gives 1620.
            int h = Constant.displayHeight - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }

    public void show(View view) {
        showAsDropDown(view);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_reset:
                // mName only mirrors the last value reported, and the field is what gets read on
                // confirm.
                mName = "";
                mProductName.setText("");
                callBack.result(mName);
                break;
            case R.id.v_sure:
                mName = mProductName.getText().toString();
                callBack.result(mName);
                dismiss();
                break;
        }
    }

    /**
     * Receives the filter text, which is an empty string after reset.
     */
    public interface traScreenCallback {
        void result(String name);
    }
}
