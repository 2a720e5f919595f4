package com.ellaren.hzxsd.app;

import android.app.Activity;
import android.app.Application;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

/**
 * The application object. Keeps the list of open activities (each ActivitySupport adds itself in
 * onCreate and removes itself in onDestroy) so that screens can finish the others, and the
 * typeface the charts draw their labels with.
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    private final List<Activity> allActivity = new ArrayList<>();
    private Typeface typeface;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        typeface = Typeface.DEFAULT;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * The activities that are open now, oldest first.
     */
    public static List<Activity> getAllActivity() {
        return instance.allActivity;
    }

    static void addActivity(Activity activity) {
        if (!instance.allActivity.contains(activity)) {
            instance.allActivity.add(activity);
        }
    }

    static void removeActivity(Activity activity) {
        instance.allActivity.remove(activity);
    }

    public Typeface getTypeface() {
        return typeface;
    }
}
