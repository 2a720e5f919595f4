// Stand-in for the com.cretin.www.wheelsruflibrary lucky-wheel library: what WheelSurfView tells about
// a turn.
package com.cretin.www.wheelsruflibrary.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

public interface RotateListener {

    /** The wheel stopped: position is the one given to startRotate, des the label of that segment. */
    void rotateEnd(int position, String des);

    /** Called on each frame of the turn. */
    void rotating(ValueAnimator valueAnimator);

    /** The centre button was pressed while the wheel stood still; the caller decides to turn it. */
    void rotateBefore(ImageView goImg);
}
