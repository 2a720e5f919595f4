package com.ellaren.hzxsd.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Exact decimal arithmetic for amounts (with BigDecimal, so 0.1 + 0.2 gives 0.3), rounding for
 * display, timestamps to dates and back, and a few facts about the installed app.
 */
public class MathExtend {
    /**
     * Places kept by divide when the caller names none.
     */
    private static final int DEFAULT_DIV_SCALE = 10;

    /**
     * The amount a text holds; an empty text (what the callers pass for a missing amount) is 0.
     */
    private static BigDecimal decimal(String v) {
        return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v);
    }

    /**
     * v1 + v2, for example "12.50" + "7.5" gives "20.00".
     */
    public static String add(String v1, String v2) {
        BigDecimal b1 = decimal(v1);
        BigDecimal b2 = decimal(v2);
        return b1.add(b2).toPlainString();
    }

    /**
     * v1 - v2.
     */
    public static String subtract(String v1, String v2) {
        BigDecimal b1 = decimal(v1);
        BigDecimal b2 = decimal(v2);
        return b1.subtract(b2).toPlainString();
    }

    /**
     * v1 × v2, for example "0.05" × "200" gives "10.00".
     */
    public static String multiply(String v1, String v2) {
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).toPlainString();
    }

    public static double multiply(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.multiply(b2).doubleValue();
    }

    /**
     * v1 ÷ v2, rounded half up to 10 places.
     */
    public static double divide(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, DEFAULT_DIV_SCALE, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * v1 ÷ v2, rounded half up to scale places, for example "5" ÷ "100" at 2 gives "0.05".
     */
    public static String divide(String v1, String v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * v rounded half up to scale places, always with that many places: "12.5" at 2 gives "12.50",
     * "2.345" at 2 gives "2.35", "7.5" at 0 gives "8".
     */
    public static String round(String v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = decimal(v);
        return b.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String round(double v, int scale) {
        return round(Double.toString(v), scale);
    }

    /**
     * The text, or "" for null.
     */
    public static String getFormatString(String s) {
        return s == null ? "" : s;
    }

    /**
     * A date "yyyy-MM-dd HH:mm:ss" to its timestamp in milliseconds.
     */
    public static String dateToStamp(String s) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = simpleDateFormat.parse(s);
        return String.valueOf(date.getTime());
    }

    /**
     * A timestamp in milliseconds to "yyyy-MM-dd HH:mm:ss".
     */
    public static String stampToDate(String s) {
        return stampToDate(s, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * A timestamp in milliseconds to a date in the given pattern; "" where there is no stamp.
     */
    public static String stampToDate(String s, String pattern) {
        return s == null || s.isEmpty() ? "" : PublicUtil.stampToDate(s, pattern);
    }

    /**
     * A length in dp to pixels on this screen.
     */
    public static int dip2px(Context context, float dpValue) {
        return PublicUtil.dip2px(context, dpValue);
    }

    /**
     * The versionCode of the installed app, 0 if it cannot be read.
     */
    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Whether a service of the given class name is running now.
     */
    public static boolean isServiceExisted(Context context, String className) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo info : serviceList) {
            if (info.service.getClassName().equals(className)) {
                return true;
            }
        }
        return false;
    }
}
