package com.ellaren.hzxsd.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Helpers shared by the screens: dates from timestamps, HTML for the web views, prices, files,
 * videos and installed apps.
 */
public class PublicUtil {

    /**
     * A timestamp in milliseconds to a date in the given pattern, for example "1546300800000" in
     * "yyyy-MM-dd" gives "2019-01-01" (in the device's time zone).
     */
    public static String stampToDate(String s, String pattern) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
        long lt = new BigDecimal(s).longValue();
        return simpleDateFormat.format(new Date(lt));
    }

    /**
     * Makes HTML from the server fit the screen of a web view: every picture is at most as wide as
     * the page and keeps its proportions.
     */
    public static String getNewContent(String htmltext) {
        String body = htmltext.replaceAll("(?i)<img", "<img style=\"max-width:100%;height:auto\"");
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">"
                + "<style>img{max-width:100% !important;height:auto !important;}</style></head><body>"
                + body + "</body></html>";
    }

    /**
     * Whether an app with the given package name is installed.
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * A price as "￥12.50" with the currency sign and the decimals smaller than the whole units.
     */
    public static SpannableString modifyTextSize(String price) {
        String text = "￥" + MathExtend.round(price, 2);
        SpannableString spannable = new SpannableString(text);
        spannable.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int point = text.indexOf('.');
        if (point > 0) {
            spannable.setSpan(new RelativeSizeSpan(0.7f), point, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * The part of s from start up to end, for example the date "2019-01-01" of
     * "2019-01-01 12:00:00" with 0 and 10.
     */
    public static String subTime(String s, int start, int end) {
        return s.substring(start, end);
    }

    /**
     * The file path behind a picked file's Uri: a file Uri's own path, or the data column of a
     * content Uri.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        String[] projection = {MediaStore.MediaColumns.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * The size of a file in bytes, 0 if it does not exist.
     */
    public static long getFileSizes(File file) {
        if (file.exists()) {
            return file.length();
        }
        return 0;
    }

    /**
     * A size in bytes as megabytes with two places, for example 5767168 gives "5.50".
     */
    public static String FormentFileSize(long fileS) {
        return new BigDecimal(fileS).divide(new BigDecimal(1024 * 1024), 2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * A length in dp to pixels on this screen, for example 130 dp at density 3 gives 390.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * A text size in sp to pixels on this screen.
     */
    public static int sp2px(Context context, float spValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * The first frame of a video, for a preview.
     */
    public static Bitmap getVideoImg(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            return retriever.getFrameAtTime();
        } finally {
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
