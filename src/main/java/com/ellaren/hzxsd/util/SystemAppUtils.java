package com.ellaren.hzxsd.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

/**
 * Facts about the device the app runs on.
 */
public class SystemAppUtils {

    /**
     * The real height of the screen in pixels, status and navigation bars included.
     */
    public static int getDpi(Activity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        display.getRealMetrics(dm);
        return dm.heightPixels;
    }
}
