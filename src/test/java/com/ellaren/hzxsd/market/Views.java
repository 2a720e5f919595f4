package com.ellaren.hzxsd.market;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.stub.BackendServer;

import java.util.ArrayList;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What the market tests read off a screen: texts shown, list rows laid out, started screens. */
final class Views {
    private Views() {
    }

    /** Lays the list out on a tall area, so that a row is built for each item the adapter holds. */
    static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 20000);
        return list;
    }

    /** The shown texts of the list's rows, one string a row (NRecyclerView's header and footer left out). */
    static List<String> rows(RecyclerView list) {
        laidOut(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            String text = text(child);
            // NRecyclerView's closed header and footer have no height; "no more" is its footer.
            if (child.getHeight() > 0 && !text.isEmpty() && !text.equals("没有更多了")) {
                rows.add(text);
            }
        }
        return rows;
    }

    /** The row view of the adapter's item index (NRecyclerView puts its header at position 0). */
    static View row(RecyclerView list, int index) {
        laidOut(list);
        return list.findViewHolderForAdapterPosition(index + 1).itemView;
    }

    /** The texts of the visible TextViews under view, joined by " | ". */
    static String text(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return String.join(" | ", texts);
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && !(view instanceof EditText)) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the view and runs what the click posted to the main looper. */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the app has sent count requests to path and the answers were handled. */
    static BackendServer.Received waitForRequest(Backend backend, String path, int count) throws Exception {
        backend.waitForAnswers(path, count);
        return backend.sentAll(path).get(count - 1);
    }

    /** The form fields of a request body, or of the query of a path ("a=1&b=x"), decoded. */
    static Map<String, String> params(String text) throws Exception {
        Map<String, String> params = new HashMap<>();
        String query = text.contains("?") ? text.substring(text.indexOf('?') + 1) : text;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
