package com.ellaren.hzxsd.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.ellaren.hzxsd.dialog.LoadingDialog;

/**
 * Base of the app's fragments: keeps the hosting activity, hands out one loading dialog for the
 * fragment's requests, and starts or stops the app's update download service.
 */
public class FragmentSupport extends Fragment {
    /**
     * Class name of the service that downloads a new version of the app.
     */
    private static final String UPDATE_SERVICE = "com.ellaren.hzxsd.service.UpdateService";

    protected Activity mActivity;
    private Dialog progressDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
    }

    @Override
    public void onDestroy() {
        closeProgressDialog();
        super.onDestroy();
    }

    /**
     * The loading dialog of this fragment, created on first use and reused after. Cancelling it
     * with Back finishes the hosting activity.
     */
    public Dialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = LoadingDialog.createLoadingDialog(mActivity, "载入中...");
        }
        return progressDialog;
    }

    public void showProgressDialog() {
        if (!mActivity.isFinishing() && !getProgressDialog().isShowing()) {
            getProgressDialog().show();
        }
    }

    public void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Starts the update download service.
     */
    public void startService() {
        mActivity.startService(updateServiceIntent());
    }

    /**
     * Stops the update download service.
     */
    public void stopService() {
        mActivity.stopService(updateServiceIntent());
    }

    private Intent updateServiceIntent() {
        Intent intent = new Intent();
        intent.setClassName(mActivity, UPDATE_SERVICE);
        return intent;
    }
}
