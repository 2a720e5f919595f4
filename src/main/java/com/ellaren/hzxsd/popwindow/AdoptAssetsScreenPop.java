/*
 * A full-screen filter popup for the assets to be adopted: it collects a product code and a
 * product name and hands them to the AdoptAssetsScreenCallback. The constructor inflates the
 * layout, keeps its views and then calls initUI, which wires both buttons to onClick and makes the
 * backdrop close the window. Callers open it through show, which goes through the overridden
 * showAsDropDown so the window can be sized to the space below the anchor. Reset reports two empty
 * strings and stays open; confirm reports the typed text and then closes.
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

/***********************要领养的资产的筛选************************/

public class AdoptAssetsScreenPop extends PopupWindow implements View.OnClickListener {


    private View mLayout;
    private TextView mReset;
    private TextView mSure;
    private EditText mProCode;
    private EditText mProName;

    /**
     * Last values handed to the callback; they start empty and are overwritten on every reset or
     * confirm.
     */
    private String productId="";
    private String productName="";

    private Activity mContext;
    private  AdoptAssetsScreenCallback callBack;

    public AdoptAssetsScreenPop(Activity mContext, AdoptAssetsScreenCallback callBack) {
        this.mContext = mContext;
        this.callBack=callBack;
        // Focusable so the EditText fields can take keyboard input; the ADJUST_RESIZE mode below
        // lets the window shrink when the keyboard shows.
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_adopt_assets_pro_view, null);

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
        // Any touch that reaches the d_layout view itself, whatever its action, closes the popup;
        // returning false leaves the event unconsumed.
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
        // On API 24 and up the height becomes Constant.displayHeight minus the anchor's bottom
        // edge on screen, e.g. 1920 − 300 = 1620 for an anchor ending at y=300, so the popup fills
        // only the area under it; below 24 the MATCH_PARENT height from the constructor stays in
        // effect.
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
            // Reset clears both fields and reports ("", "") at once, but leaves the popup open so
            // new values can be typed.
            case R.id.v_reset:
                mProCode.setText("");
                mProName.setText("");
                productId = "";
                productName = "";
                callBack.result(productId,productName);
                break;
            case R.id.v_sure:
                // Both values are read fresh from the fields and passed code first, matching the
                // callback's parameter order; only after the callback returns is the popup
                // dismissed.
                productName = mProName.getText().toString();
                productId =mProCode.getText().toString();
                callBack.result(productId,productName);
                dismiss();
                break;
        }

    }


    public interface AdoptAssetsScreenCallback{
        void result(String productCode,String productName);
    }

}
