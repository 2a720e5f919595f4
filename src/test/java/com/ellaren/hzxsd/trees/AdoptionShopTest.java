/*
 * Drives the adoption shop screens under Robolectric against a stubbed backend and checks what
 * they show and send. Each test first stubs JSON replies for endpoint paths, then builds the list
 * or product-page activity. It waits with waitFor until the expected requests or texts appear,
 * clicks views and dialogs through Screens, and asserts on toasts, request query strings and the
 * Intents the activity starts. The helpers at the bottom share one product fixture, open the
 * product page and the buy dialog, and locate a tab's RecyclerView. Steps that wait on request
 * counts depend on their order, because requests accumulate across a whole test.
 */
package com.ellaren.hzxsd.trees;

import static com.ellaren.hzxsd.Backend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AdoptPeoInfo;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.DonationAdoptionListActivity;
import com.ellaren.hzxsd.ui.activity.TreesActiveActivity;
import com.ellaren.hzxsd.ui.activity.TreesCuringLogActivity;
import com.ellaren.hzxsd.ui.activity.TreesOrderConfirmActivity;
import com.ellaren.hzxsd.ui.activity.TreesPreSellProductListActivity;
import com.ellaren.hzxsd.ui.activity.TreesProductDetailActivity;
import com.ellaren.hzxsd.ui.activity.TreesZoneActivity;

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

/** The adoption shop: the product lists, a product's page and buying it. */
@RunWith(RobolectricTestRunner.class)
public class AdoptionShopTest {
    /**
     * Endpoint paths that the stubs are keyed on and that the sent requests are looked up by; the
     * tests match on the query string of each recorded path.
     */
    private static final String LIST = "/app/adoptionpresellmgr/adoptionlist";
    private static final String DETAIL = "/app/adoptionpresellmgr/adoptiondetail";
    private static final String QUICK_BUY = "/app/ebusiness/shoppingcart/adoptionpresellquickbuy";

    /**
     * JUnit builds a new instance of this class for each test method, so every test gets its own
     * Backend field.
     */
    @Rule
    public Backend backend = new Backend();

    @Test
    public void presellListShowsEachTabsProductsAndTheNoticesAndOpensAProduct() throws Exception {
        // Two products that differ in every shown field: price "1200" versus "800.5", way "0"
        // versus "1", isAdoption 0 versus 1, and a site with or without "->" separators.
        backend.answer(LIST, "{\"statusCode\":1,\"obj\":{\"totalCount\":2,\"pageList\":["
                + "{\"adoptionPresellId\":\"ap1\",\"productName\":\"Apple tree\",\"productPrice\":\"1200\","
                + "\"productSite\":\"China->Yantai\",\"adoptionWay\":\"0\",\"isAdoption\":0},"
                + "{\"adoptionPresellId\":\"ap2\",\"productName\":\"Pear tree\",\"productPrice\":\"800.5\","
                + "\"productSite\":\"Laiyang\",\"adoptionWay\":\"1\",\"isAdoption\":1}]}}");
        // The recent-orders feed behind the notice banner; one order is enough to check how a
        // notice line is built.
        backend.answer("/app/adoptionpresellmgr/ajaxadoptionorderlist", "{\"statusCode\":1,\"obj\":{\"pageList\":["
                + "{\"custName\":\"Wang\",\"orderDate\":\"2024-03-05 10:00:00\",\"productName\":\"Apple tree\"}]}}");
        TreesPreSellProductListActivity activity =
                Robolectric.buildActivity(TreesPreSellProductListActivity.class).setup().get();

        // Tab 0 is the first page of the ViewPager; its fragment must already exist, because
        // tabList reads it by its tag.
        RecyclerView list = tabList(activity, 0);
        // The wait is for four adapter items although only two rows are product rows, so
        // Screens.rows is what isolates the product rows checked below.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        List<View> rows = Screens.rows(activity, list);
        assertEquals(2, rows.size());
        String first = Screens.texts(rows.get(0));
        // Prices are shown with two decimals, so "1200" becomes "￥1200.00" and "800.5" becomes
        // "￥800.50". The site keeps only its last "->" segment, so "China->Yantai" becomes
        // "Yantai".
        assertTrue(first, first.contains("Apple tree") && first.contains("￥1200.00") && first.contains("产地:Yantai")
                && first.contains("购买") && first.contains("未认养"));
        String second = Screens.texts(rows.get(1));
        assertTrue(second, second.contains("￥800.50") && second.contains("产地:Laiyang") && second.contains("竞拍")
                && second.contains("认养中"));
        // The three tabs ask for all, adoption ("0") and presale ("1") products.
        waitFor(() -> sentAll(LIST).size() == 3);
        // The three tab requests are joined into one string so that either type can be found
        // regardless of which tab sent it.
        String queries = sentAll(LIST).toString();
        assertTrue(queries, queries.contains("adoptionPresellType=0") && queries.contains("adoptionPresellType=1"));
        // The notice line joins customer name, order day and product, with the order time cut to
        // its day, so the seconds part of orderDate must not show.
        waitFor(() -> Screens.texts(activity.findViewById(R.id.m_adopt_notice_view))
                .contains("Wang于2024-03-05购买Apple tree"));

        // The second row is clicked so that its id "ap2" (not the first row's "ap1") proves the
        // extra comes from the clicked row.
        Screens.click(rows.get(1));
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TreesProductDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("ap2", opened.getStringExtra("adoptionPresellId"));
    }

    @Test
    public void presellSortButtonsReloadTheListsInTheChosenOrder() throws Exception {
        // An empty page list is enough here, since only the requests are checked.
        backend.answer(LIST, "{\"statusCode\":1,\"obj\":{\"totalCount\":0,\"pageList\":[]}}");
        TreesPreSellProductListActivity activity =
                Robolectric.buildActivity(TreesPreSellProductListActivity.class).setup().get();
        // Opening the screen sends one request per tab, which makes three; each sort click below
        // adds three more.
        waitFor(() -> sentAll(LIST).size() == 3);

        // A click toggles the label to descending and reloads all three tabs.
        Screens.click(activity, R.id.apspl_comprehensive);
        assertEquals("综合降序", Screens.text(activity, R.id.apspl_comprehensive));
        waitFor(() -> sentAll(LIST).size() == 6);
        // Index 5 is the last of the six requests, one of the reloads, so it must carry the new
        // sort type.
        assertTrue(sentAll(LIST).get(5).path, sentAll(LIST).get(5).path.contains("searchType=1"));

        // The price button reloads again, taking the count from 6 to 9; index 8 is its last
        // request.
        Screens.click(activity, R.id.apspl_price_ranking);
        assertEquals("价格降序", Screens.text(activity, R.id.apspl_price_ranking));
        waitFor(() -> sentAll(LIST).size() == 9);
        assertTrue(sentAll(LIST).get(8).path, sentAll(LIST).get(8).path.contains("searchType=3"));
    }

    @Test
    public void productDetailShowsTheProductAndBuyingASpecOpensTheOrder() throws Exception {
        // One spec priced 1300 above the product's 1200, so choosing it must change the dialog
        // price.
        backend.answer(DETAIL, detail("0", ",\"standardList\":[{\"standardPrice\":\"1300\",\"standardName\":\"Big\","
                + "\"standardId\":\"s1\"}]"));
        // The tradeId returned here must be passed on to the order confirmation screen.
        backend.answer(QUICK_BUY, "{\"statusCode\":1,\"obj\":{\"tradeId\":\"t77\"}}");
        TreesProductDetailActivity activity = openDetail();

        assertEquals("Apple tree", Screens.text(activity, R.id.w_product_name));
        // The product price "1200" is formatted with two decimals.
        assertEquals("￥1200.00", Screens.text(activity, R.id.w_pro_price));
        // Only the last segment of "China->Shandong->Yantai" is shown; w_pro_class likewise keeps
        // "Apple" from "Fruit->Apple".
        assertEquals("Yantai", Screens.text(activity, R.id.w_pro_adress));
        assertEquals("Apple", Screens.text(activity, R.id.w_pro_class));
        // outputQuantity 50 and outputUnitValue "kg" are joined into "50kg".
        assertEquals("50kg", Screens.text(activity, R.id.w_yield));
        // effectiveDays holds epoch milliseconds, and the expected text is built with the same
        // local-zone pattern so the check does not depend on the machine's time zone.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date(1735689600000L)),
                Screens.text(activity, R.id.w_holding_time));
        assertEquals("Farm Li", Screens.text(activity, R.id.w_name_of_maintenance_party));
        assertEquals("立即购买", Screens.text(activity, R.id.m_go_buy));
        // The page count follows the two attachViewVo images.
        assertEquals("/2", Screens.text(activity, R.id.tv_all_page));

        // openBuyDialog already checks that the stock of 5 is shown.
        Dialog sku = openBuyDialog(activity);
        ((EditText) sku.findViewById(R.id.s_sku_edit)).setText("2");
        ((CheckBox) sku.findViewById(R.id.m_choose_all_sure)).setChecked(true);
        ((ViewGroup) sku.findViewById(R.id.s_sku_choose_two)).getChildAt(0).performClick();
        // Choosing spec s1 replaces the product price with the spec's 1300, formatted as
        // "￥1300.00".
        assertEquals("￥1300.00", ((android.widget.TextView) sku.findViewById(R.id.s_sku_price)).getText().toString());
        Screens.click(sku, R.id.s_sku_sure);

        // Waiting for the answer, and not only the request, lets the activity handle the reply
        // before its next Intent is read.
        backend.waitForAnswer(QUICK_BUY);
        String query = backend.sentTo(QUICK_BUY).path;
        // stockType 6 and the product, spec and presell ids all come from the fixture, and num=2
        // comes from the typed quantity.
        assertTrue(query, query.contains("stockType=6") && query.contains("productId=p9") && query.contains("num=2")
                && query.contains("skuId=s1") && query.contains("skuName=Big") && query.contains("adoptionPresellId=ap1"));
        // The confirmation screen receives the tradeId from the quick-buy reply and the stockType
        // and skuName sent with it.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(TreesOrderConfirmActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("t77", opened.getStringExtra("tradeId"));
        assertEquals("6", opened.getStringExtra("stockType"));
        assertEquals("Big", opened.getStringExtra("skuName"));
    }

    @Test
    public void buyDialogWithoutSpecsAsksForAQuantity() throws Exception {
        // There is no standardList, so the dialog has no spec row and the quantity check is the
        // first refusal after the agreement box.
        backend.answer(DETAIL, detail("0", ""));
        Dialog sku = openBuyDialog(openDetail());
        ((EditText) sku.findViewById(R.id.s_sku_edit)).setText("");
        ((CheckBox) sku.findViewById(R.id.m_choose_all_sure)).setChecked(true);
        Screens.click(sku, R.id.s_sku_sure);
        // An empty quantity gives the same message as "0" in the next test; no request is sent.
        assertEquals("请输入 商品数量", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(QUICK_BUY));
    }

    @Test
    public void buyDialogRefusesUntilAgreedWithinStockAndASpecChosenAndShowsARefusedOrder() throws Exception {
        backend.answer(DETAIL, detail("0", ",\"standardList\":[{\"standardPrice\":\"1300\",\"standardName\":\"Big\","
                + "\"standardId\":\"s1\"}]"));
        // statusCode 0 is a refusal, and its message is expected to surface as a toast.
        backend.answer(QUICK_BUY, "{\"statusCode\":0,\"message\":\"库存不足\"}");
        TreesProductDetailActivity activity = openDetail();
        Dialog sku = openBuyDialog(activity);
        View sure = sku.findViewById(R.id.s_sku_sure);
        EditText quantity = (EditText) sku.findViewById(R.id.s_sku_edit);

        // The agreement box is checked before anything else, so even a valid quantity of 1 is
        // refused while it is unticked.
        quantity.setText("1");
        Screens.click(sure);
        assertEquals("请勾选同意认养协议！", ShadowToast.getTextOfLatestToast());
        ((CheckBox) sku.findViewById(R.id.m_choose_all_sure)).setChecked(true);
        // Zero counts as no quantity at all.
        quantity.setText("0");
        Screens.click(sure);
        assertEquals("请输入 商品数量", ShadowToast.getTextOfLatestToast());
        // The fixture's num is 5, so 6 exceeds the stock and 5 is accepted.
        quantity.setText("6");
        Screens.click(sure);
        assertEquals("已超出最大库存，请重新输入", ShadowToast.getTextOfLatestToast());
        // With agreement and quantity valid, the missing spec is the last refusal, and no
        // quick-buy request has been sent yet.
        quantity.setText("5");
        Screens.click(sure);
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(QUICK_BUY));

        ((ViewGroup) sku.findViewById(R.id.s_sku_choose_two)).getChildAt(0).performClick();
        // Only now are all checks satisfied, so this click sends the request and gets the
        // statusCode 0 reply.
        Screens.click(sure);
        backend.waitForAnswer(QUICK_BUY);
        // The refused reply's message is shown, and no order screen is started.
        assertEquals("库存不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void productDetailShowsEachAdoptionWay() throws Exception {
        // Auction: the highest offer and the bidding state.
        backend.answer(DETAIL, detail("1", ",\"adoptionAuction\":{\"quotedPrice\":\"1500\"}"));
        // Way "1" is an auction, so the bidding block shows the quotedPrice 1500 as "￥1500.00".
        TreesProductDetailActivity auction = openDetail();
        assertEquals(View.VISIBLE, auction.findViewById(R.id.w_bidd_le).getVisibility());
        assertEquals("￥1500.00", Screens.text(auction, R.id.w_heigh_price));
        // auctionStartTime 1000 and auctionEndTime 2000 are milliseconds right after the epoch, so
        // the auction is already over.
        assertEquals("已结束", Screens.text(auction, R.id.w_bidd_state));
        assertEquals("立即报价", Screens.text(auction, R.id.m_go_buy));

        // Donation: the donors of the product.
        backend.answer("/app/adoptionpresellmgr/ajaxadoptionorderlist", "{\"statusCode\":1,\"obj\":{\"pageList\":["
                + "{\"custName\":\"Zhao\",\"paymentAmount\":\"88.6\"},{\"custName\":\"Qian\",\"paymentAmount\":\"20\"}]}}");
        // Way "2" is a donation, and the page requests the donor list for productId p9 after the
        // detail has loaded.
        backend.answer(DETAIL, detail("2", ""));
        TreesProductDetailActivity donation = openDetail();
        backend.waitForAnswer("/app/adoptionpresellmgr/ajaxadoptionorderlist");
        assertTrue(backend.sentTo("/app/adoptionpresellmgr/ajaxadoptionorderlist").path.contains("productId=p9"));
        assertEquals(View.VISIBLE, donation.findViewById(R.id.w_contribute_tx).getVisibility());
        assertEquals("Zhao", Screens.text(donation, R.id.k_name_one));
        // Donor amounts are rounded to whole yuan, so "88.6" shows as "89元" and "20" as "20元".
        assertEquals("89元", Screens.text(donation, R.id.k_money_one));
        assertEquals("Qian", Screens.text(donation, R.id.k_name_two));
        assertEquals("20元", Screens.text(donation, R.id.k_money_two));

        // Collective adoption: who joined and how much is raised of the price.
        backend.answer(DETAIL, detail("3", ",\"collectiveList\":[{\"custName\":\"Sun\",\"productPrice\":\"300\"},"
                + "{\"custName\":\"Li\",\"productPrice\":\"200.5\"}]"));
        TreesProductDetailActivity collective = openDetail();
        assertEquals(View.VISIBLE, collective.findViewById(R.id.w_ji_ti).getVisibility());
        assertEquals("当前认养人信息", Screens.text(collective, R.id.w_dang_qian_information));
        assertEquals("Sun", Screens.text(collective, R.id.w_name_one));
        assertEquals("Li", Screens.text(collective, R.id.w_name_two));
        // The collective goal is the product price 1200.00, and the raised sum is 300 + 200.5 =
        // 500.50.
        assertEquals("共需筹集1200.00元,已筹集500.50元", Screens.text(collective, R.id.w_raise_money));
        assertEquals("立即参与", Screens.text(collective, R.id.m_go_buy));
    }

    @Test
    public void auctionOfferTakesTheBondOnAFirstOfferAndRaisesTheHighestPrice() throws Exception {
        String offer = "/app/adoptionauction/participatebidding";
        backend.answer(DETAIL, detail("1", ",\"adoptionAuction\":{\"quotedPrice\":\"1500\"}"));
        // statusCode 301 marks a first offer, which makes the page ask for the pay password before
        // bidding again.
        backend.answer(offer, "{\"statusCode\":301,\"message\":\"首次报价\"}");
        TreesProductDetailActivity activity = openDetail();
        Screens.click(activity, R.id.m_go_buy);
        Dialog bid = ShadowDialog.getLatestDialog();
        // The bid dialog repeats the current highest quotation from adoptionAuction.
        assertEquals("￥1500.00", ((android.widget.TextView) bid.findViewById(R.id.m_highest_quotation)).getText().toString());
        Screens.click(bid, R.id.s_sku_sure);
        assertEquals("请勾选认养协议！", ShadowToast.getTextOfLatestToast());
        ((CheckBox) bid.findViewById(R.id.m_choose_all_sure)).setChecked(true);
        Screens.click(bid, R.id.s_sku_sure);
        assertEquals("请选择加价金额", ShadowToast.getTextOfLatestToast());
        // The raises are 1 to 5 times the quotation range (100); the second one is taken.
        Screens.layout(bid);
        RecyclerView raises = (RecyclerView) bid.findViewById(R.id.m_add_price_list);
        // With quotationRange 100, the five raises are ￥100 to ￥500, so child 1 is ￥200 and gives
        // quotationMultiple=2.
        assertEquals(5, raises.getAdapter().getItemCount());
        View twice = raises.getChildAt(1).findViewById(R.id.i_name);
        assertEquals("￥200", ((android.widget.TextView) twice).getText().toString());
        Screens.click(twice);
        Screens.click(bid, R.id.s_sku_sure);
        // A valid offer closes the bid dialog before the request is sent.
        assertFalse(bid.isShowing());

        backend.waitForAnswer(offer);
        String first = backend.sentTo(offer).path;
        // The first request carries an empty payPassWord, followed either by another parameter or
        // by the end of the query.
        assertTrue(first, first.contains("quotationMultiple=2") && first.contains("productId=p9")
                && first.contains("adoptionPresellId=ap1") && first.matches(".*payPassWord=(&.*|$)"));
        // A first offer asks for the pay password to take the bond.
        Dialog bond = ShadowDialog.getLatestDialog();
        // The 10% comes from the fixture's bondRatio "10".
        assertEquals("首次报价将扣除10%的保证金，是否继续？",
                ((android.widget.TextView) bond.findViewById(R.id.c_tittle)).getText().toString());
        // The stub is swapped before confirming so that the second request gets the success reply
        // instead of 301 again.
        backend.answer(offer, "{\"statusCode\":200,\"message\":\"报价成功\"}");
        ((EditText) bond.findViewById(R.id.i_pass)).setText("123456");
        Screens.click(bond, R.id.c_dialog_sure);
        waitFor(() -> sentAll(offer).size() == 2);
        backend.waitForAnswer(offer);
        waitFor(() -> "报价成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(sentAll(offer).get(1).path.contains("payPassWord=123456"));
        // The highest price rises by the chosen raise: 1500 + 2 × 100 = 1700, shown as "￥1700.00".
        assertEquals("￥1700.00", Screens.text(activity, R.id.w_heigh_price));
    }

    @Test
    public void joiningACollectiveAdoptionNeedsASpecAndSixDigitCodeAndThePayPassword() throws Exception {
        String join = "/app/collectiveadoption/addcollectiveadoption";
        backend.answer(DETAIL, detail("3", ",\"collectiveList\":[],\"standardList\":[{\"standardPrice\":\"300\","
                + "\"standardName\":\"Share\",\"standardId\":\"s3\"}]"));
        backend.answer(join, "{\"statusCode\":200,\"message\":\"参与成功\"}");
        TreesProductDetailActivity activity = openDetail();
        // An empty collectiveList gives the no-adopter text instead of names.
        assertEquals("暂无认养人信息", Screens.text(activity, R.id.w_dang_qian_information));
        Screens.click(activity, R.id.m_go_buy);
        Dialog share = ShadowDialog.getLatestDialog();
        ((CheckBox) share.findViewById(R.id.m_choose_all_sure)).setChecked(true);
        Screens.click(share, R.id.s_sku_sure);
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());
        Screens.click(((ViewGroup) share.findViewById(R.id.s_sku_choose_two)).getChildAt(0));
        EditText code = (EditText) share.findViewById(R.id.s_verification_code);
        // Five digits are refused, because the code must be exactly six digits.
        code.setText("12345");
        Screens.click(share, R.id.s_sku_sure);
        assertEquals("请输入正确的验证码，（6位纯数字）！", ShadowToast.getTextOfLatestToast());
        code.setText("654321");
        Screens.click(share, R.id.s_sku_sure);
        // A valid spec and code close the share dialog and open the pay-password dialog in its
        // place.
        assertFalse(share.isShowing());

        Dialog password = ShadowDialog.getLatestDialog();
        ((EditText) password.findViewById(R.id.i_pass)).setText("123456");
        Screens.click(password, R.id.c_dialog_sure);
        backend.waitForAnswer(join);
        String query = backend.sentTo(join).path;
        assertTrue(query, query.contains("standardId=s3") && query.contains("verificationCode=654321")
                && query.contains("payPassWord=123456") && query.contains("collectFlag=2") && query.contains("productCode=AT-1"));
        assertEquals("参与成功", ShadowToast.getTextOfLatestToast());
        // A successful join makes the page request its detail again, so the count goes from 1 to
        // 2.
        waitFor(() -> sentAll(DETAIL).size() == 2);
    }

    @Test
    public void productDetailCollectsAndOpensTheTreesScreens() throws Exception {
        backend.answer(DETAIL, detail("0", ""));
        backend.answer("/app/bookmark/bookmarkadd", "{\"statusCode\":1,\"message\":\"添加收藏成功！\"}");
        TreesProductDetailActivity activity = openDetail();
        // proSc "0" in the fixture is shown as not yet collected.
        assertEquals("收藏", Screens.text(activity, R.id.m_collection));

        Screens.click(activity, R.id.m_collection);
        backend.waitForAnswer("/app/bookmark/bookmarkadd");
        String query = backend.sentTo("/app/bookmark/bookmarkadd").path;
        assertTrue(query, query.contains("bookmarkType=2") && query.contains("linkType=5") && query.contains("linkNo=ap1"));
        // A successful bookmarkadd reply switches the label to collected.
        assertEquals("已收藏", Screens.text(activity, R.id.m_collection));

        Screens.click(activity, R.id.apd_btn_trees_zone);
        Intent zone = shadowOf(activity).getNextStartedActivity();
        assertEquals(TreesZoneActivity.class.getName(), zone.getComponent().getClassName());
        assertEquals("ap1", zone.getStringExtra("adoptionPresellId"));
        assertEquals("p9", zone.getStringExtra("productId"));
        assertEquals("AT-1", zone.getStringExtra("productCode"));

        Screens.click(activity, R.id.apd_btn_curing_log);
        Intent log = shadowOf(activity).getNextStartedActivity();
        assertEquals(TreesCuringLogActivity.class.getName(), log.getComponent().getClassName());
        assertEquals("ap1", log.getStringExtra("adoptionPresellId"));

        Screens.click(activity, R.id.apd_btn_game);
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(TreesActiveActivity.class.getName(), game.getComponent().getClassName());
        // The game screen gets one serializable AdoptPeoInfo built from the loaded detail, not
        // separate string extras.
        AdoptPeoInfo info = (AdoptPeoInfo) game.getSerializableExtra("proInfo");
        assertEquals("ap1", info.getAdoptionPresellId());
        assertEquals("p9", info.getProductId());
        assertEquals("Apple tree", info.getProductName());
        assertEquals("Farm Li", info.getMaintainName());

        Screens.click(activity, R.id.i_den);
        Intent donors = shadowOf(activity).getNextStartedActivity();
        assertEquals(DonationAdoptionListActivity.class.getName(), donors.getComponent().getClassName());
        assertEquals("p9", donors.getStringExtra("productId"));
    }

    /** A product of the given adoption way, with more of obj after the common part. */
    private static String detail(String way, String more) {
        // Common fields: price 1200, stock num 5, bondRatio 10, quotationRange 100 and productCode
        // AT-1; way fills adoptionWay, and more is spliced in before obj's closing brace, so it
        // must start with a comma or be empty.
        return "{\"statusCode\":1,\"obj\":{\"imgUrl\":\"http://img.example/\",\"defaultImg\":\"d.jpg\","
                + "\"attachViewVo\":[{\"filePath\":\"a.jpg\"},{\"filePath\":\"b.jpg\"}],"
                + "\"productViewVo\":{\"productId\":\"p9\",\"productName\":\"Apple tree\",\"productAbstract\":\"Sweet\","
                + "\"productPrice\":\"1200\",\"num\":\"5\",\"productSite\":\"China->Shandong->Yantai\","
                + "\"className\":\"Fruit->Apple\",\"productDesc\":\"<p>desc</p>\"},"
                + "\"adoptionPresellViewVo\":{\"productCode\":\"AT-1\",\"bondRatio\":\"10\",\"outputQuantity\":50,"
                + "\"outputUnitValue\":\"kg\",\"effectiveDays\":\"1735689600000\",\"maintainName\":\"Farm Li\","
                + "\"quotationRange\":\"100\",\"auctionStartTime\":1000,\"auctionEndTime\":2000,"
                + "\"adoptionWay\":\"" + way + "\",\"adoptionPresellType\":\"0\"},\"proSc\":\"0\"" + more + "}}";
    }

    /** The product page as the lists open it, once its detail is shown. */
    private TreesProductDetailActivity openDetail() throws Exception {
        // Detail requests accumulate within a test that opens several pages, so the wait is for
        // one more than before, not for a fixed count.
        int before = sentAll(DETAIL).size();
        TreesProductDetailActivity activity = Robolectric.buildActivity(TreesProductDetailActivity.class,
                new Intent().putExtra("adoptionPresellId", "ap1")).setup().get();
        // After the new request, the product name is awaited so that the detail has been shown,
        // not merely requested.
        waitFor(() -> sentAll(DETAIL).size() > before);
        waitFor(() -> Screens.text(activity, R.id.w_product_name).equals("Apple tree"));
        return activity;
    }

    private static Dialog openBuyDialog(TreesProductDetailActivity activity) {
        Screens.click(activity, R.id.m_go_buy);
        Dialog sku = ShadowDialog.getLatestDialog();
        assertNotNull(sku.findViewById(R.id.s_sku_sure));
        // Every fixture has num "5", which is why this stock text holds for each caller.
        assertEquals("(库存:5)", ((android.widget.TextView) sku.findViewById(R.id.s_sku_stock)).getText().toString());
        return sku;
    }

    /**
     * Returns every recorded request to the path in the order sent, which the index and count
     * checks above rely on.
     */
    private List<BackendServer.Received> sentAll(String path) {
        return backend.sentAll(path);
    }

    private static RecyclerView tabList(TreesPreSellProductListActivity activity, int tab) {
        // The tag follows FragmentPagerAdapter's scheme of "android:switcher:", the ViewPager id
        // and the position; a missing fragment would fail here with a NullPointerException.
        Fragment page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.apspl_viewpager + ":" + tab);
        return (RecyclerView) page.getView().findViewById(R.id.fal_recycler_view);
    }
}
