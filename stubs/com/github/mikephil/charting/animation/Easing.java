// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing: a plain stand-in
// holding the easing option the code names; the stand-in charts do not animate.
package com.github.mikephil.charting.animation;

public class Easing {

    /** Easing curves a chart animation can use. */
    public enum EasingOption {
        EaseInOutQuart
    }
}
