// Stand-in for the com.cretin.www.wheelsruflibrary lucky-wheel library's WheelSurfView: a prize wheel
// that turns to the position it is told and reports where it stopped. Written from how the app calls it.
package com.cretin.www.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.cretin.www.wheelsruflibrary.listener.RotateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A disc of mTypeNum segments (colour, icon and label each) with a centre button whose tip points at
 * the top. Segment 0 starts centred under the tip and the others follow clockwise. startRotate(p)
 * turns the disc clockwise a few full turns plus p - 1 segments, so position 1 stops on segment 0 and
 * position p on segment (n + 1 - p) % n; then rotateEnd(p, label of that segment) is called.
 */
public class WheelSurfView extends ViewGroup {

    /**
     * This stub always turns five full turns over a fixed 4000 ms, while the library's Builder
     * lets the caller set the minimum number of turns and the timing of the spin.
     */
    private static final int FULL_TURNS = 5;
    private static final long TURN_DURATION = 4000;

    private final WheelView mWheel;
    private final ImageView mGoImg;
    private RotateListener mRotateListener;
    private boolean mRotating;

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mWheel = new WheelView(context);
        addView(mWheel);
        mGoImg = new ImageView(context);
        // The stub always draws its own red round button with an upward tip, while the library's
        // Builder can supply the image used for the centre button.
        mGoImg.setImageDrawable(makeGoDrawable());
        mGoImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
        mGoImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mRotating && mRotateListener != null) {
                    mRotateListener.rotateBefore(mGoImg);
                }
            }
        });
        addView(mGoImg);
    }

    /** A round button with a tip pointing up at the winning segment. */
    private static ShapeDrawable makeGoDrawable() {
        Path path = new Path();
        path.addCircle(50, 60, 38, Path.Direction.CW);
        path.moveTo(50, 0);
        path.lineTo(64, 30);
        path.lineTo(36, 30);
        path.close();
        ShapeDrawable drawable = new ShapeDrawable(new PathShape(path, 100, 100));
        drawable.getPaint().setColor(Color.parseColor("#FF5A3C"));
        drawable.setIntrinsicWidth(100);
        drawable.setIntrinsicHeight(100);
        return drawable;
    }

    public void setConfig(Builder builder) {
        mWheel.mConfig = builder;
        mWheel.invalidate();
    }

    public void setRotateListener(RotateListener rotateListener) {
        mRotateListener = rotateListener;
    }

    /** Turns the wheel to position (1-based, see the class comment); ignored while it is turning. */
    public void startRotate(final int position) {
        Builder config = mWheel.mConfig;
        if (mRotating || config == null || config.mTypeNum <= 0) {
            return;
        }
        final int count = config.mTypeNum;
        float segment = 360f / count;
        float start = mWheel.getRotation() % 360;
        float end = 360 * FULL_TURNS + (position - 1) * segment;
        mRotating = true;
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(TURN_DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mWheel.setRotation((Float) animation.getAnimatedValue());
                if (mRotateListener != null) {
                    mRotateListener.rotating(animation);
                }
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mRotating = false;
                mWheel.setRotation(mWheel.getRotation() % 360);
                int index = ((count + 1 - position) % count + count) % count;
                String[] deses = mWheel.mConfig.mDeses;
                String des = deses != null && index < deses.length ? deses[index] : "";
                if (mRotateListener != null) {
                    mRotateListener.rotateEnd(position, des);
                }
            }
        });
        animator.start();
    }

    /** Turns icon i by i segments, so that drawn upright at segment i it faces out from the centre. */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> source) {
        List<Bitmap> rotated = new ArrayList<>();
        int count = source.size();
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = source.get(i);
            Matrix matrix = new Matrix();
            matrix.setRotate(i * 360f / count);
            rotated.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
        return rotated;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (300 * getResources().getDisplayMetrics().density);
        int width = resolveSize(fallback, widthMeasureSpec);
        int height = resolveSize(fallback, heightMeasureSpec);
        int size = Math.min(width, height);
        mWheel.measure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
        int goSize = (int) (size * 0.28f);
        mGoImg.measure(MeasureSpec.makeMeasureSpec(goSize, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(goSize, MeasureSpec.EXACTLY));
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cx = (r - l) / 2;
        int cy = (b - t) / 2;
        int half = mWheel.getMeasuredWidth() / 2;
        mWheel.layout(cx - half, cy - half, cx + half, cy + half);
        int goHalf = mGoImg.getMeasuredWidth() / 2;
        mGoImg.layout(cx - goHalf, cy - goHalf, cx + goHalf, cy + goHalf);
    }

    /** What the wheel shows; each setter returns the builder, build() too. */
    public static class Builder {
        private Integer[] mColors;
        private String[] mDeses;
        private List<Bitmap> mIcons;
        /** 1: segments drawn from colours, icons and labels (the only kind this stand-in draws). */
        private int mType;
        private int mTextColor = Color.BLACK;
        private int mTypeNum;

        public Builder setmColors(Integer[] colors) {
            mColors = colors;
            return this;
        }

        public Builder setmDeses(String[] deses) {
            mDeses = deses;
            return this;
        }

        public Builder setmIcons(List<Bitmap> icons) {
            mIcons = icons;
            return this;
        }

        public Builder setmType(int type) {
            mType = type;
            return this;
        }

        public Builder setmTextColor(int textColor) {
            mTextColor = textColor;
            return this;
        }

        public Builder setmTypeNum(int typeNum) {
            mTypeNum = typeNum;
            return this;
        }

        public Builder build() {
            return this;
        }
    }

    /** The disc itself; it is the part that turns. */
    private static class WheelView extends View {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mOval = new RectF();
        private final RectF mTextOval = new RectF();
        private final RectF mIconRect = new RectF();
        private final Path mTextPath = new Path();
        private Builder mConfig;

        WheelView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (mConfig == null || mConfig.mTypeNum <= 0) {
                return;
            }
            int count = mConfig.mTypeNum;
            float segment = 360f / count;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float radius = Math.min(cx, cy) * 0.96f;
            mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            float textRadius = radius * 0.78f;
            mTextOval.set(cx - textRadius, cy - textRadius, cx + textRadius, cy + textRadius);
            for (int i = 0; i < count; i++) {
                float startAngle = -90 - segment / 2 + i * segment;
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(mConfig.mColors != null && i < mConfig.mColors.length && mConfig.mColors[i] != null
                        ? mConfig.mColors[i] : Color.WHITE);
                canvas.drawArc(mOval, startAngle, segment, true, mPaint);

                if (mConfig.mDeses != null && i < mConfig.mDeses.length && mConfig.mDeses[i] != null) {
                    mPaint.setColor(mConfig.mTextColor);
                    mPaint.setTextSize(radius / 9);
                    String text = mConfig.mDeses[i];
                    mTextPath.reset();
                    mTextPath.addArc(mTextOval, startAngle, segment);
                    float arcLength = (float) (Math.PI * textRadius * segment / 180);
                    float offset = Math.max(0, (arcLength - mPaint.measureText(text)) / 2);
                    canvas.drawTextOnPath(text, mTextPath, offset, 0, mPaint);
                }

                if (mConfig.mIcons != null && i < mConfig.mIcons.size() && mConfig.mIcons.get(i) != null) {
                    Bitmap icon = mConfig.mIcons.get(i);
                    double angle = Math.toRadians(-90 + i * segment);
                    float ix = cx + (float) (radius * 0.5f * Math.cos(angle));
                    float iy = cy + (float) (radius * 0.5f * Math.sin(angle));
                    float scale = radius * 0.3f / Math.max(icon.getWidth(), icon.getHeight());
                    float hw = icon.getWidth() * scale / 2;
                    float hh = icon.getHeight() * scale / 2;
                    mIconRect.set(ix - hw, iy - hh, ix + hw, iy + hh);
                    canvas.drawBitmap(icon, null, mIconRect, null);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(radius * 0.02f);
            mPaint.setColor(mConfig.mTextColor);
            canvas.drawCircle(cx, cy, radius, mPaint);
        }
    }
}
