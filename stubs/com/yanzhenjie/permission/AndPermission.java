// Stand-in for the com.yanzhenjie.permission (AndPermission) library: asks the platform for runtime
// permissions. Written from how the app calls it: with(activity).permission(...).onGranted(...)
// .onDenied(...).start().
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * start() checks each permission with the platform. When all are granted, onGranted is called with
 * them. Otherwise the missing ones are asked for (the system dialog; its answer goes to the
 * activity's onRequestPermissionsResult) and onDenied is called with the missing ones, so the caller
 * can try again once the user has granted them.
 */
public final class AndPermission {

    private static final int REQUEST_CODE = 0x5A1;

    private AndPermission() {
    }

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    /** One permission request, built by chained calls and run by start(). */
    public static final class Request {
        private final Activity mActivity;
        private String[] mPermissions = new String[0];
        private Action mGranted;
        private Action mDenied;

        private Request(Activity activity) {
            mActivity = activity;
        }

        public Request permission(String... permissions) {
            mPermissions = permissions;
            return this;
        }

        public Request onGranted(Action granted) {
            mGranted = granted;
            return this;
        }

        public Request onDenied(Action denied) {
            mDenied = denied;
            return this;
        }

        public void start() {
            List<String> missing = new ArrayList<>();
            for (String permission : mPermissions) {
                if (ContextCompat.checkSelfPermission(mActivity, permission) != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
            if (missing.isEmpty()) {
                if (mGranted != null) {
                    mGranted.onAction(new ArrayList<>(Arrays.asList(mPermissions)));
                }
                return;
            }
            ActivityCompat.requestPermissions(mActivity, missing.toArray(new String[0]), REQUEST_CODE);
            if (mDenied != null) {
                mDenied.onAction(missing);
            }
        }
    }
}
