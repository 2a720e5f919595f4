/*
 * Shows a full-screen filter popup with one checkbox for whether history products are included,
 * and reports the choice through finScreenCallback as "1" or an empty string. The constructor
 * inflates the layout and wires the clicks, and show or showAsDropDown places the popup under an
 * anchor view. onClick keeps isHistory in step with the user. Reset clears the value and reports
 * it without closing. Confirm reads the checkbox, reports the value and dismisses.
 */
package com.ellaren.hzxsd.popwindow;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.config.Constant;

public class FinancialPop extends PopupWindow implements View.OnClickListener {
    private Activity mContext;
    private View mLayout;
    private TextView mReset, mSure;
    private finScreenCallback callBack;//筛选的回调
    private CheckBox mHistory;
    /**
     * Holds "1" when history is on and "" otherwise; the callback receives only these two values.
     */
    private String isHistory = "";//是否展示历史产品

    public FinancialPop(Activity context, finScreenCallback callBack) {
        mContext = context;
        this.callBack = callBack;
        this.setFocusable(true);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//键盘弹出时 设置Popuwindow重绘
        View popView = LayoutInflater.from(mContext).inflate(R.layout.pop_financial_screen_view, null);
        mLayout = popView.findViewById(R.id.d_layout);
        mReset = popView.findViewById(R.id.m_reset);
        mSure = popView.findViewById(R.id.m_sure);
        mHistory = popView.findViewById(R.id.r_history);
        this.setContentView(popView);
        initUI();
    }

    private void initUI() {
        mReset.setOnClickListener(this);
        mSure.setOnClickListener(this);
        mHistory.setOnClickListener(this);
        mSure.setSelected(true);
        // isHistory is still "" when the constructor calls this, so the checkbox always starts
        // unchecked.
        if(isHistory.equals("1")){
            mHistory.setChecked(true);
        }else{
            mHistory.setChecked(false);
        }
        // Any touch on d_layout dismisses the popup. Returning false leaves the event unconsumed,
        // so the touch still reaches the views.
        mLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return false;
            }
        });
    }

    /*设置PopupWindow的高度，所以要在显示前获取到之前View的矩形大小*/
    @Override
    public void showAsDropDown(View anchor) {
        // On API 24 and above the height is the space from the anchor's bottom edge to
        // Constant.displayHeight. For example, 1920 minus an anchor bottom of 300 gives 1620. On
        // older versions the MATCH_PARENT height from the constructor stays.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int statusBarHeight = Constant.displayHeight - rect.bottom;
            this.setHeight(statusBarHeight);
        }
        super.showAsDropDown(anchor);
    }

    public void show(View view) {//调用类需调用这个方法显示弹窗
        this.showAsDropDown(view);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.m_reset:
                // Reset reports the empty value at once but leaves the popup open.
                isHistory = "";
                mHistory.setChecked(false);
                callBack.result(isHistory);
                break;
            case R.id.m_sure:
                // Confirm takes the value from the checkbox itself, so whatever the r_history
                // branch toggled is replaced here.
                if (mHistory.isChecked())
                    isHistory = "1";
                else
                    isHistory = "";
                callBack.result(isHistory);
                dismiss();
                break;
            case R.id.r_history:
                // Flips the string on each checkbox click without reading the checkbox's checked
                // state.
                if (isHistory.equals("")) {
                    isHistory = "1";
                } else {
                    isHistory = "";
                }
                break;
        }
    }
    public interface finScreenCallback {
        void result(String isHistory);
    }

}
