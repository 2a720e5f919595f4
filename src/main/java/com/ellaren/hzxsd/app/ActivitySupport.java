package com.ellaren.hzxsd.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.InputMethodManager;

import com.ellaren.hzxsd.dialog.LoadingDialog;

/**
 * Base of the app's activities: keeps the activity as its context, registers it in
 * MyApplication's list of open activities while it lives, hands out one loading dialog for its
 * requests and hides the soft keyboard on request.
 */
public class ActivitySupport extends AppCompatActivity {
    protected Context context;
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        MyApplication.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        closeProgressDialog();
        MyApplication.removeActivity(this);
        super.onDestroy();
    }

    public Context getContext() {
        return context;
    }

    /**
     * The loading dialog of this activity, created on first use and reused after. Cancelling it
     * with Back finishes the activity.
     */
    public Dialog getProgressDialog() {
        if (progressDialog == null) {
            progressDialog = LoadingDialog.createLoadingDialog(this, "载入中...");
        }
        return progressDialog;
    }

    public void showProgressDialog() {
        if (!isFinishing() && !getProgressDialog().isShowing()) {
            getProgressDialog().show();
        }
    }

    public void closeProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Hides the soft keyboard.
     */
    public void closeInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }
}
