/*
 * Shows a single-field input panel below an anchor view. On confirm it hands the typed text to
 * ListedEvaScreenCallback and dismisses. Confirm is refused while InputUtil reports the text as
 * empty or as containing emoji, so the panel stays open for correction. Touching the d_layout view
 * dismisses the panel without calling back.
 */
package com.ellaren.hzxsd.popwindow;

import android.content.Context;
import android.graphics.Color;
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
import com.ellaren.hzxsd.util.InputUtil;

public class ListedEvaScreenPop extends PopupWindow implements View.OnClickListener {
    private Context mContext;
    private ListedEvaScreenCallback callBack;
    private View mLayout;
    private TextView mSure;
    private EditText mName;
    /**
     * Holds the text last read on confirm. It is overwritten on every press of the confirm button,
     * even when validation then rejects it.
     */
    private String name="";

    public interface ListedEvaScreenCallback {
        void result(String name);
    }

    public ListedEvaScreenPop(Context context, ListedEvaScreenCallback callback) {
        mContext = context;
        callBack = callback;
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_listed_eva_screen_view, null);
        mLayout=view.findViewById(R.id.d_layout);
        mSure=view.findViewById(R.id.m_sure);
        mName=view.findViewById(R.id.m_name);
        setContentView(view);
        initUI();
    }
    private void initUI() {
        mSure.setOnClickListener(this);
        mSure.setSelected(true);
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
        // From API 24, the height becomes Constant.displayHeight minus the anchor's visible bottom
        // edge, so the panel fills the space below the anchor. For example, 1920 - 400 = 1520.
        // Earlier versions keep MATCH_PARENT.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            int h = Constant.displayHeight - rect.bottom;
            setHeight(h);
        }
        super.showAsDropDown(anchor);
    }
    public void show(View v) {
        showAsDropDown(v);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.m_sure:
                name=mName.getText().toString();
                // Each check returns early on failure, so the callback and dismiss run only for
                // text that passes both. The prompt string is handed to InputUtil for its
                // empty-text case.
                if(InputUtil.isEmpty(mContext,name,"请输入评价内容！")){
                    return;
                }
                if(InputUtil.isEmoji(mContext,name)){
                    return;
                }
                callBack.result(name);
                dismiss();
                break;
        }
    }
}
