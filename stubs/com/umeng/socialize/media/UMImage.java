// Stand-in for the Umeng share SDK's com.umeng.socialize.media.UMImage: a plain stand-in keeping
// the image to share (a resource id or an address).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    /** How the image would be made smaller for sharing. */
    public enum CompressStyle {
        SCALE
    }

    public CompressStyle compressStyle = CompressStyle.SCALE;
    private int mResId;
    private String mUrl;

    public UMImage(Context context, int resId) {
        this.mResId = resId;
    }

    public UMImage(Context context, String url) {
        this.mUrl = url;
    }
}
