package com.ellaren.hzxsd.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * WebView that keeps the gestures it is given: while a finger is down on it, the scrolling views
 * around it may not take the gesture over, so the page itself scrolls and zooms.
 */
public class TouchWebView extends WebView {

    public TouchWebView(Context context) {
        super(context);
    }

    public TouchWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        // Released again when the finger lifts or the gesture is cancelled.
        boolean keep = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(keep);
        }
        return super.onTouchEvent(event);
    }
}
