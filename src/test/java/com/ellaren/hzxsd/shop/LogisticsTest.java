/*
 * Tests the shipment-tracking screens and the pick-up address form, starting each one directly
 * with the intent extras its caller would pass. The tracking screens send one request, wait for
 * the Backend rule's answer, and show either the carrier, waybill number and list of steps, an
 * empty note, or the server's refusal. The address form asks the area service one level at a time,
 * and each answer opens a list dialog. The form checks its fields in a fixed order before handing
 * them back as the activity's result. The scanned-page test only loads a web address and needs no
 * backend answer.
 */
package com.ellaren.hzxsd.shop;

import static com.ellaren.hzxsd.shop.Screens.await;
import static com.ellaren.hzxsd.shop.Screens.field;
import static com.ellaren.hzxsd.shop.Screens.layout;
import static com.ellaren.hzxsd.shop.Screens.tap;
import static com.ellaren.hzxsd.Shown.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.Shown;
import com.ellaren.hzxsd.ui.activity.HomeLogisticsActivity;
import com.ellaren.hzxsd.ui.activity.LookLogisticsActivity;
import com.ellaren.hzxsd.ui.activity.ReceiveInformationActivity;
import com.ellaren.hzxsd.ui.activity.WuliuActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Tracking a shipment (by order, by return, by waybill, by a scanned page) and a pick-up address. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsTest {
    /**
     * One path serves both tracking by order id and tracking by carrier and waybill number; the
     * tests tell them apart by the request's fields.
     */
    private static final String ORDER_TRACK = "/app/ebusiness/ordermgr/ajaxOrderLogstic";
    /**
     * Area lookups put the parent area id in the request path, not the body.
     */
    private static final String AREAS = "/app/areainfomgr/getareainfo";
    /**
     * A found shipment with a carrier, a waybill number and two steps, newest first.
     */
    private static final String TRACK = "{\"statusCode\":1,\"obj\":{\"expressName\":\"SF Express\","
            + "\"logisticsNu\":\"SF1001\",\"logistics\":{\"data\":[{\"time\":\"2019-05-02 09:00\",\"context\":\"Left Hangzhou\"},"
            + "{\"time\":\"2019-05-01 18:00\",\"context\":\"Picked up\"}]}}}";

    @Rule
    public Backend backend = new Backend();

    @Test
    public void orderTrackingShowsTheCarrierAndItsSteps() throws Exception {
        backend.answer(ORDER_TRACK, TRACK);
        // As the order list's logistics button opens it (no lookType: an order).
        Activity activity = Robolectric.buildActivity(WuliuActivity.class,
                new Intent().putExtra("orderId", "S7")).setup().get();
        // The request goes out as the screen starts, so the test waits for its answer and then
        // lays the screen out before reading it.
        backend.waitForAnswer(ORDER_TRACK);
        layout(activity.getWindow().getDecorView());

        assertEquals("S7", field(backend.sentTo(ORDER_TRACK).body, "orderId"));
        // The carrier and the waybill number are each shown after a fixed label.
        assertEquals("承运公司：SF Express", text(activity, R.id.wl_com));
        assertEquals("运单编号：SF1001", text(activity, R.id.wl_number));
        // When there are steps to show, the empty note is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.wl_empty_tx).getVisibility());
        assertTrue(texts(activity.findViewById(R.id.wl_listview)).containsAll(
                Arrays.asList("Left Hangzhou", "2019-05-02 09:00", "Picked up")));
    }

    @Test
    public void returnAndExchangeTrackingAskTheirOwnAddressesAndShowEmptyOrRefused() throws Exception {
        // Return tracking is answered with a shipment that has no steps; exchange tracking is
        // answered with a refusal.
        backend.answer("/app/ebusiness/ordermgr/ajaxorderreturnlogstic", "{\"statusCode\":1,\"obj\":{"
                + "\"expressName\":\"YTO\",\"logisticsNu\":\"YT1\",\"logistics\":{\"data\":[]}}}");
        backend.answer("/app/ebusiness/ordermgr/ajaxorderchangelogstic", "{\"statusCode\":0,\"message\":\"not shipped yet\"}");
        // As the returns list opens it: 2 for a return on its way to the seller, 3 for goods coming back.
        Activity returned = Robolectric.buildActivity(WuliuActivity.class,
                new Intent().putExtra("orderId", "R1").putExtra("lookType", 2)).setup().get();
        // lookType 2 picks the return path, and the id is still sent as orderId.
        backend.waitForAnswer("/app/ebusiness/ordermgr/ajaxorderreturnlogstic");
        assertEquals("R1", field(backend.sentTo("/app/ebusiness/ordermgr/ajaxorderreturnlogstic").body, "orderId"));
        assertEquals("运单编号：YT1", text(returned, R.id.wl_number));
        // An empty step list shows the empty note in place of the list, while the waybill number
        // is still filled in.
        assertEquals(View.VISIBLE, returned.findViewById(R.id.wl_empty_tx).getVisibility());
        assertEquals(View.GONE, returned.findViewById(R.id.wl_listview).getVisibility());

        Robolectric.buildActivity(WuliuActivity.class,
                new Intent().putExtra("orderId", "R2").putExtra("lookType", 3)).setup();
        // lookType 3 picks the exchange path, and its refusal message is shown as a toast.
        backend.waitForAnswer("/app/ebusiness/ordermgr/ajaxorderchangelogstic");
        assertEquals("not shipped yet", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void waybillTrackingAsksByCarrierAndNumber() throws Exception {
        backend.answer(ORDER_TRACK, TRACK);
        // As the gift, pick-up and prize lists open it.
        Activity activity = Robolectric.buildActivity(LookLogisticsActivity.class, new Intent()
                .putExtra("logisticsCom", "shunfeng").putExtra("logisticsNum", "SF1001")).setup().get();
        backend.waitForAnswer(ORDER_TRACK);
        layout(activity.getWindow().getDecorView());

        // Instead of an order id, this screen sends the carrier code and waybill number from its
        // caller, to the same path.
        String body = backend.sentTo(ORDER_TRACK).body;
        assertEquals("shunfeng", field(body, "logisticsCom"));
        assertEquals("SF1001", field(body, "logisticsNum"));
        assertEquals("承运公司：SF Express", text(activity, R.id.wl_com));
        assertTrue(texts(activity.findViewById(R.id.wl_listview)).contains("Left Hangzhou"));
    }

    @Test
    public void scannedTrackingPageIsLoaded() {
        // As the home screen opens a scanned web address.
        HomeLogisticsActivity activity = Robolectric.buildActivity(HomeLogisticsActivity.class,
                new Intent().putExtra("adress", "https://m.kuaidi100.example/result.jsp?nu=SF1001")).setup().get();
        WebView web = activity.findViewById(R.id.c_webview);
        // The address comes from the "adress" extra and is loaded as given.
        assertEquals("https://m.kuaidi100.example/result.jsp?nu=SF1001", shadowOf(web).getLastLoadedUrl());
        // Scripts are turned on for the loaded page.
        assertTrue(web.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void pickUpAddressIsChosenLevelByLevelCheckedAndHandedBack() throws Exception {
        // The first answer lists a single province.
        backend.answer(AREAS, areas("33", "Zhejiang"));
        // As the adoption delivery screen opens it, with 5 available to pick up.
        ReceiveInformationActivity activity = Robolectric.buildActivity(ReceiveInformationActivity.class,
                new Intent().putExtra("userNum", "5")).setup().get();
        backend.waitForAnswer(AREAS);
        // The first level is asked for as the screen starts, with parent id 100 in the path.
        assertEquals("100", field(backend.sentTo(AREAS).path, "areaId"));

        // Each answer is set before the step that asks for it, so the next request gets the next
        // level's list.
        backend.answer(AREAS, areas("3301", "Hangzhou"));
        tap(activity.findViewById(R.id.i_region));
        // Picking the province asks for its cities with the province id 33.
        choose(0);
        await(backend, AREAS, 2);
        assertEquals("33", field(backend.sentAll(AREAS).get(1).path, "areaId"));
        backend.answer(AREAS, areas("330106", "Xihu"));
        // Picking the city asks for its districts with 3301.
        choose(0);
        await(backend, AREAS, 3);
        assertEquals("3301", field(backend.sentAll(AREAS).get(2).path, "areaId"));
        // The region field shows the three names run together with no separator.
        choose(0);
        assertEquals("ZhejiangHangzhouXihu", text(activity, R.id.i_region));

        tap(activity.findViewById(R.id.i_submit));
        // The form checks the name before anything else.
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.i_name)).setText("Li Lei");
        ((EditText) activity.findViewById(R.id.i_phone)).setText("13800138000");
        ((EditText) activity.findViewById(R.id.i_adress)).setText("1 Lake Rd");
        tap(activity.findViewById(R.id.i_submit));
        // With name, phone and street filled in, the zip code is the next check.
        assertEquals("请输入邮政编码！", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.i_zip_one_code)).setText("310000");
        tap(activity.findViewById(R.id.i_submit));
        // An empty quantity is refused as zero.
        assertEquals("提货数量不能为0！", ShadowToast.getTextOfLatestToast());
        EditText quantity = activity.findViewById(R.id.i_quantity_of_delivery);
        quantity.setText("6");
        tap(activity.findViewById(R.id.i_submit));
        // 6 is more than the 5 passed in as userNum, so it is refused and the form stays open.
        assertEquals("提货数量不能大于可用数量，请重新输入", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        quantity.setText("5");
        tap(activity.findViewById(R.id.i_submit));
        // An accepted form sets result code 200 with every field as an extra, and the screen
        // finishes.
        assertEquals(200, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("Li Lei", result.getStringExtra("name"));
        assertEquals("13800138000", result.getStringExtra("phone"));
        assertEquals("1 Lake Rd", result.getStringExtra("adress"));
        // value holds the id of the last area picked, 330106, not the names.
        assertEquals("330106", result.getStringExtra("value"));
        assertEquals("310000", result.getStringExtra("zipCode"));
        assertEquals("5", result.getStringExtra("quantity"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anAreaWithoutLowerLevelsEndsThePickThere() throws Exception {
        backend.answer(AREAS, areas("81", "Hong Kong"));
        ReceiveInformationActivity activity = Robolectric.buildActivity(ReceiveInformationActivity.class,
                new Intent().putExtra("userNum", "5")).setup().get();
        backend.waitForAnswer(AREAS);

        // The second answer has no areas, so picking Hong Kong ends the pick at the first level.
        backend.answer(AREAS, "{\"statusCode\":1,\"appAreaList\":[]}");
        tap(activity.findViewById(R.id.i_region));
        choose(0);
        await(backend, AREAS, 2);
        // The region shows only the one name.
        assertEquals("Hong Kong", text(activity, R.id.i_region));

        ((EditText) activity.findViewById(R.id.i_name)).setText("Chan");
        ((EditText) activity.findViewById(R.id.i_phone)).setText("85291234567");
        ((EditText) activity.findViewById(R.id.i_adress)).setText("8 Harbour Rd");
        ((EditText) activity.findViewById(R.id.i_zip_one_code)).setText("999077");
        ((EditText) activity.findViewById(R.id.i_quantity_of_delivery)).setText("1");
        tap(activity.findViewById(R.id.i_submit));
        // With a one-level pick, value is that area's id, 81.
        assertEquals("81", shadowOf(activity).getResultIntent().getStringExtra("value"));
    }

    /** Picks the row at position of the area list dialog now showing. */
    private static void choose(int position) {
        // Always reads the most recent dialog, so it must be called after the tap or answer that
        // opened the list. The click goes through the ListView's item-click handling at that
        // position.
        ListView list = ShadowDialog.getLatestDialog().findViewById(R.id.dlc_list);
        shadowOf(list).performItemClick(position);
    }

    private static String areas(String id, String name) {
        // Builds a successful answer listing one area with the given id and name.
        return "{\"statusCode\":1,\"appAreaList\":[{\"areaId\":\"" + id + "\",\"areaName\":\"" + name + "\"}]}";
    }

    /**
     * Reads the text of a TextView found in the activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
