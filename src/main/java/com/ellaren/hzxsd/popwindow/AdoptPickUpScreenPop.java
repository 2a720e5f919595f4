/*
 * A full-screen filter popup for the pick-up list of adopted assets: it collects a product code
 * and a product name and reports them through AdoptPickUpScreenCallback. The constructor inflates
 * the layout and calls initUI to wire the reset and confirm buttons to onClick and the backdrop to
 * dismiss. show routes through the overridden showAsDropDown, which on newer API levels resizes
 * the window to fit under the anchor. Reset sends empty strings and keeps the window open; confirm
 * sends the typed text and closes it.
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

/**
 * 用于领取领养资产领取列表中的筛选
 */
public class AdoptPickUpScreenPop extends PopupWindow implements View.OnClickListener {


    private View mLayout;
    private TextView mReset;
    private TextView mSure;
    private EditText mProCode;
    private EditText mProName;

    /**
     * Mirror the values last reported to the callback; both start empty.
     */
    private String productCode="";
    private String productName="";

    private Activity mContext;
    private AdoptPickUpScreenCallback callBack;

    public AdoptPickUpScreenPop(Activity mContext, AdoptPickUpScreenCallback callBack) {
        this.mContext = mContext;
        this.callBack=callBack;
        // Focusable so the code and name fields can receive keyboard input; ADJUST_RESIZE lets the
        // window shrink when the keyboard appears.
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_adopt_pick_up_pro_view, null);

        mLayout=view.findViewById(R.id.d_layout);
        mReset=view.findViewById(R.id.v_reset);
        mSure=view.findViewById(R.id.v_sure);
        mProCode=view.findViewById(R.id.m_pro_code);
        mProName=view.findViewById(R.id.m_pro_name);

        setContentView(view);
        initUI();

    }

    private void initUI() {
        mReset.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mSure.setSelected(true);
        // A touch landing on the d_layout view itself closes the popup, whatever its action;
        // returning false does not consume the event.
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
        // From API 24 the height is Constant.displayHeight minus the anchor's bottom in screen
        // coordinates, e.g. 1920 − 250 = 1670, so the window starts at the anchor's lower edge;
        // older versions keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            setHeight(Constant.displayHeight - visibleFrame.bottom);
        }
        super.showAsDropDown(anchor);

    }

    public void show(View view) {

        showAsDropDown(view);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.v_reset:

                // The stored values are cleared before the fields so the callback receives empty
                // strings; the popup is not dismissed here.
                productCode = "";
                productName = "";
                mProCode.setText("");
                mProName.setText("");
                callBack.result(productCode,productName);
                break;
            case R.id.v_sure:
                // Text is read from the fields at click time and reported as (code, name) before
                // the window closes.
                productName = mProName.getText().toString();
                productCode =mProCode.getText().toString();
                callBack.result(productCode,productName);
                dismiss();
                break;
        }

    }


    public interface AdoptPickUpScreenCallback{
        void result(String productCode,String productName);
    }


}
