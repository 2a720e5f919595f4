package com.ellaren.hzxsd.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.bean.WaterParam;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.okhttp.HttpCallback;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;
import com.ellaren.hzxsd.util.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The points a tree has grown, shown over the tree as floating drops, one per kind (its name and
 * amount). Collecting them asks the server to credit them (receiveprodutintegral); when it has,
 * the drops fall into the tree and the list they came from is emptied.
 */
public class WaterView extends FrameLayout {
    /** How long a drop takes to rise once. */
    private static final int FLOAT_MS = 1500;
    /** How long collected drops take to fall. */
    private static final int COLLECT_MS = 800;

    public WaterView(Context context) {
        super(context);
    }

    public WaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows one floating drop per entry of waters, replacing the ones shown before.
     */
    public void setWaters(List<WaterParam> waters) {
        removeAllViews();
        int size = dp(64);
        for (int i = 0; i < waters.size(); i++) {
            WaterParam water = waters.get(i);
            TextView drop = new TextView(getContext());
            drop.setText(water.getClassName() + "\n" + water.getAllIntegralNum());
            drop.setTextColor(Color.WHITE);
            drop.setTextSize(11);
            drop.setGravity(Gravity.CENTER);
            GradientDrawable background = new GradientDrawable();
            background.setShape(GradientDrawable.OVAL);
            background.setColor(0xCC3FA9F5);
            drop.setBackground(background);
            addView(drop, new LayoutParams(size, size));

            TranslateAnimation floating = new TranslateAnimation(0, 0, 0, -dp(6));
            floating.setDuration(FLOAT_MS);
            // Neighbours move out of step, so the drops do not bob together.
            floating.setStartOffset(i * 200L);
            floating.setRepeatCount(Animation.INFINITE);
            floating.setRepeatMode(Animation.REVERSE);
            drop.startAnimation(floating);
        }
    }

    /**
     * Collects the points of the tree productId.
     */
    public void setWatersOne(List<WaterParam> waters, String productId) {
        Map<String, String> params = new HashMap<>();
        params.put("productId", productId);
        receive(waters, params);
    }

    /**
     * Collects all the points waiting for the user.
     */
    public void setWatersTwo(List<WaterParam> waters) {
        receive(waters, new HashMap<String, String>());
    }

    private void receive(final List<WaterParam> waters, Map<String, String> params) {
        OkHttpUtils.postAsyn(Constant.AppReceiveInergral, params, new HttpCallback<BaseBean>(getContext()) {
            @Override
            public void onSuccess(BaseBean bean) {
                super.onSuccess(bean);
                ToastUtil.showToast(getContext(), bean.getMessage());
                if (bean.getStatusCode() == 200) {
                    // Emptied so that the screen knows there is nothing left to collect.
                    waters.clear();
                    collect();
                }
            }
        });
    }

    /** Lets every drop fall to the middle of the bottom edge and fade, then removes them. */
    private void collect() {
        for (int i = 0; i < getChildCount(); i++) {
            final View drop = getChildAt(i);
            drop.clearAnimation();
            AnimationSet set = new AnimationSet(true);
            set.addAnimation(new TranslateAnimation(0, getWidth() / 2f - (drop.getLeft() + drop.getWidth() / 2f),
                    0, getHeight() - drop.getBottom()));
            set.addAnimation(new AlphaAnimation(1f, 0f));
            set.setDuration(COLLECT_MS);
            set.setFillAfter(true);
            drop.startAnimation(set);
        }
        postDelayed(new Runnable() {
            @Override
            public void run() {
                removeAllViews();
            }
        }, COLLECT_MS);
    }

    private int dp(float value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int size = dp(64);
        int sizeSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(sizeSpec, sizeSpec);
        }
        // Room for a high and a low drop.
        int height = getPaddingTop() + getPaddingBottom() + size * 2;
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    /**
     * Spreads the drops evenly across the width, the even ones high and the odd ones low.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        int width = right - left;
        int lowest = bottom - top - getPaddingBottom();
        for (int i = 0; i < count; i++) {
            View drop = getChildAt(i);
            int w = drop.getMeasuredWidth();
            int h = drop.getMeasuredHeight();
            int centre = width * (i + 1) / (count + 1);
            int y = i % 2 == 0 ? getPaddingTop() : lowest - h;
            drop.layout(centre - w / 2, y, centre + w / 2, y + h);
        }
    }
}
