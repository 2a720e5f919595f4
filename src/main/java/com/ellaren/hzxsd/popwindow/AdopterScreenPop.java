/*
 * A full-screen popup with a single text field whose content is checked and then handed to
 * AdaopterScreenCallback. The constructor inflates the layout and calls initUI, which wires the
 * confirm button and makes the backdrop close the window. show goes through the overridden
 * showAsDropDown so the window fits below the anchor on newer API levels. Confirm reports the text
 * only after InputUtil accepts it, and only then closes the popup.
 */
package com.ellaren.hzxsd.popwindow;

import android.content.Context;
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

/**
 * 榜眼评论列表中的筛选
 */
public class AdopterScreenPop extends PopupWindow implements View.OnClickListener {


    private View mLayout;
    private TextView mSure;
    private EditText mName;

    /**
     * Holds the text read on the last confirm, including text that then failed the checks.
     */
    private String name = "";

    private Context mContext;
    private AdaopterScreenCallback callBack;

    public AdopterScreenPop(Context mContext, AdaopterScreenCallback callBack) {
        this.mContext = mContext;
        this.callBack = callBack;
        // Focusable so the text field can take keyboard input; ADJUST_RESIZE shrinks the window
        // while the keyboard is up.
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        View view = LayoutInflater.from(mContext).inflate(R.layout.pop_listed_eva_screen_view, null);

        mLayout = view.findViewById(R.id.d_layout);
        mSure = view.findViewById(R.id.m_sure);
        mName = view.findViewById(R.id.m_name);

        setContentView(view);
        initUI();

    }

    private void initUI() {
        mSure.setOnClickListener(this);
        mSure.setSelected(true);
        // A touch reaching the d_layout view itself closes the popup; returning false keeps the
        // event unconsumed.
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
        // On API 24 and up the height is Constant.displayHeight minus the anchor's bottom edge on
        // screen, e.g. 1920 − 320 = 1600; older versions keep MATCH_PARENT.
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
        switch (v.getId()) {
            case R.id.m_sure:
                // When InputUtil.isEmpty reports the text empty (it is given the prompt 请输入留言内容！)
                // or isEmoji flags it, the method returns before the callback, so the popup stays
                // open with the text intact.
                name = mName.getText().toString();
                if (InputUtil.isEmpty(mContext, name, "请输入留言内容！"))
                    return;
                if (InputUtil.isEmoji(mContext, name)) return;
                // The callback runs before dismiss, so it sees the popup still showing.
                callBack.result(name);

                dismiss();

                break;
        }

    }

    public interface AdaopterScreenCallback {
        void result(String name);
    }
}
