package com.ellaren.hzxsd.member;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.stub.BackendServer;


import org.robolectric.shadows.ShadowDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** What the member-centre tests share: typing, a layout pass, shown texts and the requests sent. */
final class Ui {
    private Ui() {
    }

    /** The process-wide login flags back at their start values. */
    static void reset() {
        Constant.loginState = false;
        Constant.finishLogin = false;
        Constant.refreshView = false;
        Constant.downLoadState = 2;
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A tap on the view with the id, then the main looper runs (ButterKnife takes one tap a turn). */
    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the screen started last (null if none), taken off the list. */
    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Measures and lays out the window on a phone-sized screen, so lists bind their rows. */
    static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** The row view of list entry index (after a layout pass); NRecyclerView rows start at 1. */
    static View row(RecyclerView list, int index) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(index + 1);
        if (holder == null) {
            throw new AssertionError("row " + index + " is not shown");
        }
        return holder.itemView;
    }

    /** Tap on the entry at position of the list dialog (ListDialog, ListDialogTwo) showing now. */
    static void choose(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.dlc_list);
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until path was requested count times and the last answer was handled. */
    static void await(Backend backend, String path, int count) throws InterruptedException {
        backend.waitForAnswers(path, count);
    }

    /** Runs the main looper for a moment (answers that may come, or that must not). */
    static void idle300() throws InterruptedException {
        long end = System.currentTimeMillis() + 300;
        while (System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The value of one field of a form body or a path's query string, decoded; null if absent. */
    static String field(BackendServer.Received received, String name) {
        String form = received.method.equals("GET") ? received.path : received.body;
        String fields = form.contains("?") ? form.substring(form.indexOf('?') + 1) : form;
        for (String pair : fields.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            if (key.equals(name)) {
                try {
                    return eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }

}
