/*
 * Drives the trading market's list screen under Robolectric, with the Backend rule serving canned
 * answers for the products path and the trade socket's path. Each test queues its answers first,
 * then opens the activity through open(), and waits with waitFor until the replies have been
 * applied. It then checks the two side-by-side lists, the class tabs, the chart screen that a row
 * opens, and the empty state. The controller field keeps the opened activity so that tearDown can
 * run it down the lifecycle, and Screens.closeSockets runs after every test.
 */
package com.ellaren.hzxsd.trade;

import static com.ellaren.hzxsd.Backend.waitFor;
import static com.ellaren.hzxsd.trade.Screens.layout;
import static com.ellaren.hzxsd.trade.Screens.product;
import static com.ellaren.hzxsd.trade.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.ui.activity.TradeLineDetailActivity;
import com.ellaren.hzxsd.ui.activity.TradeListActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The trading market's list: the products of the market, live quotes over the socket, class tabs. */
@RunWith(RobolectricTestRunner.class)
public class TradeListActivityTest {
    /**
     * Path of the market products request; the first test also checks that this request goes out
     * as a POST.
     */
    private static final String PRODUCTS = "/app/trade/entrust/getmarketproducts";

    @Rule
    public Backend backend = new Backend();

    /**
     * Set only by open(), so it stays null in any test that never opens the list, and tearDown
     * checks for that.
     */
    private ActivityController<TradeListActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            // Runs the activity down the lifecycle in pause, stop, destroy order, so its own
            // teardown code runs before the next test starts.
            controller.pause().stop().destroy();
        }
        Screens.closeSockets();
    }

    @Test
    public void listShowsTheMarketAndTheSocketsQuotesThenFiltersByClassAndOpensTheDetail() throws Exception {
        backend.answer(PRODUCTS, "{\"statusCode\":200,\"obj\":["
                + product("p1", "Apple", "c1", "Fruit", "10.5") + ","
                + product("p2", "Kale", "c2", "Greens", "8") + "]}");
        // The live quote of p1, as the trade socket pushes it.
        backend.answer("/ws/trade_product", product("p1", "Apple", "c1", "Fruit", "11.236"));
        TradeListActivity activity = open();
        final ListView right = activity.findViewById(R.id.ftl_right_listview);
        ListView left = activity.findViewById(R.id.ftl_left_listview);

        // Waits for two things at once: the two rows from the list answer, and the socket push.
        // The first row's newest listing becomes 11.236, rather than the list's value, only once
        // the queued socket message for p1 has been applied.
        waitFor(() -> right.getCount() == 2
                && "11.236".equals(((TradeProObj) right.getAdapter().getItem(0)).getNnewListing()));
        assertEquals("POST", backend.sentTo(PRODUCTS).method);
        // A list creates row views only when it is laid out, so both lists are laid out before
        // texts() reads them.
        layout(left, 2000);
        layout(right, 2000);
        assertEquals("Apple|C-p1|Kale|C-p2|", texts(left));
        // Newest price, rise, sell and buy price, sell and buy volume, close, open, high, low...
        assertTrue(texts(right), texts(right).startsWith("11.24|+0.50|10.60|10.40|30|40|10.00|10.10|10.80|9.90|70|10.30|"));
        // Kale's 8 from the list answer is also expected with two decimals.
        assertTrue(texts(right), texts(right).contains("|8.00|"));
        assertEquals(View.GONE, activity.findViewById(R.id.ftl_empty_tx).getVisibility());

        // The class tabs: all, then each class of the answer; a class shows its products only.
        RecyclerView classes = activity.findViewById(R.id.mcr_recycler_view);
        // Three tabs: the all tab, plus one tab for each class in the answer, Fruit and Greens.
        assertEquals(3, classes.getAdapter().getItemCount());
        assertEquals("Fruit|", texts(Screens.row(classes, 1)));
        View greens = Screens.row(classes, 2);
        assertEquals("Greens|", texts(greens));
        // The click goes to the class_name view inside the tab row; after the relayout only Kale's
        // row remains.
        greens.findViewById(R.id.class_name).performClick();
        layout(left, 2000);
        assertEquals("Kale|C-p2|", texts(left));

        // A row opens the product's chart screen with the product.
        left.performItemClick(left.getChildAt(0), 0, 0);
        // The chart screen is started for a result, so it is read from the started-for-result
        // queue.
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TradeLineDetailActivity.class.getName(), started.getComponent().getClassName());
        TradeProObj sent = (TradeProObj) started.getSerializableExtra("productobj");
        // Position 0 of the filtered list is Kale, so the extra carries p2.
        assertEquals("p2", sent.getTradeProduct().getProductId());

        // Back from the detail, the list listens again: a quote sent after that is shown.
        backend.answer("/ws/trade_product", product("p2", "Kale", "c2", "Greens", "9.75"));
        // Builds the detail from the same intent and presses its back button. The p2 quote queued
        // just before must then reach the first row of the filtered right list, which is Kale's.
        ActivityController<TradeLineDetailActivity> detail = Robolectric.buildActivity(TradeLineDetailActivity.class,
                started).setup();
        detail.get().findViewById(R.id.top_back).performClick();
        waitFor(() -> "9.75".equals(((TradeProObj) right.getAdapter().getItem(0)).getNnewListing()));
        // The detail has its own controller, so it is torn down here; tearDown only handles the
        // list's controller.
        detail.pause().stop().destroy();
    }

    @Test
    public void namesAndFiguresStandSideBySideRowByRow() throws Exception {
        backend.answer(PRODUCTS, "{\"statusCode\":200,\"obj\":["
                + product("p1", "Apple", "c1", "Fruit", "10.5") + "," + product("p2", "Kale", "c2", "Greens", "8") + "]}");
        TradeListActivity activity = open();
        ListView right = activity.findViewById(R.id.ftl_right_listview);
        ListView left = activity.findViewById(R.id.ftl_left_listview);
        waitFor(() -> right.getCount() == 2);
        // Lays out the whole window so both lists get real screen positions to compare.
        layout(activity.getWindow().getDecorView(), 1920);
        int[] name = new int[2];
        int[] figures = new int[2];
        left.getChildAt(1).getLocationOnScreen(name);
        right.getChildAt(1).getLocationOnScreen(figures);
        // Index 1 of a location array is y: the second name row and the second figures row must
        // share a top edge.
        assertEquals(name[1], figures[1]);
        // Index 0 is x: the figures must start at or after the right edge of the name row.
        assertTrue(figures[0] >= name[0] + left.getChildAt(1).getWidth());
    }

    @Test
    public void statusZeroShowsTheEmptyText() throws Exception {
        // Status 0 with an empty array counts as no data, so the empty text shows and the list
        // parent is hidden.
        backend.answer(PRODUCTS, "{\"statusCode\":0,\"obj\":[]}");
        TradeListActivity activity = open();
        waitFor(() -> activity.findViewById(R.id.ftl_empty_tx).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.flt_list_parent).getVisibility());
    }

    private TradeListActivity open() {
        controller = Robolectric.buildActivity(TradeListActivity.class).setup();
        // setup() has already run create, start and resume, so the returned activity is live and
        // has started loading.
        return controller.get();
    }
}
