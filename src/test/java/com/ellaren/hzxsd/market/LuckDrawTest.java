/*
 * Drives the lucky-draw screens under Robolectric against the Backend rule, which answers each
 * request path with a canned reply and records what the app sent there. Wheel tests open
 * LuckDrawActivity through openWheel, which serves a five-prize wheel and polls until the wheel is
 * set up. Then spin taps the go button, waits for the draw request and runs the main looper long
 * enough for the turn to end and the result dialog to show. History tests build
 * LuckHistoryListActivity with an activity id, read its rows through Views, and click row buttons
 * to claim points, open the address screen, or confirm receipt. Constant.refreshView is a static
 * flag shared by every test, so it is cleared around each one.
 */
package com.ellaren.hzxsd.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cretin.www.wheelsruflibrary.view.WheelSurfView;
import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AddressParam;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.ui.activity.LuckAddressActivity;
import com.ellaren.hzxsd.ui.activity.LuckDrawActivity;
import com.ellaren.hzxsd.ui.activity.LuckHistoryListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

/** The lucky draw wheel, its history of prizes won, and claiming a goods prize to an address. */
@RunWith(RobolectricTestRunner.class)
public class LuckDrawTest {
    /**
     * Each path is where the app sends one kind of request; answer registers the reply for a path,
     * and sentTo or sentAll find the requests recorded under it.
     */
    private static final String WHEEL = "/app/turntableactivitymgr/turntableactivity";
    private static final String DRAW = "/app/turntableactivitymgr/receivectivity";
    private static final String HISTORY = "/app/turntableactivitymgr/turntableactivitywinnerslist";
    private static final String POINTS = "/app/turntableactivitymgr/ajaxreceiveactivityintegral";
    private static final String RECEIVED = "/app/turntableactivitymgr/modifyreceivestatus";
    private static final String CLAIM = "/app/turntableactivitymgr/receiveprize";

    /**
     * As a rule the backend is started and stopped around every test, so replies and recorded
     * requests never carry from one test to the next.
     */
    @Rule
    public Backend backend = new Backend();

    @Before
    @After
    public void reset() {
        Constant.refreshView = false;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void wheelStopsOnTheWonPrizeAndOpensTheHistory() throws Exception {
        // A real 6 x 6 green PNG, served byte for byte.
        Bitmap picture = Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888);
        // A solid colour makes any pixel a valid check, even after the app turns the picture.
        picture.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        // Registered before the activity is built, because setup starts the picture downloads at
        // once.
        backend.answer("/upload/prize.png", png.toByteArray());
        LuckDrawActivity activity = openWheel();
        // The five prizes show the downloaded picture (each turned to its place, the first one unturned), not
        // the default one.
        assertEquals(5, backend.sentAll("/upload/prize.png").size());
        // mListBitmap is private, so reflection reads the icons the wheel actually draws.
        Field icons = LuckDrawActivity.class.getDeclaredField("mListBitmap");
        icons.setAccessible(true);
        List<?> shown = (List<?>) icons.get(activity);
        // Only the first icon keeps the 6-pixel width; a turned bitmap can change size and gain
        // empty corners.
        assertEquals(6, ((Bitmap) shown.get(0)).getWidth());
        for (Object icon : shown.subList(0, 5)) {
            Bitmap bitmap = (Bitmap) icon;
            // Sampling the centre works for turned icons too, since the centre keeps the picture's
            // colour.
            assertEquals(Color.GREEN, bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2));
        }
        // Prize z3 is the third entry of wheel(5): i = 2 gives id "z" + 3 and name names[2] =
        // "Pen", so the dialog title names Pen.
        backend.answer(DRAW, "{\"statusCode\":1,\"obj\":{\"prizeId\":\"z3\"}}");
        spin(activity);
        // The activity id a1 comes from the wheel answer, not from the intent, since the activity
        // was built with none.
        assertEquals("a1", Views.params(backend.sentTo(DRAW).body).get("turntableActivityId"));
        assertEquals("恭喜您获得Pen！", Views.text(ShadowDialog.getLatestDialog().findViewById(R.id.c_tittle)));

        // The history button passes on that same activity id.
        Views.click(activity, R.id.top_right_tv);
        Intent next = Views.started(activity);
        assertEquals(LuckHistoryListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("a1", next.getStringExtra("turntableActivityId"));
    }

    @Test
    public void noPrizeThanksARefusalIsShownAndABrokenWheelDoesNotSpin() throws Exception {
        LuckDrawActivity activity = openWheel();
        // An accepted draw whose obj has no prizeId ends on the thanks title, not a prize.
        backend.answer(DRAW, "{\"statusCode\":1,\"obj\":{}}");
        spin(activity);
        assertEquals("谢谢参与！", Views.text(ShadowDialog.getLatestDialog().findViewById(R.id.c_tittle)));

        // With statusCode 0 the server's message is shown as a toast, and no result dialog
        // follows.
        backend.answer(DRAW, "{\"statusCode\":0,\"message\":\"今日次数已用完\"}");
        Dialog thanks = ShadowDialog.getLatestDialog();
        // Tapped directly, not through spin, since no turn is expected; the wait counts this as
        // the second draw request.
        goButton(activity).performClick();
        Views.waitForRequest(backend, DRAW, 2);
        assertEquals("今日次数已用完", ShadowToast.getTextOfLatestToast());
        // Either no dialog was made after the thanks one, or the newest one is not showing.
        assertTrue(ShadowDialog.getLatestDialog() == thanks || !ShadowDialog.getLatestDialog().isShowing());

        // A wheel needs exactly five prizes; with four it is not set up and has no history.
        backend.answer(WHEEL, wheel(4));
        // The WHEEL count reaches 2 because openWheel already sent the first one in this test.
        LuckDrawActivity broken = Robolectric.buildActivity(LuckDrawActivity.class).setup().get();
        Views.waitForRequest(backend, WHEEL, 2);
        goButton(broken).performClick();
        Views.click(broken, R.id.top_right_tv);
        assertNull(Views.started(broken));
        // The draw count stays at the two requests from before, so the unset-up wheel sent none.
        assertEquals(2, backend.sentAll(DRAW).size());
    }

    @Test
    public void historyListsPrizesAndClaimsPointsGoodsAndReceipt() throws Exception {
        // Three rows: w1 is points (type 2) waiting, w2 is goods (type 1) waiting, and w3 is goods
        // with status 2, already sent.
        backend.answer(HISTORY, "{\"statusCode\":1,\"obj\":{\"totalCount\":3,\"pageList\":["
                + "{\"winnersId\":\"w1\",\"receiveStatus\":0,\"prizeType\":2,\"prizeName\":\"100 points\",\"prizeNum\":\"1\",\"addTime\":\"1552132800000\",\"receiveEndTime\":\"1552132800000\"},"
                + "{\"winnersId\":\"w2\",\"receiveStatus\":0,\"prizeType\":1,\"prizeName\":\"Cup\",\"prizeNum\":\"1\",\"addTime\":\"1552132800000\",\"receiveEndTime\":\"1552132800000\"},"
                + "{\"winnersId\":\"w3\",\"receiveStatus\":2,\"prizeType\":1,\"prizeName\":\"Tea\",\"prizeNum\":\"2\",\"addTime\":\"1552132800000\",\"receiveEndTime\":\"1552132800000\"}]}}");
        LuckHistoryListActivity activity = Robolectric.buildActivity(LuckHistoryListActivity.class,
                new Intent().putExtra("turntableActivityId", "a1")).setup().get();
        // The id sent with the list request comes from the intent extra.
        backend.waitForAnswer(HISTORY);
        assertEquals("a1", Views.params(backend.sentTo(HISTORY).body).get("turntableActivityId"));
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        List<String> rows = Views.rows(list);
        assertEquals(3, rows.size());
        assertTrue(rows.get(0), rows.get(0).startsWith("中奖编号：w1 | 待领取 | 奖品类型：积分 | 奖品名称：100 points | 数量：1"));
        assertTrue(rows.get(2), rows.get(2).startsWith("中奖编号：w3 | 已发货 | 奖品类型：商品"));
        // A sent prize can no longer be claimed, so its claim button is gone.
        assertEquals(View.GONE, Views.row(list, 2).findViewById(R.id.m_get_luck).getVisibility());

        // Points are claimed at once, and the list reloads.
        backend.answer(POINTS, "{\"statusCode\":200,\"message\":\"领取成功\"}");
        // Claiming points sends winnersId at once; on this path success is answered with
        // statusCode 200, not the 1 the list load uses.
        Views.click(Views.row(list, 0).findViewById(R.id.m_get_luck));
        backend.waitForAnswer(POINTS);
        assertEquals("w1", Views.params(backend.sentTo(POINTS).body).get("winnersId"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // A second list request shows the list reloaded after the claim.
        Views.waitForRequest(backend, HISTORY, 2);

        // Goods need an address.
        Views.click(Views.row(list, 1).findViewById(R.id.m_get_luck));
        Intent next = Views.started(activity);
        assertEquals(LuckAddressActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("w2", next.getStringExtra("winnersId"));

        // Receipt of a sent prize is confirmed.
        backend.answer(RECEIVED, "{\"statusCode\":200,\"message\":\"确认收货成功\"}");
        // The confirm button first opens a dialog; only dc_sure sends receiveStatus 3 with the
        // winner id, and then the list loads a third time.
        Views.click(Views.row(list, 2).findViewById(R.id.m_sure_good));
        Views.click(ShadowDialog.getLatestDialog().findViewById(R.id.dc_sure));
        backend.waitForAnswer(RECEIVED);
        assertEquals("3", Views.params(backend.sentTo(RECEIVED).body).get("receiveStatus"));
        assertEquals("w3", Views.params(backend.sentTo(RECEIVED).body).get("winnersId"));
        Views.waitForRequest(backend, HISTORY, 3);
    }

    @Test
    public void goodsPrizeIsClaimedToAChosenAddressAndTheHistoryReloads() throws Exception {
        // An empty history is enough here; the screen is paused so that a later resume can be
        // checked for a reload.
        backend.answer(HISTORY, "{\"statusCode\":1,\"obj\":{\"totalCount\":0,\"pageList\":[]}}");
        ActivityController<LuckHistoryListActivity> history = Robolectric.buildActivity(LuckHistoryListActivity.class,
                new Intent().putExtra("turntableActivityId", "a1")).setup();
        backend.waitForAnswer(HISTORY);
        history.pause();

        LuckAddressActivity activity = Robolectric.buildActivity(LuckAddressActivity.class,
                new Intent().putExtra("winnersId", "w2")).setup().get();
        // With no address chosen, submit shows a toast and sends nothing.
        Views.click(activity, R.id.m_submit);
        assertEquals("请选择收货地址！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(CLAIM));

        Views.click(activity, R.id.i_go_choose_address);
        // Address choice is made by a screen started for a result; receiveResult hands back result
        // code 2 and an AddressParam under "addressInfo", whose consignee then shows.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        AddressParam address = new AddressParam();
        address.setAddressId("ad1");
        address.setConsignee("Lily");
        address.setAreaName("Fuzhou ");
        address.setStreetAddress("1 Tea Road");
        shadowOf(activity).receiveResult(pick, 2, new Intent().putExtra("addressInfo", address));
        assertEquals("Lily", Views.text(activity, R.id.m_address_name));

        // A refused claim shows the server's message and keeps the address screen open for another
        // try.
        backend.answer(CLAIM, "{\"statusCode\":0,\"message\":\"奖品已过期\"}");
        Views.click(activity, R.id.m_submit);
        backend.waitForAnswer(CLAIM);
        assertEquals("奖品已过期", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Only an accepted claim closes the screen; the request carries the chosen addressId and
        // the winner id.
        backend.answer(CLAIM, "{\"statusCode\":200,\"message\":\"领取成功\"}");
        Views.click(activity, R.id.m_submit);
        Views.waitForRequest(backend, CLAIM, 2);
        assertEquals("ad1", Views.params(backend.sentTo(CLAIM).body).get("addressId"));
        assertEquals("w2", Views.params(backend.sentTo(CLAIM).body).get("winnersId"));
        assertTrue(activity.isFinishing());

        // Resuming the paused history sends a second list request, the reload the claim leads to.
        history.resume();
        Views.waitForRequest(backend, HISTORY, 2);
    }

    /** Opens the wheel as the home screen does and waits until it is set up (its pictures loaded). */
    private LuckDrawActivity openWheel() throws Exception {
        // Five prizes, the count a wheel needs to be set up.
        backend.answer(WHEEL, wheel(5));
        LuckDrawActivity activity = Robolectric.buildActivity(LuckDrawActivity.class).setup().get();
        WheelSurfView wheel = activity.findViewById(R.id.wheelSurfView2);
        Field listener = WheelSurfView.class.getDeclaredField("mRotateListener");
        listener.setAccessible(true);
        // The wheel's private mRotateListener is set only once setup is done; waitFor polls until
        // then.
        Backend.waitFor(() -> {
            try {
                return listener.get(wheel) != null;
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        });
        return activity;
    }

    /** Taps the wheel's go button and lets the wheel turn to its end. */
    private void spin(LuckDrawActivity activity) throws Exception {
        // Counting first lets the wait target exactly the next draw request, however many came
        // before.
        int before = backend.sentAll(DRAW).size();
        goButton(activity).performClick();
        Views.waitForRequest(backend, DRAW, before + 1);
        // Five seconds of looper time let the turn animation end and its dialog show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    private static View goButton(LuckDrawActivity activity) {
        WheelSurfView wheel = activity.findViewById(R.id.wheelSurfView2);
        // The go button is the wheel view's second child.
        return wheel.getChildAt(1);
    }

    /** A wheel of count prizes z1, z2, ... named Tea, Cup, Pen, Hat, Bag; no picture path (none is fetched). */
    private static String wheel(int count) {
        // Only five names exist, so count must be 0 to 5; wheel(6) would throw
        // ArrayIndexOutOfBoundsException. For example wheel(2) gives prizes z1 Tea and z2 Cup.
        String[] names = {"Tea", "Cup", "Pen", "Hat", "Bag"};
        StringBuilder prizes = new StringBuilder();
        for (int i = 0; i < count; i++) {
            prizes.append(i == 0 ? "" : ",").append("{\"prizeId\":\"z").append(i + 1).append("\",\"prizeName\":\"").append(names[i]).append("\"}");
        }
        return "{\"statusCode\":1,\"obj\":{\"turntableActivityId\":\"a1\",\"filePath\":\"/prize.png\",\"prizeList\":["
                + prizes + "]}}";
    }
}
