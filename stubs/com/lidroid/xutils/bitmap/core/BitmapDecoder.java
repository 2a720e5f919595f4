// Stand-in for the com.lidroid.xutils (xUtils 2) library's BitmapDecoder: the sample size for decoding a
// large image at a smaller size.
package com.lidroid.xutils.bitmap.core;

import android.graphics.BitmapFactory;

public class BitmapDecoder {

    /**
     * The largest power of two that, dividing both sides of the image read into options (outWidth,
     * outHeight), still leaves them at least maxWidth x maxHeight. 1 when the image is not larger.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int maxWidth, int maxHeight) {
        int width = options.outWidth;
        int height = options.outHeight;
        int inSampleSize = 1;
        if (height > maxHeight || width > maxWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while (halfHeight / inSampleSize >= maxHeight && halfWidth / inSampleSize >= maxWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
