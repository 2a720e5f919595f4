package com.ellaren.hzxsd.trade;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.util.chart.socket.MyTradeChartSocket;
import com.ellaren.hzxsd.util.chart.socket.MyTradeDetailSocket;
import com.ellaren.hzxsd.util.chart.socket.MyTradeListSocket;
import com.google.gson.Gson;

import org.robolectric.shadows.ShadowDialog;


/** What the trade tests share: laying a screen out, reading what it shows, the product JSON. */
final class Screens {
    private Screens() {
    }

    /** Measures and lays out the view at 1080 x height px, so lists bind their rows. */
    static void layout(View view, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, height);
    }

    /** The texts of the shown TextViews under root, in layout order, each followed by "|". */
    static String texts(View root) {
        StringBuilder out = new StringBuilder();
        collect(root, out);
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

    /** The laid-out row view of the list's adapter position (for an NRecyclerView, row i is i + 1). */
    static View row(RecyclerView list, int position) {
        layout(list, 6000);
        list.scrollToPosition(position);
        layout(list, 6000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position + " is laid out", holder);
        return holder.itemView;
    }

    /** The list laid out and scrolled to its end, where an NRecyclerView asks for the next page. */
    static void scrollToEnd(RecyclerView list) {
        layout(list, 6000);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    /**
     * Clicks the view and runs the main looper: ButterKnife's click listeners take no second click
     * until the looper has run.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    static void click(Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    static void click(View root, int id) {
        click(root.findViewById(id));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The latest dialog, which must be showing. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("a dialog was shown", dialog);
        return dialog;
    }

    /** The latest shown dialog of that class. */
    static <T extends Dialog> T dialog(Class<T> type) {
        T found = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(shown)) {
                found = type.cast(shown);
            }
        }
        assertNotNull("a " + type.getSimpleName() + " was shown", found);
        return found;
    }

    /** Picks the entry at position in the ListDialog on screen. */
    static void pick(int position) {
        Dialog dialog = dialog();
        ListView list = dialog.findViewById(R.id.dlc_list);
        layout(list, 2000);
        list.performItemClick(list.getChildAt(position), position, position);
    }

    /** Forgets the activities started so far (they are kept for the whole application). */
    static void forgetStarted(Activity activity) {
        while (shadowOf(activity).getNextStartedActivity() != null
                || shadowOf(activity).getNextStartedActivityForResult() != null) {
            // Each call takes one.
        }
    }

    /** Closes the trade sockets the screens keep in static fields, so no test inherits one. */
    static void closeSockets() {
        if (MyTradeListSocket.client != null) {
            MyTradeListSocket.client.closeConnect();
        }
        if (MyTradeDetailSocket.client != null) {
            MyTradeDetailSocket.client.closeConnect();
        }
        if (MyTradeChartSocket.client != null) {
            MyTradeChartSocket.client.closeConnect();
        }
    }

    /** The product as the list screens hand it on: read by Gson from the answer's JSON. */
    static TradeProObj productObj(String json) {
        return new Gson().fromJson(json, TradeProObj.class);
    }

    /**
     * One product with its quote figures, as the trade list and detail answers carry it (every
     * figure the screens round is there).
     */
    static String product(String id, String name, String classId, String className, String newPrice) {
        return "{\"tradeProduct\":{\"productId\":\"" + id + "\",\"productName\":\"" + name
                + "\",\"productClassId\":\"" + classId + "\",\"productClassName\":\"" + className
                + "\",\"productCode\":\"C-" + id + "\",\"filePath\":\"img/" + id + ".jpg\","
                + "\"marketReferencePrice\":\"12\",\"upperLimit\":\"11\",\"lowerLimit\":\"9\"},"
                + "\"nnewListing\":\"" + newPrice + "\",\"range\":\"0.5\",\"rangePercentage\":\"5\","
                + "\"sellUnitPrice\":\"10.6\",\"buyUnitPrice\":\"10.4\",\"sellVolume\":\"30\","
                + "\"buyVolume\":\"40\",\"closingPrice\":\"10\",\"openPrice\":\"10.1\","
                + "\"highPrice\":\"10.8\",\"lowPrice\":\"9.9\",\"orderVolume\":\"70\","
                + "\"averagePrice\":\"10.3\",\"tradeMoney\":\"721\",\"totalVolume\":\"70\","
                + "\"upperLimit\":\"11\",\"lowerLimit\":\"9\",\"minChangePriceFigure\":2}";
    }
}
