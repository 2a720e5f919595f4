/*
 * Exercises one product's chart screen under Robolectric, feeding it the minute and K-line answers
 * and the two socket paths, then reading chart data sets and labels. Every test builds the screen
 * through open, which keeps the ActivityController. tearDown uses it to pause, stop and destroy
 * the activity after the sockets are closed and the login flag reset. The minute chart is sized
 * from the product's session, so P1 adds one date node. The later tests answer the minute path
 * empty and wait for it only so the screen settles before clicking.
 */
package com.ellaren.hzxsd.trade;

import static com.ellaren.hzxsd.Backend.waitFor;
import static com.ellaren.hzxsd.trade.Screens.product;
import static com.ellaren.hzxsd.trade.Screens.productObj;
import static com.ellaren.hzxsd.trade.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.ui.activity.LoginActivity;
import com.ellaren.hzxsd.ui.activity.TradeLineDetailActivity;
import com.ellaren.hzxsd.ui.activity.TradeLineDetailMoreActivity;
import com.ellaren.hzxsd.ui.activity.TradeLineOprationActivity;
import com.ellaren.hzxsd.ui.activity.TradeLineWebActivity;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/**
 * A product's chart screen: its quote, the minute chart and the K-line chart from the answers,
 * both kept live by the sockets, and the buttons that lead on to trading.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeLineDetailActivityTest {
    /**
     * The two paths differ only by a trailing s: the first feeds the minute chart and the second
     * the candle chart.
     */
    private static final String M_LINE = "/view/entrust/getProductKLine";
    private static final String K_LINES = "/view/entrust/getProductKLines";
    /** p1 with a trading session of 60 minutes. */
    private static final String P1 = product("p1", "Apple", "c1", "Fruit", "10.5").replaceFirst("}$",
            ",\"dateNodes\":[{\"startTime\":1700000000,\"endTime\":1700003600}]}");

    @Rule
    public Backend backend = new Backend();

    /**
     * Kept so tearDown can end the lifecycle.
     */
    private ActivityController<TradeLineDetailActivity> controller;

    @After
    public void tearDown() {
        // loginState is static and one test sets it true, so it is reset for the tests that
        // follow.
        Constant.loginState = false;
        Screens.closeSockets();
        // Null when a test failed before open returned.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void quoteAndMinuteChartFollowTheAnswerAndTheSockets() throws Exception {
        // Each minute row is an array of strings, and its third field is the plotted price: 10.2
        // and 10.4 land at indexes 0 and 1.
        backend.answer(M_LINE, "{\"statusCode\":200,\"obj\":["
                + "[\"1700000000\",\"0\",\"10.2\",\"0\",\"0\",\"10.1\",\"5\",\"0\",\"1\"],"
                + "[\"1700000060\",\"0\",\"10.4\",\"0\",\"0\",\"10.2\",\"7\",\"0\",\"1\"]]}");
        // The product socket brings a new quote, the chart socket a third minute.
        backend.answer("/ws/trade_product", product("p1", "Apple", "c1", "Fruit", "11.236"));
        // The socket minute 1700000120 is two minutes after the session start, so its 10.6 lands
        // at index 2.
        backend.answer("/ws/trade_kline", "[1700000120,0,10.6,0,0,10.3,9,0,1]");
        TradeLineDetailActivity activity = open(P1);

        assertEquals("Apple", text(activity, R.id.top_title));
        assertEquals("C-p1", text(activity, R.id.top_code));
        assertEquals("70", text(activity, R.id.tld_trade_num));
        Chart<?> chart = activity.findViewById(R.id.ftclm_mcombind_chart1);
        // The 60 entries come from P1's session: 1700003600 minus 1700000000 is 3600 s, one entry
        // per minute. The socket quote 11.236 shows as 11.24.
        waitFor(() -> "11.24".equals(text(activity, R.id.tld_now_price)) && deals(chart).getEntryCount() == 60
                && deals(chart).getEntryForXIndex(2).getVal() == 10.6f);
        assertTrue(backend.sentTo(M_LINE).path, backend.sentTo(M_LINE).path.contains("productId=p1"));
        assertEquals(10.2f, deals(chart).getEntryForXIndex(0).getVal(), 0.001f);
        assertEquals(10.4f, deals(chart).getEntryForXIndex(1).getVal(), 0.001f);
        // Minutes with no data yet are present as NaN values, not left out of the data set.
        assertTrue(Float.isNaN(deals(chart).getEntryForXIndex(3).getVal()));
        assertEquals("涨停：11.00", text(activity, R.id.ftclm_limit_up));
    }

    @Test
    public void kLineTabLoadsTheCandlesAndAPickedPeriodReloadsThem() throws Exception {
        backend.answer(M_LINE, "{\"statusCode\":200,\"obj\":[]}");
        backend.answer(K_LINES, "{\"statusCode\":200,\"obj\":["
                + "[\"1700000000\",\"10\",\"10.5\",\"9.8\",\"10.6\",\"10.2\",\"5\",\"51\",\"1\"],"
                + "[\"1700000060\",\"10.5\",\"10.3\",\"10.2\",\"10.7\",\"10.4\",\"6\",\"62\",\"1\"]]}");
        TradeLineDetailActivity activity = open(P1);
        // Waiting for the minute answer lets the screen finish its first load before the tab
        // switch.
        backend.waitForAnswer(M_LINE);

        activity.findViewById(R.id.tld_rb_k_line).performClick();
        Chart<?> candles = activity.findViewById(R.id.fg_kcombind_chart1);
        // The candle chart has data only after the K-line answer, and two rows give two candles.
        waitFor(() -> candles.getData() != null
                && ((CombinedData) candles.getData()).getCandleData().getDataSets().get(0).getEntryCount() == 2);
        // The first candle load asks for 1-minute periods.
        assertTrue(backend.sentTo(K_LINES).path, backend.sentTo(K_LINES).path.contains("minute=1"));
        assertTrue(backend.sentTo(K_LINES).path.contains("productId=p1"));

        // The period list: "15分钟" asks again for 15-minute candles.
        CheckBox select = activity.findViewById(R.id.tld_cb_select_minute);
        select.setChecked(true);
        // Checking the box opens the period popup, which Robolectric exposes as the application's
        // latest popup window.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView periods = popup.getContentView().findViewById(R.id.dpl_listview);
        // Position and id 3 select the 15-minute entry without needing a laid-out row view.
        periods.performItemClick(null, 3, 3);
        waitFor(() -> backend.sentAll(K_LINES).size() == 2);
        assertTrue(backend.sentAll(K_LINES).get(1).path.contains("minute=15"));
        // Picking a period both dismisses the popup and unchecks the box.
        assertTrue(!popup.isShowing() && !select.isChecked());
    }

    @Test
    public void buyAndHoldingsAskForALoginFirstAndBackLeavesWithResult101() throws Exception {
        backend.answer(M_LINE, "{\"statusCode\":200,\"obj\":[]}");
        TradeLineDetailActivity activity = open(P1);
        backend.waitForAnswer(M_LINE);

        activity.findViewById(R.id.tld_buy).performClick();
        // Logged out, buy starts the login screen for a result instead of the order screen.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // With the flag set, buy opens the order screen and passes the same product.
        Constant.loginState = true;
        activity.findViewById(R.id.tld_buy).performClick();
        Intent buy = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradeLineOprationActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("p1", ((TradeProObj) buy.getSerializableExtra("productobj")).getTradeProduct().getProductId());
        activity.findViewById(R.id.hold_position).performClick();
        assertEquals(TradeLineDetailMoreActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // 图谱 opens the product's page.
        activity.findViewById(R.id.top_right).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradeLineWebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("p1", page.getStringExtra("productId"));

        // Back finishes the screen with result code 101.
        activity.findViewById(R.id.top_back).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(101, shadowOf(activity).getResultCode());
    }

    /** The minute chart's price line. */
    private static DataSet<?> deals(Chart<?> chart) {
        // The first data set of the combined chart's line data is the price line that the tests
        // read by minute index.
        return ((CombinedData) chart.getData()).getLineData().getDataSets().get(0);
    }

    private TradeLineDetailActivity open(String productJson) {
        // As TradeListActivity opens it: the product under "productobj".
        Bundle bundle = new Bundle();
        bundle.putSerializable("productobj", productObj(productJson));
        Intent intent = new Intent().putExtras(bundle);
        // setup() runs create through resume, so the minute request goes out while the screen is
        // built.
        controller = Robolectric.buildActivity(TradeLineDetailActivity.class, intent).setup();
        return controller.get();
    }
}
