/*
 * Each helper looks up the context's default SharedPreferences on every call, so all callers share
 * one store and need no setup. A read returns the caller's default when the key is absent.
 */
package com.ellaren.hzxsd.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's settings in its default SharedPreferences.
 */
public class PreferUtil {

    private static SharedPreferences getPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defValue) {
        return getPrefs(context).getBoolean(key, defValue);
    }

    public static int getPrefInt(Context context, String key, int defValue) {
        return getPrefs(context).getInt(key, defValue);
    }

    public static String getPrefString(Context context, String key, String defValue) {
        return getPrefs(context).getString(key, defValue);
    }

    public static void setPrefString(Context context, String key, String value) {
        // apply updates the in-memory store at once, so a following read sees the new value. The
        // disk write runs in the background and reports no failure.
        getPrefs(context).edit().putString(key, value).apply();
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }
}
