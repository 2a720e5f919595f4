package com.ellaren.hzxsd.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ellaren.hzxsd.okhttp.OkHttpUtils;

import okhttp3.HttpUrl;

/**
 * Loads images from an address into ImageViews with Glide.
 */
public class GlideUtil {

    /**
     * Plain loading: cached on disk, shown as the ImageView's scale type says.
     */
    public static RequestOptions getOption() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Loading cut to a circle, for avatars.
     */
    public static RequestOptions getCircleOption() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop();
    }

    /**
     * An http(s) address goes where OkHttpUtils sends the app's requests (the hzxsd.server setting).
     */
    public static void load(Context context, String url, ImageView imageView, RequestOptions options) {
        HttpUrl address = url == null ? null : HttpUrl.parse(url);
        Glide.with(context).load(address == null ? url : OkHttpUtils.serverUri(address.uri()).toString())
                .apply(options).into(imageView);
    }
}
