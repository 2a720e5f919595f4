package com.ellaren.hzxsd.util;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Picture of a photo grid. The grids make it non-clickable so that the grid takes the taps; it
 * still shows that it is pressed, since it takes the pressed state of the grid it sits in and
 * darkens itself while the grid is pressed.
 */
public class ForceClickImageView extends ImageView {
    /** Translucent black drawn over the picture while pressed. */
    private static final int PRESSED_MASK = 0x33000000;

    public ForceClickImageView(Context context) {
        this(context, null);
    }

    public ForceClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDuplicateParentStateEnabled(true);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isPressed()) {
            canvas.drawColor(PRESSED_MASK);
        }
    }
}
