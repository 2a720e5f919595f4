package com.ellaren.hzxsd.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * Single-line search box whose keyboard shows a search key. Pressing it closes the keyboard and
 * calls the OnSearchClickListener; without one, the key goes to the usual OnEditorActionListener.
 */
public class SearchEditText extends AppCompatEditText {

    private OnSearchClickListener mListener;

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public void onEditorAction(int actionCode) {
        if (actionCode == EditorInfo.IME_ACTION_SEARCH && mListener != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
            mListener.onSearchClick(this);
            return;
        }
        super.onEditorAction(actionCode);
    }

    public interface OnSearchClickListener {
        void onSearchClick(View view);
    }
}
