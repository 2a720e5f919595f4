package com.ellaren.hzxsd.trees;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellaren.hzxsd.Shown;
import com.github.nrecyclerview.NRecyclerView;

import java.util.ArrayList;
import java.util.List;

/** What the tests of the tree screens share: a layout pass, the rows and texts a screen shows. */
final class Screens {

    private Screens() {
    }

    /** Measures and lays out the window of the activity as a 1080x1920 screen. */
    static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
    }

    /** Measures and lays out the window of the dialog as on a 1080x1920 screen. */
    static void layout(android.app.Dialog dialog) {
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
    }

    /** The row views the list shows after a layout pass; NRecyclerView's empty header and footer are left out. */
    static List<View> rows(Activity activity, RecyclerView list) {
        layout(activity);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            int position = list.getChildAdapterPosition(child);
            if (list instanceof NRecyclerView
                    && (position == 0 || position == list.getAdapter().getItemCount() - 1)) {
                continue;
            }
            rows.add(child);
        }
        return rows;
    }

    /** All texts under view, visible ones only, joined by "|". */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Taps the view and runs the main looper: ButterKnife's click listeners take no second click
     * (in any screen) until the main looper has run once after the first.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(android.app.Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Pulls the list down at its top and lets go, as a user asking for a refresh. */
    static void pullDown(Activity activity, RecyclerView list) {
        layout(activity);
        list.scrollToPosition(0);
        layout(activity);
        Shown.pullDown(list);
    }

    /** A scroll of the list that stops at its end, which asks for the next page. */
    static void scrollToEnd(Activity activity, RecyclerView list) {
        layout(activity);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(activity);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(Looper.getMainLooper()).idle();
    }

}
