/*
 * Covers the remaining trade screens, each under Robolectric with the Backend rule serving queued
 * JSON by path. The screens are the entrusted orders list and withdrawing an order, the goods
 * codes list with its paging and its map and trace actions, the assistant switch, the product web
 * page and its script bridge, the two agreement pages, and the delivery form. Each test queues its
 * answers before building the activity, because setup() starts the loading. It then uses waitFor
 * or waitForAnswer(s) so the background replies land before it asserts. The entrust helper builds
 * one order's JSON, so rows differ only in their id, buy-or-sell flag and state.
 */
package com.ellaren.hzxsd.trade;

import static com.ellaren.hzxsd.Backend.waitFor;
import static com.ellaren.hzxsd.trade.Screens.click;
import static com.ellaren.hzxsd.trade.Screens.row;
import static com.ellaren.hzxsd.trade.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.ui.activity.DelegationListActivity;
import com.ellaren.hzxsd.ui.activity.DeliverGoodsActivity;
import com.ellaren.hzxsd.ui.activity.MarketEntryAgreementActivity;
import com.ellaren.hzxsd.ui.activity.RiskDisclosureActivity;
import com.ellaren.hzxsd.ui.activity.TradeLineWebActivity;
import com.ellaren.hzxsd.ui.activity.TradeMemberAssistant;
import com.ellaren.hzxsd.ui.activity.TradeNumberListActivity;
import com.ellaren.hzxsd.ui.activity.TradeNumberWebActivity;
import com.suke.widget.SwitchButton;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import java.time.Duration;

/** The entrusted orders, the goods' codes, the trade assistant, and the web and agreement screens. */
@RunWith(RobolectricTestRunner.class)
public class TradeOtherScreensTest {
    /**
     * The tests match requests and answers by these exact path strings, so any change to a path on
     * the app side must be mirrored here.
     */
    private static final String ENTRUSTS = "/member/trade/entrust/getEntrusts";
    private static final String REPEAL = "/member/trade/entrust/toRepealEntrust";
    private static final String CODES = "/app/tradeproduct/touniqueencodingascriptionlist";
    private static final String ASSISTANT = "/app/userinfomgr/queryisassistant";
    private static final String SET_ASSISTANT = "/app/userinfomgr/updateisassistant";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void delegationsShowTheOrdersAndAWaitingOneIsWithdrawn() throws Exception {
        // E1 (flag 0, state 0) is expected as the waiting order, with its withdraw row shown. E2
        // (flag 1, state 2) is expected with that row hidden and the other type label.
        backend.answer(ENTRUSTS, "{\"statusCode\":200,\"obj\":["
                + entrust("E1", "0", "0") + "," + entrust("E2", "1", "2") + "]}");
        // The first withdrawal gets status 500 and a message, so the refusal path runs before the
        // success path below.
        backend.answer(REPEAL, "{\"statusCode\":500,\"message\":\"已成交\"}");
        DelegationListActivity activity = Robolectric.buildActivity(DelegationListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        // Two orders give four items: the adapter holds two more items than there are orders, and
        // the first order sits at position 1.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        View waiting = row(list, 1);
        assertEquals("Rice", text(waiting, R.id.m_name));
        // The 9.5 unit price is shown with two decimals and a suffix.
        assertEquals("9.50元", text(waiting, R.id.m_money));
        assertEquals("采购", text(waiting, R.id.m_type));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.m_one).getVisibility());
        View dealt = row(list, 2);
        assertEquals("销货", text(dealt, R.id.m_type));
        assertEquals(View.GONE, dealt.findViewById(R.id.m_one).getVisibility());

        // Refused: the server's message, nothing reloaded.
        click(waiting, R.id.m_cancel);
        click(Screens.dialog(), R.id.dc_sure);
        waitFor(() -> "已成交".equals(ShadowToast.getTextOfLatestToast()));
        // There is still only one request to the orders path, so a refused withdrawal does not
        // reload the list.
        assertEquals(1, backend.sentAll(ENTRUSTS).size());
        // The withdraw body is JSON built from the row: id becomes entrustNo, followed by the
        // code, the count, the buy-or-sell flag and the unit price exactly as the list sent them.
        assertEquals("{\"entrusts\":[{\"entrustNo\":\"E1\",\"entrustProductCode\":\"P1\",\"entrustNum\":\"5\","
                + "\"entrustBuyOrSell\":\"0\",\"entrustUnitPrice\":\"9.5\"}]}", backend.sentTo(REPEAL).body);

        // Queues status 200 for the next withdrawal, so this time it succeeds.
        backend.answer(REPEAL, "{\"statusCode\":200}");
        click(row(list, 1), R.id.m_cancel);
        click(Screens.dialog(), R.id.dc_sure);
        // A success shows its toast and reloads the orders, which makes the second request to the
        // orders path.
        waitFor(() -> "取消委托申请成功".equals(ShadowToast.getTextOfLatestToast())
                && backend.sentAll(ENTRUSTS).size() == 2);
        // After a successful withdrawal the activity also sets result code 200 for its caller.
        assertEquals(200, shadowOf(activity).getResultCode());
    }

    @Test
    public void delegationsAskedForAgainAtTheEndAreShownOnce() throws Exception {
        // Eleven orders, E0 to E10, in a single answer; with the two extra items the adapter holds
        // 13.
        StringBuilder rows = new StringBuilder(entrust("E0", "0", "0"));
        for (int i = 1; i < 11; i++) {
            rows.append(",").append(entrust("E" + i, "0", "0"));
        }
        backend.answer(ENTRUSTS, "{\"statusCode\":200,\"obj\":[" + rows + "]}");
        DelegationListActivity activity = Robolectric.buildActivity(DelegationListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 13);

        // The whole list comes back again; it replaces the 11 rows instead of doubling them.
        Screens.scrollToEnd(list);
        // Advances the main looper's clock by one second, so any delayed load-more work runs
        // before the second answer is awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        backend.waitForAnswers(ENTRUSTS, 2);
        // Had the second answer been appended, the count would be 24 (22 orders plus 2). A count
        // of 13 shows the rows were replaced.
        assertEquals(13, list.getAdapter().getItemCount());
    }

    @Test
    public void codesShowTheirTypeAndATraceCodeOpensItsPage() throws Exception {
        // The test expects statusCode 1 to count as success here. A totalCount of 12 against two
        // rows on the page means more pages remain.
        backend.answer(CODES, "{\"statusCode\":1,\"obj\":{\"totalCount\":12,\"pageList\":["
                + "{\"custName\":\"Li Lei\",\"uniqueEncoding\":\"U-1\",\"uniqueEncodingType\":\"1\",\"externalEncoding\":\"X-1\","
                + "\"longitude\":\"116.4\",\"latitude\":\"39.9\"},"
                + "{\"custName\":\"Li Lei\",\"uniqueEncoding\":\"U-2\",\"uniqueEncodingType\":\"2\",\"externalEncoding\":\"X-2\","
                + "\"longitude\":\"0\",\"latitude\":\"0\",\"traceUrl\":\"https://trace.example/U-2\"}]}}");
        TradeNumberListActivity activity = Robolectric.buildActivity(TradeNumberListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.acl_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Paging starts at 1 and travels in the path's query string, not in the body.
        assertTrue(backend.sentTo(CODES).path.contains("start=1"));
        View gps = row(list, 1);
        // uniqueEncodingType 1 is shown with the GPS label; type 2 gets the other label, checked
        // below.
        assertEquals("类型：GPS", text(gps, R.id.itn_unique_encoding_type));
        assertEquals("系统编码：U-1", text(gps, R.id.itn_unique_encoding));
        assertEquals("经度：116.4", text(gps, R.id.itn_longitude));
        assertEquals("类型：追溯", text(row(list, 2), R.id.itn_unique_encoding_type));

        // A GPS code offers the map apps; none is installed here.
        click(gps, R.id.itn_to_position);
        // Picks the first entry of the map chooser; with no such app installed, only the toast
        // asserted next appears.
        Screens.pick(0);
        assertEquals("请先安装百度地图客户端", ShadowToast.getTextOfLatestToast());

        // The type 2 row opens the web page with its traceUrl instead of offering map apps.
        click(row(list, 2), R.id.itn_to_position);
        Intent trace = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradeNumberWebActivity.class.getName(), trace.getComponent().getClassName());
        // The page is built from the started intent, so the URL reaches it the same way it does in
        // the app.
        TradeNumberWebActivity page = Robolectric.buildActivity(TradeNumberWebActivity.class, trace).setup().get();
        assertEquals("https://trace.example/U-2",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals("追溯", text(page, R.id.top_title));

        // Two of twelve: the next page on scrolling to the end.
        Screens.scrollToEnd(list);
        // Page 2 is appended: two more rows make six items.
        waitFor(() -> list.getAdapter().getItemCount() == 6);
        assertTrue(backend.sentAll(CODES).get(1).path.contains("start=2"));
    }

    @Test
    public void assistantSwitchIsSentAndAFailedQueryIsTold() throws Exception {
        // obj "0" means the assistant is off. The switch must start unchecked, and, as the null
        // check shows, setting it from the answer sends no update.
        backend.answer(ASSISTANT, "{\"statusCode\":1,\"obj\":\"0\"}");
        backend.answer(SET_ASSISTANT, "{\"statusCode\":1}");
        TradeMemberAssistant activity = Robolectric.buildActivity(TradeMemberAssistant.class).setup().get();
        backend.waitForAnswer(ASSISTANT);
        SwitchButton button = activity.findViewById(R.id.switch_button);
        assertFalse(button.isChecked());
        assertNull(backend.sentTo(SET_ASSISTANT));

        click(button);
        waitFor(() -> backend.sentTo(SET_ASSISTANT) != null);
        // Turning the switch on sends enableAssistan=1 as a form body; turning it off sends 2, not
        // 0.
        assertEquals("enableAssistan=1", backend.sentTo(SET_ASSISTANT).body);
        // A successful change also broadcasts the login-change action.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> "com.pmmq.ellaren.action.login.change".equals(intent.getAction())));
        click(button);
        waitFor(() -> backend.sentAll(SET_ASSISTANT).size() == 2);
        assertEquals("enableAssistan=2", backend.sentAll(SET_ASSISTANT).get(1).body);

        // An assistant that is on shows on, without sending that back; a tap still turns it off.
        backend.answer(ASSISTANT, "{\"statusCode\":1,\"obj\":\"1\"}");
        // A second screen gets obj "1" and starts checked. waitForAnswers counts both query
        // answers given so far in the test, hence 2.
        SwitchButton on = Robolectric.buildActivity(TradeMemberAssistant.class).setup().get()
                .findViewById(R.id.switch_button);
        backend.waitForAnswers(ASSISTANT, 2);
        assertTrue(on.isChecked());
        // Still two updates, so the checked state that came from the answer did not fire an update
        // request.
        assertEquals(2, backend.sentAll(SET_ASSISTANT).size());
        click(on);
        waitFor(() -> backend.sentAll(SET_ASSISTANT).size() == 3);
        assertEquals("enableAssistan=2", backend.sentAll(SET_ASSISTANT).get(2).body);

        // statusCode 0 marks a failed query, and its message is shown as the toast.
        backend.answer(ASSISTANT, "{\"statusCode\":0,\"message\":\"请先登录\"}");
        Robolectric.buildActivity(TradeMemberAssistant.class).setup();
        waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void productPageGetsTheProductsInfoForItsScript() throws Exception {
        // The activity posts the product id from its productId extra to this path.
        String info = "/app/trade/entrust/getproductinfo";
        backend.answer(info, "{\"statusCode\":200,\"obj\":{\"productName\":\"Apple\"}}");
        TradeLineWebActivity activity = Robolectric.buildActivity(TradeLineWebActivity.class,
                new Intent().putExtra("productId", "p1")).setup().get();
        WebView web = activity.findViewById(R.id.w_webview);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("entrustProductCode=p1", backend.sentTo(info).body);
        // The page is the bundled asset rather than a remote URL; the data reaches it through the
        // myObj bridge.
        assertEquals("file:///android_asset/html/tradeProductDetail.html", shadowOf(web).getLastLoadedUrl());
        Object script = shadowOf(web).getJavascriptInterface("myObj");
        // getValue is called by reflection on whatever object was registered as myObj; it must
        // return the raw answer text unchanged.
        assertEquals("{\"statusCode\":200,\"obj\":{\"productName\":\"Apple\"}}",
                script.getClass().getMethod("getValue").invoke(script));
        // The page the app ships shows that answer.
        String page = new String(activity.getAssets().open("html/tradeProductDetail.html").readAllBytes(), "UTF-8");
        // Ties the asset to the bridge: the bundled page must call myObj.getValue() for the answer
        // to show.
        assertTrue(page.contains("myObj.getValue()"));
    }

    @Test
    public void agreementsShowTheContentTheyAreGiven() {
        // As the real-name screen opens them: the agreement's HTML under "content".
        RiskDisclosureActivity risk = Robolectric.buildActivity(RiskDisclosureActivity.class,
                new Intent().putExtra("content", "<p>Risks</p>")).setup().get();
        // The HTML is loaded as data with a base URL rather than by URL, so relative references
        // inside it resolve against that base.
        ShadowWebView.LoadDataWithBaseURL riskPage = shadowOf((WebView) risk.findViewById(R.id.m_webview))
                .getLastLoadDataWithBaseURL();
        assertEquals("风险揭示书", text(risk, R.id.top_title));
        assertTrue(riskPage.data, riskPage.data.contains("<p>Risks</p>"));
        assertEquals("https://www.shop.example/", riskPage.baseUrl);

        MarketEntryAgreementActivity entry = Robolectric.buildActivity(MarketEntryAgreementActivity.class,
                new Intent().putExtra("content", "<p>Entry</p>")).setup().get();
        // The second agreement uses the same content extra and web view id; only its title
        // differs.
        assertEquals("入市协议", text(entry, R.id.top_title));
        assertTrue(shadowOf((WebView) entry.findViewById(R.id.m_webview)).getLastLoadDataWithBaseURL().data
                .contains("<p>Entry</p>"));
    }

    @Test
    public void deliveringGoodsOpensItsForm() {
        // Nothing starts this screen and its submit sends nothing (its checks are inverted, see
        // the report): only the form itself is there to check.
        DeliverGoodsActivity activity = Robolectric.buildActivity(DeliverGoodsActivity.class).setup().get();
        // Only the title and the back button are checked; pressing back finishes the activity.
        assertEquals("发货", text(activity, R.id.top_title));
        click(activity, R.id.top_back);
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds one order's JSON with the field names as given here. Everything except id, buyOrSell
     * and tstate is fixed, so every row shows the same name, code, price, count and state name.
     */
    private static String entrust(String id, String buyOrSell, String state) {
        return "{\"id\":\"" + id + "\",\"prductName\":\"Rice\",\"prductCode\":\"P1\",\"unitPrice\":\"9.5\","
                + "\"entrustNum\":\"5\",\"buyOrSell\":\"" + buyOrSell + "\",\"tstate\":\"" + state + "\","
                + "\"stateName\":\"委托中\",\"entrustTimestamp\":\"1700000000\"}";
    }
}
