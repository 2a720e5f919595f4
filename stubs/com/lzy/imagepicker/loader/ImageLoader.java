// Stand-in for the com.lzy.imagepicker library: how ImageGridActivity shows a picture from storage
// (the app gives it one through ImagePicker.setImageLoader).
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {

    /** Shows the image file at path in imageView, about width x height px. */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
