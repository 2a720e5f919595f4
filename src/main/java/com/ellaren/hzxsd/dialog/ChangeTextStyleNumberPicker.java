/*
 * Restyles the text field inside a NumberPicker by hooking every addView overload, so any EditText
 * child gets a set color and size as soon as it is added.
 */
package com.ellaren.hzxsd.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.ellaren.hzxsd.R;

/**
 * ChangeTextStyleNumberPicker
 * 修改 NumberPicker 的样式
 */
public class ChangeTextStyleNumberPicker extends NumberPicker {
    public ChangeTextStyleNumberPicker(Context context) {
        super(context);
    }

    public ChangeTextStyleNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChangeTextStyleNumberPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        // Styling runs after the superclass has attached the child; other child types pass through
        // unchanged.
        updateView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        super.addView(child, params);
        updateView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        updateView(child);
    }

    /**
     * setTextSize(float) treats 16 as scaled pixels; the color comes from the im_color resource.
     */
    private void updateView(View view) {
        //修改样式
        if (view instanceof EditText) {
            ((EditText) view).setTextColor(getResources().getColor(R.color.im_color));
            ((EditText) view).setTextSize(16);
        }
    }
}
