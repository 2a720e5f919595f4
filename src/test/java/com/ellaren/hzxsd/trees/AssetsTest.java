/*
 * Robolectric tests that drive the asset screens against the stub server behind the Backend rule.
 * Each test first registers canned JSON for a path with backend.answer. It then builds the
 * activity the way its caller would, waits until the reply is drawn, and reads both the views and
 * the requests logged by sentTo and sentAll. The list tests build their rows with asset(), while
 * the detail, giving and pick-up tests share the single-asset reply from assetDetail(). Screens a
 * test starts are checked in start order, and their answers are fed back through receiveResult
 * with result code 200.
 */
package com.ellaren.hzxsd.trees;

import static com.ellaren.hzxsd.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.AdoptAssetsConsignmentActivity;
import com.ellaren.hzxsd.ui.activity.AdoptAssetsDeliveryActivity;
import com.ellaren.hzxsd.ui.activity.AdoptAssetsDetailActivity;
import com.ellaren.hzxsd.ui.activity.AdoptAssetsGivingActivity;
import com.ellaren.hzxsd.ui.activity.AdoptAssetsListActivity;
import com.ellaren.hzxsd.ui.activity.AdvanceSaleAssetsListActivity;
import com.ellaren.hzxsd.ui.activity.MemberListActivity;
import com.ellaren.hzxsd.ui.activity.ReceiveInformationActivity;
import com.ellaren.hzxsd.ui.activity.TreesProductDetailActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** My adoption assets and presale assets: their lists, an asset's detail, giving, selling and picking one up. */
@RunWith(RobolectricTestRunner.class)
public class AssetsTest {
    /**
     * The list and detail replies report success with statusCode 1, while the SELL and PICK_UP
     * replies use 200 for success and 0 for a refusal.
     */
    private static final String ASSETS = "/app/adoptionassetsmgr/myadoptionassetslist";
    private static final String ASSET = "/app/adoptionassetsmgr/adoptionassetsail";
    private static final String SELL = "/app/adoptionassetsmgr/ajaxaddbuyorderininfo";
    private static final String PICK_UP = "/app/adoptionassetsmgr/addadoptionreceive";
    /**
     * Millisecond stamps placed in the replies. Expectations never spell out a date: they pass
     * these stamps through day() or a full SimpleDateFormat in the default time zone, the same way
     * the screens show them.
     */
    private static final long DELIVERY = 1735689600000L;
    private static final long START = 1704067200000L;
    private static final long END = 1719792000000L;

    /**
     * Gives each test its own stub answers and its own log of requests.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void assetListShowsMyAssetsAndTheirActions() throws Exception {
        // Two rows: as1 is an adoption (type 0) with every action flag true, and as2 is a presale
        // (type 1) with every flag false.
        backend.answer(ASSETS, "{\"statusCode\":1,\"obj\":{\"totalCount\":2,\"pageList\":[" + asset("as1", "0", true)
                + "," + asset("as2", "1", false) + "]}}");
        // As the member centre opens it.
        AdoptAssetsListActivity activity = Robolectric.buildActivity(AdoptAssetsListActivity.class).setup().get();
        assertEquals("认养资产列表", Screens.text(activity, R.id.top_title));
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        // The adapter counts a refresh header and a footer as well as the rows, so two rows make 4
        // items.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        String body = backend.sentTo(ASSETS).body;
        // The first page is asked for from start=1 with ten rows a page, filtered to adoptions by
        // adoptionPresellType=0.
        assertTrue(body, body.contains("adoptionPresellType=0") && body.contains("start=1") && body.contains("pageSize=10"));

        List<View> rows = Screens.rows(activity, list);
        assertEquals(2, rows.size());
        String adoption = Screens.texts(rows.get(0));
        // The unit price "1300" is shown as "￥1300.00", with a currency sign and two decimals, and
        // the adoption end stamp is shown as its day.
        assertTrue(adoption, adoption.contains("Apple tree") && adoption.contains("AT-as1") && adoption.contains("认养")
                && adoption.contains("Big") && adoption.contains("￥1300.00") && adoption.contains("5")
                && adoption.contains(day(END)));
        // The delivery deadline row appears only for presales, as the presale row's check below
        // shows.
        assertEquals(View.GONE, rows.get(0).findViewById(R.id.i_delivery_deadline_layout).getVisibility());
        String presale = Screens.texts(rows.get(1));
        // asset() writes no standardName for presales, so the spec field falls back to "--".
        assertTrue(presale, presale.contains("预售") && presale.contains(day(DELIVERY))
                && presale.contains(day(START)) && presale.contains("--"));
        // Only the actions the server allows are offered.
        for (int id : new int[]{R.id.i_asset_mention, R.id.i_consignment_of_assets,
                R.id.i_directional_sales_transfer, R.id.i_continuous_maintenance}) {
            // Each of the four action buttons follows its own flag from the reply: visible when
            // true, GONE when false.
            assertEquals(View.VISIBLE, rows.get(0).findViewById(id).getVisibility());
            assertEquals(View.GONE, rows.get(1).findViewById(id).getVisibility());
        }

        // assertOpened takes started intents in order, so each click must be checked before the
        // next one.
        Screens.click(rows.get(1));
        assertOpened(activity, AdoptAssetsDetailActivity.class, "adoptionAssetsId", "as2");
        Screens.click(rows.get(0).findViewById(R.id.i_consignment_of_assets));
        assertOpened(activity, AdoptAssetsConsignmentActivity.class, "adoptionAssetsId", "as1");
        Screens.click(rows.get(0).findViewById(R.id.i_asset_mention));
        assertOpened(activity, AdoptAssetsDeliveryActivity.class, "adoptionAssetsId", "as1");
        Screens.click(rows.get(0).findViewById(R.id.i_continuous_maintenance));
        // Continuing maintenance opens the product by its adoptionPresellId ("ap-" plus the asset
        // id), not by the asset id.
        assertOpened(activity, TreesProductDetailActivity.class, "adoptionPresellId", "ap-as1");

        // A sale or gift made from the list reloads it.
        Screens.click(rows.get(0).findViewById(R.id.i_directional_sales_transfer));
        Intent giving = assertOpened(activity, AdoptAssetsGivingActivity.class, "adoptionAssetsId", "as1");
        // Feeding result code 200 back from the giving screen makes the list reload, which shows
        // up as a second request to ASSETS.
        shadowOf(activity).receiveResult(giving, 200, null);
        waitFor(() -> backend.sentAll(ASSETS).size() == 2);
    }

    @Test
    public void presaleAssetListShowsMyPresaleAssetsAndPagesOn() throws Exception {
        // Ten rows out of a total of 12, so a second page is still left to load.
        StringBuilder page = new StringBuilder("{\"statusCode\":1,\"obj\":{\"totalCount\":12,\"pageList\":[");
        for (int i = 0; i < 10; i++) {
            page.append(i == 0 ? "" : ",").append(asset("p" + i, "1", false));
        }
        backend.answer(ASSETS, page.append("]}}").toString());
        // As the member centre opens it.
        AdvanceSaleAssetsListActivity activity = Robolectric.buildActivity(AdvanceSaleAssetsListActivity.class).setup().get();
        assertEquals("预售资产列表", Screens.text(activity, R.id.top_title));
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        // The 10 rows plus the header and footer make 12 items.
        waitFor(() -> list.getAdapter().getItemCount() == 12);
        // The presale screen asks for adoptionPresellType=1 where the adoption list asks for 0.
        assertTrue(backend.sentTo(ASSETS).body.contains("adoptionPresellType=1"));
        assertTrue(Screens.texts(Screens.rows(activity, list).get(0)).contains("预售"));

        // From here on, ASSETS is answered with these two rows, and both the scroll and the pull
        // below receive them.
        backend.answer(ASSETS, "{\"statusCode\":1,\"obj\":{\"totalCount\":12,\"pageList\":[" + asset("p10", "1", false)
                + "," + asset("p11", "1", false) + "]}}");
        Screens.scrollToEnd(activity, list);
        // The two new rows are appended, so 12 + 2 = 14 items.
        waitFor(() -> list.getAdapter().getItemCount() == 14);
        List<BackendServer.Received> sent = backend.sentAll(ASSETS);
        // Pages are counted from 1, so the second page is start=2.
        assertTrue(sent.get(1).body, sent.get(1).body.contains("start=2"));

        // A pull from the top starts again at the first page, whose answer replaces the rows.
        Screens.pullDown(activity, list);
        waitFor(() -> backend.sentAll(ASSETS).size() == 3);
        assertTrue(backend.sentAll(ASSETS).get(2).body.contains("start=1"));
        // The pull gets the same two-row answer, and it replaces the rows instead of appending: 2
        // rows plus the header and footer make 4 items.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void assetDetailShowsTheAssetAndItsImageOpensTheProduct() throws Exception {
        // A presale (type "1") paid with payType "3"; userNum 4 and paymentDate START come from
        // assetDetail.
        backend.answer(ASSET, assetDetail("1", "3"));
        AdoptAssetsDetailActivity activity = Robolectric.buildActivity(AdoptAssetsDetailActivity.class,
                new Intent().putExtra("adoptionAssetsId", "as2")).setup().get();
        // The asset id from the intent extra goes into the request path, not into a form body.
        backend.waitForAnswer(ASSET);
        assertTrue(backend.sentTo(ASSET).path.contains("adoptionAssetsId=as2"));
        assertEquals("资产详情", Screens.text(activity, R.id.top_title));
        assertEquals("AT-1", Screens.text(activity, R.id.r_pro_code));
        assertEquals("Apple tree", Screens.text(activity, R.id.r_pro_name));
        assertEquals("预售", Screens.text(activity, R.id.r_pro_type));
        assertEquals("--", Screens.text(activity, R.id.r_pro_sku));
        // Unlike the list rows, the detail price has two decimals but no currency sign.
        assertEquals("1300.00", Screens.text(activity, R.id.r_pro_price));
        assertEquals("5", Screens.text(activity, R.id.r_adopt_quality));
        // The consignment time joins the start and end days with a hyphen.
        assertEquals(day(START) + "-" + day(END), Screens.text(activity, R.id.r_consignment_time));
        assertEquals(day(DELIVERY), Screens.text(activity, R.id.r_delivery_deadline));
        assertEquals("微信支付", Screens.text(activity, R.id.r_pay_type));
        // The payment time keeps hours, minutes and seconds, while every other date here is
        // day-only.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(START)),
                Screens.text(activity, R.id.r_pay_time));

        // Tapping the image opens the product by the reply's adoptionPresellId, "ap1".
        Screens.click(activity, R.id.r_pro_img);
        assertOpened(activity, TreesProductDetailActivity.class, "adoptionPresellId", "ap1");

        // An adoption has no consignment time nor delivery deadline; an unknown payment is "--".
        backend.answer(ASSET, assetDetail("0", "9"));
        AdoptAssetsDetailActivity adoption = Robolectric.buildActivity(AdoptAssetsDetailActivity.class,
                new Intent().putExtra("adoptionAssetsId", "as1")).setup().get();
        // Waiting on the type text makes sure the new reply has been drawn before the hidden
        // layouts are checked.
        waitFor(() -> Screens.text(adoption, R.id.r_pro_type).equals("认养"));
        assertEquals(View.GONE, adoption.findViewById(R.id.r_consignment_time_layout).getVisibility());
        assertEquals(View.GONE, adoption.findViewById(R.id.r_delivery_deadline_layout).getVisibility());
        assertEquals("--", Screens.text(adoption, R.id.r_pay_type));
    }

    @Test
    public void givingSellsTheChosenQuantityToTheChosenMember() throws Exception {
        // An adoption asset whose userNum 4 limits how much can be given; SELL succeeds with
        // statusCode 200.
        backend.answer(ASSET, assetDetail("0", "1"));
        backend.answer(SELL, "{\"statusCode\":200,\"message\":\"提交成功\"}");
        AdoptAssetsGivingActivity activity = openGiving();
        assertEquals("Apple tree", Screens.text(activity, R.id.r_pro_name));
        // The available quantity comes from userNum (4), not from productNum (5).
        assertEquals("4", Screens.text(activity, R.id.r_quantity_available));

        chooseMember(activity);
        assertEquals("Zhang", Screens.text(activity, R.id.r_select_members));
        ((RadioButton) activity.findViewById(R.id.r_sell_type_radio_sell)).setChecked(true);
        // Choosing to sell shows the price field; choosing to give hides it, as the next test
        // checks.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.r_sell_price_layout).getVisibility());
        ((EditText) activity.findViewById(R.id.r_sell_quantity)).setText("4");
        ((EditText) activity.findViewById(R.id.r_sell_price)).setText("1500.5");
        // The deadline field opens a date dialog built from three NumberPickers.
        Screens.click(activity, R.id.r_payment_deadline);
        Dialog date = ShadowDialog.getLatestDialog();
        ((NumberPicker) date.findViewById(R.id.dcd_year)).setValue(2030);
        ((NumberPicker) date.findViewById(R.id.dcd_month)).setValue(6);
        ((NumberPicker) date.findViewById(R.id.dcd_day)).setValue(9);
        Screens.click(date, R.id.dcd_sure);
        // Year 2030, month 6 and day 9 come back zero-padded as "2030-06-09", which is also the
        // text sent as paymentDeadlineDate.
        assertEquals("2030-06-09", Screens.text(activity, R.id.r_payment_deadline));

        Screens.click(activity, R.id.r_submit);
        backend.waitForAnswer(SELL);
        String body = backend.sentTo(SELL).body;
        // The form body carries the asset id from the intent, the member id and name from
        // chooseMember, the quantity, the price exactly as typed, and the deadline.
        assertTrue(body, body.contains("adoptionAssetsId=as1") && body.contains("buyCustId=c8")
                && body.contains("buyCustName=Zhang") && body.contains("quantity=4") && body.contains("orderPrice=1500.5")
                && body.contains("paymentDeadlineDate=2030-06-09"));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // On success the screen returns 200 to its caller and finishes, which is what makes the
        // list reload in the first test.
        assertEquals(200, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void givingRefusesAnIncompleteOrTooLargeSaleAndGivesForNothing() throws Exception {
        backend.answer(ASSET, assetDetail("0", "1"));
        // This time SELL refuses with statusCode 0, so the gift below ends with the server's
        // message shown in a toast.
        backend.answer(SELL, "{\"statusCode\":0,\"message\":\"会员不存在\"}");
        AdoptAssetsGivingActivity activity = openGiving();
        EditText quantity = activity.findViewById(R.id.r_sell_quantity);

        // The checks run in this order: member, quantity, price (only when selling), then quantity
        // against the 4 available. Each one stops the submit with its own toast.
        Screens.click(activity, R.id.r_submit);
        assertEquals("请选择会员！", ShadowToast.getTextOfLatestToast());
        chooseMember(activity);
        Screens.click(activity, R.id.r_submit);
        assertEquals("请输入销售数量！", ShadowToast.getTextOfLatestToast());
        quantity.setText("2");
        ((RadioButton) activity.findViewById(R.id.r_sell_type_radio_sell)).setChecked(true);
        Screens.click(activity, R.id.r_submit);
        assertEquals("请输入销售价格!", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.r_sell_price)).setText("10");
        // A quantity of 5 is more than the 4 available, so it is refused even though every field
        // is now filled.
        quantity.setText("5");
        Screens.click(activity, R.id.r_submit);
        assertEquals("销售数量不能大于可用数量，请重新输入！", ShadowToast.getTextOfLatestToast());
        // None of the refused submits reached the server.
        assertNull(backend.sentTo(SELL));

        // Given, not sold: no price row, and the price sent is 0.
        ((RadioButton) activity.findViewById(R.id.r_sell_type_radio_give)).setChecked(true);
        assertEquals(View.GONE, activity.findViewById(R.id.r_sell_price_layout).getVisibility());
        quantity.setText("2");
        Screens.click(activity, R.id.r_submit);
        backend.waitForAnswer(SELL);
        // A gift sends a price of 0, even though 10 was typed while selling was chosen.
        assertTrue(backend.sentTo(SELL).body.contains("orderPrice=0"));
        assertEquals("会员不存在", ShadowToast.getTextOfLatestToast());
        // A refusal from the server leaves the screen open, with no result set.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pickUpSendsTheReceivingEntryForTheAsset() throws Exception {
        // A presale reply; its userNum 4 becomes the available quantity and is passed on to the
        // entry screen.
        backend.answer(ASSET, assetDetail("1", "1"));
        backend.answer(PICK_UP, "{\"statusCode\":200,\"message\":\"提货申请成功\"}");
        // As the asset list opens it.
        AdoptAssetsDeliveryActivity activity = Robolectric.buildActivity(AdoptAssetsDeliveryActivity.class,
                new Intent().putExtra("adoptionAssetsId", "as1")).setup().get();
        backend.waitForAnswer(ASSET);
        assertEquals("资产自提", Screens.text(activity, R.id.top_title));
        assertEquals("Apple tree", Screens.text(activity, R.id.r_pro_name));
        assertEquals("预售", Screens.text(activity, R.id.r_pro_type));
        assertEquals("4", Screens.text(activity, R.id.r_quantity_available));
        assertEquals(day(DELIVERY), Screens.text(activity, R.id.r_delivery_deadline));

        // Nothing to send before a receiving entry is added.
        Screens.click(activity, R.id.top_right_tv);
        // With no receiving entry, the send is refused on the device.
        assertEquals("请先添加收货地址信息！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(PICK_UP));

        Screens.click(activity, R.id.i_receiving_information);
        // The entry screen is started with the available quantity "4" as its userNum extra.
        Intent entry = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReceiveInformationActivity.class.getName(), entry.getComponent().getClassName());
        assertEquals("4", entry.getStringExtra("userNum"));
        // These extras play the part of the entry screen's answer. Its quantity "3" shows up in
        // the request as both sumCount and receiveNum, and value becomes areaId.
        Intent result = new Intent().putExtra("name", "Li Lei").putExtra("phone", "13800138000")
                .putExtra("adress", "1 Orchard Rd").putExtra("value", "370600").putExtra("zipCode", "264000")
                .putExtra("quantity", "3").putExtra("time", "1700000000000");
        shadowOf(activity).receiveResult(entry, 200, result);
        // Each entry handed back adds one row.
        List<View> rows = Screens.rows(activity, activity.findViewById(R.id.m_recyclerview));
        assertEquals(1, rows.size());
        assertTrue(Screens.texts(rows.get(0)).contains("Li Lei"));

        // A deleted entry is not sent.
        Screens.click(rows.get(0).findViewById(R.id.i_delete));
        // Deleting the only row empties the list, and sending is refused again as if no entry had
        // ever been added.
        assertEquals(0, Screens.rows(activity, activity.findViewById(R.id.m_recyclerview)).size());
        Screens.click(activity, R.id.top_right_tv);
        assertEquals("请先添加收货地址信息！", ShadowToast.getTextOfLatestToast());
        // Feeding the same result back adds the entry again for the final send.
        shadowOf(activity).receiveResult(entry, 200, result);

        Screens.click(activity, R.id.top_right_tv);
        backend.waitForAnswer(PICK_UP);
        // Only one request was made, despite the two earlier attempts to send.
        assertEquals(1, backend.sentAll(PICK_UP).size());
        // Unlike the form body used by SELL, PICK_UP sends a JSON object whose values are strings.
        String json = backend.sentTo(PICK_UP).body;
        assertTrue(json, json.contains("\"adoptionAssetsId\":\"as1\"") && json.contains("\"sumCount\":\"3\"")
                && json.contains("\"consignee\":\"Li Lei\"") && json.contains("\"areaId\":\"370600\"")
                && json.contains("\"receiveAddress\":\"1 Orchard Rd\"") && json.contains("\"receiveNum\":\"3\""));
        assertEquals("提货申请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(200, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    /**
     * Builds the giving screen for asset as1 the way the list starts it, and waits for the ASSET
     * answer so the name and available quantity are drawn before the caller fills the form; it
     * also checks that the id went into the request path.
     */
    private AdoptAssetsGivingActivity openGiving() throws Exception {
        // As the asset list opens it.
        AdoptAssetsGivingActivity activity = Robolectric.buildActivity(AdoptAssetsGivingActivity.class,
                new Intent().putExtra("adoptionAssetsId", "as1")).setup().get();
        backend.waitForAnswer(ASSET);
        assertTrue(backend.sentTo(ASSET).path.contains("adoptionAssetsId=as1"));
        return activity;
    }

    /** Picks a member from the member list, as it hands back its choice. */
    private static void chooseMember(AdoptAssetsGivingActivity activity) {
        // Clicking the member field starts MemberListActivity. Feeding custName and custId back
        // with 200 shows the name in that field, and the values are later sent as buyCustName and
        // buyCustId.
        Screens.click(activity, R.id.r_select_members);
        Intent members = shadowOf(activity).getNextStartedActivity();
        assertEquals(MemberListActivity.class.getName(), members.getComponent().getClassName());
        shadowOf(activity).receiveResult(members, 200, new Intent().putExtra("custName", "Zhang").putExtra("custId", "c8"));
    }

    /**
     * Takes the next intent the activity started and checks its target class and one string extra.
     * getNextStartedActivity removes each intent it returns, so calls must match the clicks one
     * for one and in order.
     */
    private static Intent assertOpened(Activity from, Class<?> screen, String extra, String value) {
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertEquals(value, opened.getStringExtra(extra));
        return opened;
    }

    /**
     * Formats a stamp the way the screens show day-only dates, in the JVM's default time zone.
     */
    private static String day(long stamp) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(stamp));
    }

    /** An asset of the list: type "0" adoption, "1" presale, with all actions allowed or none. */
    private static String asset(String id, String type, boolean actions) {
        // Every row carries the same product, a price of 1300, 5 units of which 1 is frozen, and
        // the shared stamps. The four button flags all take the actions value and are written as
        // JSON booleans, not strings.
        return "{\"adoptionAssetsId\":\"" + id + "\",\"adoptionPresellId\":\"ap-" + id + "\",\"productName\":\"Apple tree\","
                + "\"productCode\":\"AT-" + id + "\",\"adoptionPresellType\":\"" + type + "\","
                + (type.equals("0") ? "\"standardName\":\"Big\"," : "")
                + "\"unitPrice\":\"1300\",\"productNum\":\"5\",\"frozenNum\":\"1\",\"deliveryTime\":\"" + DELIVERY + "\","
                + "\"consignmentStartTime\":\"" + START + "\",\"consignmentEndTime\":\"" + END + "\","
                + "\"adoptionEndTime\":\"" + END + "\",\"continueRaise\":" + actions + ",\"deliveryDisplayBotton\":" + actions
                + ",\"consignmentDisplayBotton\":" + actions + ",\"directSellDisplayBotton\":" + actions + "}";
    }

    private static String assetDetail(String type, String payType) {
        // A detail reply with no standardName, so its spec shows "--"; its paymentDate is START
        // and its userNum is 4.
        return "{\"statusCode\":1,\"obj\":{\"adoptionPresellId\":\"ap1\",\"productCode\":\"AT-1\",\"productName\":\"Apple tree\","
                + "\"adoptionPresellType\":\"" + type + "\",\"unitPrice\":\"1300\",\"productNum\":\"5\",\"userNum\":\"4\","
                + "\"deliveryTime\":\"" + DELIVERY + "\",\"consignmentStartTime\":\"" + START + "\","
                + "\"consignmentEndTime\":\"" + END + "\",\"adoptionEndTime\":\"" + END + "\",\"payType\":\"" + payType + "\","
                + "\"paymentDate\":\"" + START + "\",\"filePath\":\"http://img.example/a.jpg\"}}";
    }
}
