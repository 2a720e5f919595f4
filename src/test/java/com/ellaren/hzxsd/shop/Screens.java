package com.ellaren.hzxsd.shop;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.Shown;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/** What the shop tests share: a layout pass, the texts a view shows, and the requests sent. */
final class Screens {
    private Screens() {
    }

    /** Measures and lays out the view tree on a phone-sized screen, so lists bind their rows. */
    static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The list row (the child of the nearest RecyclerView or ListView) that holds view. */
    static View row(View view) {
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)
                && !(view.getParent() instanceof android.widget.AbsListView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A user's tap; the main looper then runs, which reopens ButterKnife's one-click guard. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view with id in the row of root whose view textId shows text, then lays out again. */
    static void clickInRow(View screen, View root, int textId, String text, int id) {
        tap(row(Shown.withText(root, textId, text)).findViewById(id));
        layout(screen);
    }

    /** Waits until path was requested count times and the last answer was handled. */
    static void await(Backend backend, String path, int count) throws InterruptedException {
        backend.waitForAnswers(path, count);
    }

    /** The value of one field of a form body or query string ("a=1&b=2"), decoded; null if absent. */
    static String field(String form, String name) {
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
