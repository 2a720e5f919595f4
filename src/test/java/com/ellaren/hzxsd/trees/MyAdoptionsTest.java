/*
 * Exercises the member centre's gift, pick-up, carbon bean and adopted tree screens under
 * Robolectric, each primed with Backend answers per server path. List tests wait for the adapter,
 * whose count is the entries plus two, then check row texts and the intents that taps start;
 * detail tests wait for their one request and check each field. Status and type codes arrive as
 * strings that the screens turn into fixed labels, and missing fields show "--". Screens that
 * change data send a form body and toast the server's message. They then reload their list or
 * finish with result 200, which makes the list screens load again.
 */
package com.ellaren.hzxsd.trees;

import static com.ellaren.hzxsd.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AddressParam;
import com.ellaren.hzxsd.bean.AdoptPeoInfo;
import com.ellaren.hzxsd.ui.activity.AddressListActivity;
import com.ellaren.hzxsd.ui.activity.AdoptGiftsDetailActivity;
import com.ellaren.hzxsd.ui.activity.AdoptGiftsListActivity;
import com.ellaren.hzxsd.ui.activity.AdoptGiftsReceiveActivity;
import com.ellaren.hzxsd.ui.activity.AdoptPickUpDetailActivity;
import com.ellaren.hzxsd.ui.activity.AdoptPickUpListActivity;
import com.ellaren.hzxsd.ui.activity.AdoptProfitListActivity;
import com.ellaren.hzxsd.ui.activity.AdoptTreesListActivity;
import com.ellaren.hzxsd.ui.activity.LookLogisticsActivity;
import com.ellaren.hzxsd.ui.activity.TreesActiveActivity;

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

/** My gifts, pick-ups, carbon beans and adopted trees. */
@RunWith(RobolectricTestRunner.class)
public class MyAdoptionsTest {
    private static final String GIFTS = "/app/adoptiongift/tomyadoptiongiftlist";
    /**
     * GIFT serves both the gift detail and the claim screen.
     */
    private static final String GIFT = "/app/adoptiongift/receiveadoptiongift";
    private static final String CLAIM = "/app/adoptiongift/ajaxoperadoptiongift";
    private static final String PICK_UPS = "/app/adoptionreceive/buyadoptionreceivelist";
    private static final String CONFIRM = "/app/adoptionreceive/ajaxoperadoptionreceive";
    private static final String PICK_UP = "/app/adoptionreceive/adoptionreceivedetail";
    private static final String PROFITS = "/app/profitrecord/toprofitrecordtlist";
    private static final String TREES = "/app/adoptionassetsmgr/ajaxalladoptionassets";
    /**
     * Epoch milliseconds for add and start times; expected texts are formatted from this value, so
     * they hold in any time zone.
     */
    private static final long ADDED = 1704103200000L;
    /**
     * Epoch milliseconds used for end times.
     */
    private static final long END = 1735689600000L;

    @Rule
    public Backend backend = new Backend();

    @Test
    public void giftListShowsMyGiftsAndOpensTheirScreens() throws Exception {
        // Gift lists nest the page under obj.pages, with the image base URL beside it.
        backend.answer(GIFTS, "{\"statusCode\":1,\"obj\":{\"imageUrl\":\"http://img.example/\",\"pages\":{\"totalCount\":2,"
                + "\"pageList\":[{\"adoptionGiftId\":\"g1\",\"giftType\":\"1\",\"giftName\":\"Apple box\",\"giftNum\":\"2\","
                + "\"giftStatus\":\"1\",\"attachViewVoList\":[{\"filePath\":\"g1.jpg\"}]},"
                + "{\"adoptionGiftId\":\"g2\",\"giftType\":\"0\",\"giftName\":\"E-card\",\"giftStatus\":\"4\","
                + "\"logisticsCom\":\"SF\",\"logisticsNum\":\"SF100\",\"attachViewVoList\":[{\"filePath\":\"g2.jpg\"}]}]}}}");
        // As the member centre opens it.
        AdoptGiftsListActivity activity = Robolectric.buildActivity(AdoptGiftsListActivity.class).setup().get();
        assertEquals("我的礼物列表", Screens.text(activity, R.id.top_title));
        RecyclerView list = activity.findViewById(R.id.t_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // The first page is asked for with start=1 in the body.
        assertTrue(backend.sentTo(GIFTS).body.contains("start=1"));
        List<View> rows = Screens.rows(activity, list);
        String box = Screens.texts(rows.get(0));
        // giftType "1" shows 实物, giftStatus "1" shows 审核通过, and the 2 comes from giftNum.
        assertTrue(box, box.contains("Apple box") && box.contains("实物") && box.contains("2") && box.contains("审核通过"));
        String card = Screens.texts(rows.get(1));
        // giftType "0" shows 电子, status "4" shows 已发货, and the missing giftNum shows as "--".
        assertTrue(card, card.contains("E-card") && card.contains("电子") && card.contains("--") && card.contains("已发货"));

        // A row tap opens the detail with the gift id.
        Screens.click(rows.get(1));
        assertOpened(activity, AdoptGiftsDetailActivity.class, "adoptionGiftId", "g2");
        // The logistics button passes both the number and the company.
        Screens.click(rows.get(1).findViewById(R.id.i_look_wu_liu));
        Intent logistics = assertOpened(activity, LookLogisticsActivity.class, "logisticsNum", "SF100");
        assertEquals("SF", logistics.getStringExtra("logisticsCom"));
        // An approved gift is claimed on its own screen; a claim made reloads the list.
        Screens.click(rows.get(0).findViewById(R.id.i_receive));
        Intent claim = assertOpened(activity, AdoptGiftsReceiveActivity.class, "adoptionGiftId", "g1");
        // Result 200 is what the claim screen sets on success; it triggers a second GIFTS request.
        shadowOf(activity).receiveResult(claim, 200, null);
        waitFor(() -> backend.sentAll(GIFTS).size() == 2);
    }

    @Test
    public void giftDetailShowsTheGiftByItsTypeAndState() throws Exception {
        // A physical gift awaiting shipment, where status "3" shows 待发货.
        backend.answer(GIFT, gift("1", "3"));
        // As the gift list opens it.
        AdoptGiftsDetailActivity activity = Robolectric.buildActivity(AdoptGiftsDetailActivity.class,
                new Intent().putExtra("adoptionGiftId", "g1")).setup().get();
        backend.waitForAnswer(GIFT);
        // The detail names the gift by id in the query string.
        assertTrue(backend.sentTo(GIFT).path.contains("adoptionGiftId=g1"));
        assertEquals("礼物详情", Screens.text(activity, R.id.top_title));
        assertEquals("AT-1", Screens.text(activity, R.id.r_pro_code));
        assertEquals("Apple tree", Screens.text(activity, R.id.r_pro_name));
        assertEquals("Farm Li", Screens.text(activity, R.id.r_maintenance_person));
        assertEquals("Apple box", Screens.text(activity, R.id.r_gift_name));
        assertEquals("实物", Screens.text(activity, R.id.r_gift_types));
        // Quantity joins giftNum and giftUnitValue.
        assertEquals("2箱", Screens.text(activity, R.id.r_gift_quantity));
        assertEquals("待发货", Screens.text(activity, R.id.r_state));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ADDED)),
                Screens.text(activity, R.id.r_adding_time));
        // Validity is the start and end days joined by a bare hyphen, unlike the spaced range on
        // the trees list.
        assertEquals(day(ADDED) + "-" + day(END), Screens.text(activity, R.id.r_effective_time));
        assertEquals("Li Lei", Screens.text(activity, R.id.r_consignee));
        assertEquals("Yantai 1 Orchard Rd", Screens.text(activity, R.id.r_adress));
        // A physical gift keeps its consignee and validity rows.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.r_con_re).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.r_time_re).getVisibility());

        // An approved electronic gift has no validity, quantity nor address rows.
        backend.answer(GIFT, gift("0", "1"));
        AdoptGiftsDetailActivity card = Robolectric.buildActivity(AdoptGiftsDetailActivity.class,
                new Intent().putExtra("adoptionGiftId", "g2")).setup().get();
        // Wait on the state text, since fields are filled only once the answer arrives.
        waitFor(() -> Screens.text(card, R.id.r_state).equals("审核通过"));
        assertEquals("电子", Screens.text(card, R.id.r_gift_types));
        assertEquals(View.GONE, card.findViewById(R.id.r_time_re).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.r_quantity_re).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.r_con_re).getVisibility());
        assertEquals(View.GONE, card.findViewById(R.id.r_adr_re).getVisibility());

        backend.answer(GIFT, "{\"statusCode\":0,\"message\":\"礼物不存在\"}");
        // A refused answer shows the server's message as a toast.
        Robolectric.buildActivity(AdoptGiftsDetailActivity.class, new Intent().putExtra("adoptionGiftId", "g3")).setup();
        waitFor(() -> "礼物不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void giftClaimSendsTheChosenAddress() throws Exception {
        // An approved physical gift, which the claim screen loads from the detail path.
        backend.answer(GIFT, gift("1", "1"));
        backend.answer(CLAIM, "{\"statusCode\":200,\"message\":\"领取成功\"}");
        AdoptGiftsReceiveActivity activity = Robolectric.buildActivity(AdoptGiftsReceiveActivity.class,
                new Intent().putExtra("adoptionGiftId", "g1")).setup().get();
        backend.waitForAnswer(GIFT);
        assertEquals("礼物领取", Screens.text(activity, R.id.top_title));
        assertEquals("Apple box", Screens.text(activity, R.id.r_gift_name));
        assertEquals("审核通过", Screens.text(activity, R.id.r_state));

        // Sending with no address chosen is stopped by a toast, and no request goes out.
        Screens.click(activity, R.id.top_right_tv);
        assertEquals("请选择地址！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(CLAIM));

        // The address picker opens with the boolean extra type set to true.
        Screens.click(activity, R.id.m_no_address);
        Intent addresses = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), addresses.getComponent().getClassName());
        assertTrue(addresses.getBooleanExtra("type", false));
        AddressParam address = new AddressParam();
        address.setAddressId("ad1");
        address.setConsignee("Han Mei");
        address.setPhone("13900139000");
        address.setZipCode("264000");
        address.setAreaId("370600");
        address.setAreaName("Yantai ");
        address.setStreetAddress("2 River Rd");
        // Result code 2 with an AddressParam under addressInfo fills the form; the address line is
        // areaName followed directly by streetAddress, so the trailing space in areaName keeps the
        // words apart.
        shadowOf(activity).receiveResult(addresses, 2, new Intent().putExtra("addressInfo", address));
        assertEquals("Han Mei", Screens.text(activity, R.id.r_consignee));
        assertEquals("Yantai 2 River Rd", Screens.text(activity, R.id.r_adress));

        Screens.click(activity, R.id.top_right_tv);
        backend.waitForAnswer(CLAIM);
        String body = backend.sentTo(CLAIM).body;
        // The claim is a URL-encoded form with spaces as %20, and it sets giftStatus to 3, the
        // value the detail shows as 待发货.
        assertTrue(body, body.contains("adoptionGiftId=g1") && body.contains("addressId=ad1") && body.contains("giftStatus=3")
                && body.contains("consignee=Han%20Mei") && body.contains("areaId=370600")
                && body.contains("receiveAddress=Yantai%202%20River%20Rd"));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // Result 200 is the code the gift list reloads on.
        assertEquals(200, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickUpListShowsMyPickUpsAndConfirmsAReceipt() throws Exception {
        // A shipped pick-up with logistics, and a waiting one without standardName.
        backend.answer(PICK_UPS, "{\"statusCode\":1,\"obj\":{\"totalCount\":2,\"pageList\":["
                + "{\"adoptionReceiveId\":\"r1\",\"productName\":\"Apple tree\",\"productCode\":\"AT-1\",\"standardName\":\"Big\","
                + "\"receiveNum\":\"3\",\"receiveStatus\":\"1\",\"addTime\":\"" + ADDED + "\",\"logisticsCom\":\"SF\","
                + "\"logisticsNum\":\"SF200\"},"
                + "{\"adoptionReceiveId\":\"r2\",\"productName\":\"Pear tree\",\"productCode\":\"PT-1\","
                + "\"receiveNum\":\"1\",\"receiveStatus\":\"0\",\"addTime\":\"" + ADDED + "\"}]}}");
        // statusCode 200 marks success for this action.
        backend.answer(CONFIRM, "{\"statusCode\":200,\"message\":\"确认成功\"}");
        // As the member centre opens it.
        AdoptPickUpListActivity activity = Robolectric.buildActivity(AdoptPickUpListActivity.class).setup().get();
        assertEquals("我的提货列表", Screens.text(activity, R.id.top_title));
        RecyclerView list = activity.findViewById(R.id.m_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        List<View> rows = Screens.rows(activity, list);
        String shipped = Screens.texts(rows.get(0));
        // The row shows only the day part of addTime.
        assertTrue(shipped, shipped.contains("Apple tree") && shipped.contains("AT-1") && shipped.contains("Big")
                && shipped.contains("3") && shipped.contains("已发货") && shipped.contains(day(ADDED)));
        String waiting = Screens.texts(rows.get(1));
        // The missing standardName shows as "--", and receiveStatus "0" shows as 待发货.
        assertTrue(waiting, waiting.contains("Pear tree") && waiting.contains("--") && waiting.contains("待发货"));
        // The confirm-receipt button is shown on the shipped row.
        assertEquals(View.VISIBLE, rows.get(0).findViewById(R.id.i_confirm_receipt).getVisibility());

        Screens.click(rows.get(1));
        assertOpened(activity, AdoptPickUpDetailActivity.class, "adoptionReceiveId", "r2");
        Screens.click(rows.get(0).findViewById(R.id.i_see_wu_liu));
        assertOpened(activity, LookLogisticsActivity.class, "logisticsNum", "SF200");

        // Confirming through the dialog sends receiveStatus=2 and, on success, reloads the list.
        Screens.click(rows.get(0).findViewById(R.id.i_confirm_receipt));
        Dialog confirm = ShadowDialog.getLatestDialog();
        Screens.click(confirm, R.id.dc_sure);
        backend.waitForAnswer(CONFIRM);
        String body = backend.sentTo(CONFIRM).body;
        assertTrue(body, body.contains("adoptionReceiveId=r1") && body.contains("receiveStatus=2"));
        assertEquals("确认成功", ShadowToast.getTextOfLatestToast());
        waitFor(() -> backend.sentAll(PICK_UPS).size() == 2);
    }

    @Test
    public void pickUpDetailShowsThePickUp() throws Exception {
        // Status "2" shows as 已收货; the answer has no standardName and no delivery time.
        backend.answer(PICK_UP, "{\"statusCode\":1,\"obj\":{\"productCode\":\"AT-1\",\"productName\":\"Apple tree\","
                + "\"receiveNum\":\"3\",\"receiveStatus\":\"2\",\"consignee\":\"Li Lei\",\"phone\":\"13800138000\","
                + "\"zipCode\":\"264000\",\"areaName\":\"Yantai\",\"receiveAddress\":\"1 Orchard Rd\","
                + "\"logisticsName\":\"SF\",\"logisticsNum\":\"SF200\",\"addTime\":\"" + ADDED + "\"}}");
        AdoptPickUpDetailActivity activity = Robolectric.buildActivity(AdoptPickUpDetailActivity.class,
                new Intent().putExtra("adoptionReceiveId", "r1")).setup().get();
        backend.waitForAnswer(PICK_UP);
        assertTrue(backend.sentTo(PICK_UP).path.contains("adoptionReceiveId=r1"));
        assertEquals("提货详情", Screens.text(activity, R.id.top_title));
        assertEquals("Apple tree", Screens.text(activity, R.id.r_pro_name));
        // Fields missing from the answer show as "--".
        assertEquals("--", Screens.text(activity, R.id.r_pro_sku));
        assertEquals("3", Screens.text(activity, R.id.r_rec_quantity));
        assertEquals("已收货", Screens.text(activity, R.id.r_delivery_status));
        assertEquals("Li Lei", Screens.text(activity, R.id.r_consignee));
        // Region and street are separate fields here, unlike the single gift address.
        assertEquals("Yantai", Screens.text(activity, R.id.r_region));
        assertEquals("1 Orchard Rd", Screens.text(activity, R.id.r_detailed_address));
        // The company comes from logisticsName, not from logisticsCom as in the lists.
        assertEquals("SF", Screens.text(activity, R.id.r_company));
        assertEquals("SF200", Screens.text(activity, R.id.r_number));
        assertEquals("--", Screens.text(activity, R.id.r_delivery_time));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ADDED)),
                Screens.text(activity, R.id.r_add_time));
    }

    @Test
    public void beanListShowsWhatEachRecordGaveOrTook() throws Exception {
        // Three records: game beans earned, active points tipped away, and game beans tipped in.
        backend.answer(PROFITS, "{\"statusCode\":1,\"obj\":{\"totalCount\":3,\"pageList\":["
                + "{\"activeIntegral\":0,\"gameIntegral\":5,\"profitType\":\"0\",\"integralType\":\"1\",\"addTime\":\"" + ADDED + "\"},"
                + "{\"activeIntegral\":3,\"gameIntegral\":0,\"profitType\":\"1\",\"integralType\":\"2\",\"addTime\":\"" + ADDED
                + "\",\"incomeCustName\":\"Li\"},"
                + "{\"activeIntegral\":0,\"gameIntegral\":8,\"profitType\":\"0\",\"integralType\":\"2\",\"addTime\":\"" + ADDED + "\"}]}}");
        // As the member centre opens it.
        AdoptProfitListActivity activity = Robolectric.buildActivity(AdoptProfitListActivity.class).setup().get();
        assertEquals("碳豆流水", Screens.text(activity, R.id.top_title));
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertTrue(backend.sentTo(PROFITS).path.contains("start=1"));
        List<View> rows = Screens.rows(activity, list);
        String natural = Screens.texts(rows.get(0));
        // profitType "0" adds, so gameIntegral 5 shows as +5 with 碳豆, and integralType "1" labels
        // it 自然收益.
        assertTrue(natural, natural.contains("+5") && natural.contains("(碳豆)") && natural.contains("自然收益")
                && natural.contains(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ADDED))));
        String tip = Screens.texts(rows.get(1));
        // profitType "1" subtracts, so activeIntegral 3 shows as -3 with 活跃积分, and integralType
        // "2" puts the receiver's name after 打赏给.
        assertTrue(tip, tip.contains("-3") && tip.contains("(活跃积分)") && tip.contains("打赏给Li"));
        // integralType "2" with profitType "0" is shown as a tip received.
        assertTrue(Screens.texts(rows.get(2)).contains("好友打赏"));

        // A refused answer on refresh empties the list.
        backend.answer(PROFITS, "{\"statusCode\":0,\"message\":\"请登录\"}");
        // Pulling down reloads from the first page.
        Screens.pullDown(activity, list);
        // Idling the main looper for a second lets delayed refresh work run before the wait.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Two means an empty list plus the adapter's extra entries.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void myTreesListShowsMyAdoptedTreesAndOpensItsGame() throws Exception {
        // The answer carries the adoption start and end times.
        backend.answer(TREES, "{\"statusCode\":1,\"obj\":{\"totalCount\":1,\"pageList\":[{\"adoptionPresellId\":\"ap1\","
                + "\"productId\":\"p9\",\"productCode\":\"AT-1\",\"productName\":\"Apple tree\",\"adoptionStartTime\":\""
                + ADDED + "\",\"adoptionEndTime\":\"" + END + "\"}]}}");
        // As the member centre opens it.
        AdoptTreesListActivity activity = Robolectric.buildActivity(AdoptTreesListActivity.class,
                new Intent().putExtra("custId", "c1")).setup().get();
        assertEquals("我的养圈", Screens.text(activity, R.id.top_title));
        RecyclerView list = activity.findViewById(R.id.n_recycler_view);
        // One tree plus the two extra entries.
        waitFor(() -> list.getAdapter().getItemCount() == 3);
        // The screen's address has "//app/...": that is the path the server gets.
        String body = backend.sentTo("/" + TREES).body;
        // The member id and the first page go in the body.
        assertTrue(body, body.contains("custId=c1") && body.contains("start=1"));
        View row = Screens.rows(activity, list).get(0);
        String texts = Screens.texts(row);
        // The adoption period is shown as two days around a spaced hyphen.
        assertTrue(texts, texts.contains("Apple tree") && texts.contains(day(ADDED) + " - " + day(END)));

        Screens.click(row);
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(TreesActiveActivity.class.getName(), game.getComponent().getClassName());
        // The tree reaches the game as a serialized AdoptPeoInfo carrying both ids.
        AdoptPeoInfo tree = (AdoptPeoInfo) game.getSerializableExtra("proInfo");
        assertEquals("ap1", tree.getAdoptionPresellId());
        assertEquals("p9", tree.getProductId());
    }

    /**
     * Builds a detail answer in which only the type and status vary.
     */
    private static String gift(String type, String status) {
        return "{\"statusCode\":1,\"obj\":{\"imageUrl\":\"http://img.example/\",\"adoptionGiftViewVo\":{\"productCode\":\"AT-1\","
                + "\"productName\":\"Apple tree\",\"adoptersName\":\"Farm Li\",\"giftName\":\"Apple box\",\"giftType\":\""
                + type + "\",\"attachViewVoList\":[{\"filePath\":\"g1.jpg\"}],\"addTime\":\"" + ADDED + "\",\"startTime\":\""
                + ADDED + "\",\"endTime\":\"" + END + "\",\"giftNum\":\"2\",\"giftUnitValue\":\"箱\",\"giftStatus\":\"" + status
                + "\",\"remark\":\"Fresh\",\"consignee\":\"Li Lei\",\"phone\":\"13800138000\",\"zipCode\":\"264000\","
                + "\"receiveAddress\":\"Yantai 1 Orchard Rd\"}}}";
    }

    /**
     * Takes the next started intent, which also removes it from the queue, checks its target and
     * one string extra, and returns it for further checks.
     */
    private static Intent assertOpened(Activity from, Class<?> screen, String extra, String value) {
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertEquals(value, opened.getStringExtra(extra));
        return opened;
    }

    /**
     * Formats a stamp as a day in the default time zone, the same way the expected day texts are
     * built.
     */
    private static String day(long stamp) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(stamp));
    }
}
