// Stand-in for the com.github.nrecyclerview library's NPullScrollView: a ScrollView (one direct child)
// with pull-to-refresh and load-more told through a LoadingListener. Written from how the app calls it.
package com.github.nrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ScrollView;

import com.github.nrecyclerview.interfaces.LoadingListener;

/**
 * Pulling down while scrolled to the top moves the content down and shows a refresh line above it;
 * letting go past the refresh height calls onRefresh and keeps the line until refreshComplete.
 * Scrolling down to the end of the content calls onLoadMore (once each time the end is reached).
 */
public class NPullScrollView extends ScrollView {

    private final int mRefreshHeight;
    private final int mTouchSlop;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private LoadingListener mLoadingListener;
    private boolean mPullRefreshEnabled = true;
    private boolean mLoadingMoreEnabled = true;
    private boolean mRefreshing;
    private boolean mAtBottom;
    private float mDownY;
    private float mLastY;
    /** How far the content is pulled down, in px. */
    private int mOffset;

    public NPullScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRefreshHeight = (int) (50 * getResources().getDisplayMetrics().density + 0.5f);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTextPaint.setColor(Color.GRAY);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics()));
    }

    public void setLoadingListener(LoadingListener listener) {
        mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        mPullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        mLoadingMoreEnabled = enabled;
    }

    /** Closes the refresh line and puts the content back. */
    public void refreshComplete() {
        mRefreshing = false;
        setOffset(0);
    }

    private boolean canPull() {
        return mPullRefreshEnabled && mLoadingListener != null && !mRefreshing && getScrollY() == 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                mLastY = mDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                if (canPull() && ev.getRawY() - mDownY > mTouchSlop) {
                    // A downward drag at the top is a pull, even when it starts on a child.
                    mLastY = ev.getRawY();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getRawY();
                mLastY = mDownY;
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (canPull() && (deltaY > 0 || mOffset > 0)) {
                    setOffset(Math.max(0, mOffset + (int) (deltaY / 2)));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (canPull() && mOffset > 0) {
                    if (mOffset >= mRefreshHeight) {
                        mRefreshing = true;
                        setOffset(mRefreshHeight);
                        mLoadingListener.onRefresh();
                    } else {
                        setOffset(0);
                    }
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setOffset(int offset) {
        mOffset = offset;
        View child = getChildAt(0);
        if (child != null) {
            child.setTranslationY(offset);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mOffset > 0) {
            String text = mRefreshing ? "正在刷新..." : mOffset >= mRefreshHeight ? "释放立即刷新" : "下拉刷新";
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float y = getScrollY() + mOffset / 2f - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(text, getWidth() / 2f, y, mTextPaint);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        boolean atBottom = !canScrollVertically(1);
        if (atBottom && !mAtBottom && t > oldt && mLoadingMoreEnabled && mLoadingListener != null && !mRefreshing) {
            mLoadingListener.onLoadMore();
        }
        mAtBottom = atBottom;
    }
}
