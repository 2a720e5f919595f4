/*
 * Robolectric tests that drive the listed-product detail page and its older form against the
 * Backend rule. The rule answers each request path with canned JSON and records what was sent.
 * Each test registers answers first, then builds the activity from an intent carrying "productId".
 * It waits for the screen to fill, then checks the request bodies, the shown texts, the dialogs
 * and toasts, and the activities started. The static Constant.loginState is shared by every test
 * and is reset after each one.
 */
package com.ellaren.hzxsd.trade;

import static com.ellaren.hzxsd.Backend.waitFor;
import static com.ellaren.hzxsd.trade.Screens.click;
import static com.ellaren.hzxsd.trade.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.test.platform.app.InstrumentationRegistry;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.ProductDetailCe;
import com.ellaren.hzxsd.bean.TradeProObj;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.ui.activity.CommodityAgreementActivity;
import com.ellaren.hzxsd.ui.activity.CommodityAgreementOldActivity;
import com.ellaren.hzxsd.ui.activity.ListedProductDetailsActivity;
import com.ellaren.hzxsd.ui.activity.ListedProductDetailsOldActivity;
import com.ellaren.hzxsd.ui.activity.ListedProductListActivity;
import com.ellaren.hzxsd.ui.activity.LoginActivity;
import com.ellaren.hzxsd.ui.activity.PositionSummaryActivity;
import com.ellaren.hzxsd.ui.activity.TradeBuySellActivity;
import com.ellaren.hzxsd.ui.activity.TradeLineDetailActivity;
import com.ellaren.hzxsd.ui.activity.TradeProDetailPriceActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/** A listed product's page (and its older form): the product, its queues, and where it leads. */
@RunWith(RobolectricTestRunner.class)
public class ListedProductDetailsActivityTest {
    /**
     * Request paths the Backend rule answers and is later asked about. INFO feeds the new page and
     * OLD_INFO the old one; both return the DETAIL JSON, whose trailing %s lets a test append
     * extra fields.
     */
    private static final String ROOT = "/wechat/view/tradeproductmgr/getimgrootpath";
    private static final String INFO = "/view/entrust/getProductInfo";
    private static final String QUEUES = "/view/entrust/getEntrustsProduct";
    private static final String LINE = "/view/entrust/queryquotationline";
    private static final String COMMENT = "/app/tradeproductcomment/savetradeproductcomment";
    private static final String OLD_INFO = "/wechat/view/tradeproductmgr/getproductdetail";
    private static final String CHECK = "/member/trade/entrust/checkSendAssignBuyEntrust";
    private static final String ASSIGN_BUY = "/member/trade/entrust/toSendAssignBuyEntrust";
    /** p1's detail answer, with what the product tabs show. */
    private static final String DETAIL = "{\"statusCode\":200,\"obj\":{\"tradeProduct\":{\"productId\":\"p1\","
            + "\"productName\":\"Apple\",\"productCode\":\"C-p1\",\"filePath\":\"p/1.jpg\",\"filePathList\":[{\"filePath\":\"p/1.jpg\"}],"
            + "\"marketReferencePrice\":\"12\",\"productNo\":\"NO-1\",\"productGrade\":\"A\",\"transactionUnit\":\"kg\","
            + "\"minimumPriceChange\":\"0.01\",\"minimumChangeQuantity\":\"1\",\"placeOrigin\":\"Yantai\","
            + "\"productDescriptionSBC\":\"<p>Fresh</p>\",\"productDescription\":\"<b>Fresh</b>\",\"termsServiceSBC\":\"<p>Terms</p>\","
            + "\"termsService\":\"Terms\",\"productAgreement\":\"<b>Agreement</b>\",\"upperLimit\":\"11\",\"lowerLimit\":\"9\"},"
            + "\"nnewListing\":\"10.5\",\"closingPrice\":\"10\",\"range\":\"0.5\",\"rangePercentage\":\"5\",\"upperLimit\":\"11\","
            + "\"lowerLimit\":\"9\"%s}}";

    /**
     * Serves the registered answers and records each request, readable through sentTo and
     * waitForAnswer.
     */
    @Rule
    public Backend backend = new Backend();

    @After
    public void tearDown() {
        // The login flag is static and outlives the activity, so a test that logs in must not
        // leave later tests logged in.
        Constant.loginState = false;
    }

    /**
     * Covers the new page's product fields, its sell queue and description, and the three places
     * it leads: trading, holdings and the agreement.
     */
    @Test
    public void pageShowsTheProductAndItsQueuesAndLeadsToTradingHoldingsAndTheAgreement() throws Exception {
        backend.answer(ROOT, "{\"obj\":\"https://img.example/\"}");
        backend.answer(INFO, String.format(DETAIL, ""));
        backend.answer(QUEUES, "{\"obj\":{\"sellQueues\":[{\"entrustNum\":\"20\",\"entrustUnitPrice\":\"9.5\","
                + "\"entrustTimeStamp\":\"1700000000\"}]}}");
        ListedProductDetailsActivity activity = open();
        waitFor(() -> activity.findViewById(R.id.p_d_name) != null && "Apple".equals(text(activity, R.id.p_d_name)));
        // The id from the intent's "productId" extra goes to the detail request as
        // entrustProductCode.
        assertEquals("entrustProductCode=p1", backend.sentTo(INFO).body);
        // The figures are formatted to two decimals: nnewListing 10.5 becomes 10.50, and
        // rangePercentage 5 becomes 5.00%.
        assertEquals("¥10.50", text(activity, R.id.p_d_price));
        assertEquals("5.00%", text(activity, R.id.p_d_ups_and_downs));
        // marketReferencePrice 12 is shown with two decimals.
        assertEquals("12.00元", text(activity, R.id.m_price));
        assertEquals("Yantai", text(activity, R.id.m_address));
        // DETAIL has no field for this view, so it shows the placeholder "--".
        assertEquals("--", text(activity, R.id.m_standard));
        // The queue request is answered separately from the detail, so the test waits for it
        // before reading the list.
        backend.waitForAnswer(QUEUES);
        RecyclerView queue = activity.findViewById(R.id.m_consignment_recyclerview);
        assertEquals(1, queue.getAdapter().getItemCount());
        // The row shows price 9.5 as 9.50, then the entrust count 20; the timestamp text that
        // follows is not checked.
        assertTrue(Screens.texts(Screens.row(queue, 0)).startsWith("9.50|20|"));
        // The new page loads the SBC description markup into its WebView.
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.m_desc)).getLastLoadDataWithBaseURL().data
                .contains("<p>Fresh</p>"));

        click(activity, R.id.p_transaction);
        // Trading is started for a result, and the whole detail answer travels under "data".
        Intent trade = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TradeBuySellActivity.class.getName(), trade.getComponent().getClassName());
        assertEquals("p1", ((ProductDetailCe) trade.getSerializableExtra("data")).obj.tradeProduct.productId);
        click(activity, R.id.p_hold_positions);
        assertEquals(PositionSummaryActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        click(activity, R.id.m_commodity_agreement);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityAgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // Builds the agreement screen from the captured intent, to check what that intent makes it
        // show.
        CommodityAgreementActivity shown = Robolectric.buildActivity(CommodityAgreementActivity.class, agreement)
                .setup().get();
        ShadowWebView.LoadDataWithBaseURL page = shadowOf((WebView) shown.findViewById(R.id.m_webview))
                .getLastLoadDataWithBaseURL();
        assertEquals("商品协议", text(shown, R.id.top_title));
        // The agreement HTML is loaded with a fixed base URL and the text/html type.
        assertEquals("https://www.shop.example/", page.baseUrl);
        assertEquals("text/html", page.mimeType);
        assertTrue(page.data, page.data.contains("<b>Agreement</b>"));
    }

    /**
     * The chart button asks the server which screen may be shown, and acts on the answer's obj
     * value.
     */
    @Test
    public void chartButtonOpensTheScreenTheMarketSetsAndAFailedDetailIsToldOnly() throws Exception {
        backend.answer(ROOT, "{\"obj\":\"https://img.example/\"}");
        backend.answer(INFO, String.format(DETAIL, ""));
        ListedProductDetailsActivity activity = open();
        waitFor(() -> activity.getDetailInfo() != null);

        // An obj of "1" opens the line-chart screen for a result, carrying the product as a
        // TradeProObj.
        backend.answer(LINE, "{\"statusCode\":1,\"obj\":\"1\"}");
        click(activity, R.id.top_right);
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        Intent line = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(TradeLineDetailActivity.class.getName(), line.getComponent().getClassName());
        assertEquals("p1", ((TradeProObj) line.getSerializableExtra("productobj")).getTradeProduct().getProductId());

        backend.answer(LINE, "{\"statusCode\":1,\"obj\":\"2\"}");
        // Drains starts left over from earlier clicks, so the following wait sees only the start
        // this click causes.
        Screens.forgetStarted(activity);
        click(activity, R.id.top_right);
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent price = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradeProDetailPriceActivity.class.getName(), price.getComponent().getClassName());
        // The image root from the ROOT answer is handed on under "image".
        assertEquals("https://img.example/", price.getStringExtra("image"));

        // An obj of "0" starts nothing; only a toast appears.
        backend.answer(LINE, "{\"statusCode\":1,\"obj\":\"0\"}");
        click(activity, R.id.top_right);
        waitFor(() -> "管理员已设置无法查看".equals(ShadowToast.getTextOfLatestToast()));

        // Another product whose detail fails: its message, and no page.
        backend.answer(INFO, "{\"statusCode\":500,\"message\":\"商品已下架\"}");
        // A fresh page picks up the replaced INFO answer, whose 500 status carries the message
        // that is toasted.
        ListedProductDetailsActivity failed = open();
        waitFor(() -> "商品已下架".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(failed.getDetailInfo());
        Screens.forgetStarted(failed);
        // With no detail loaded, the trading button starts nothing.
        click(failed, R.id.p_transaction);
        assertNull(shadowOf(failed).getNextStartedActivity());
    }

    @Test
    public void aCommentIsSentAndCollectingNeedsALogin() throws Exception {
        backend.answer(ROOT, "{\"obj\":\"\"}");
        backend.answer(INFO, String.format(DETAIL, ""));
        backend.answer(COMMENT, "{\"statusCode\":1,\"message\":\"评价成功\"}");
        backend.answer("/app/bookmark/bookmarkadd", "{\"statusCode\":1,\"message\":\"添加收藏成功！\"}");
        ListedProductDetailsActivity activity = open();
        waitFor(() -> activity.getDetailInfo() != null);

        // The comment popup refuses an empty text with a toast; a typed text is posted with the
        // product id.
        click(activity, R.id.m_evaluate);
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView(), R.id.m_sure);
        assertEquals("请输入评价内容！", ShadowToast.getTextOfLatestToast());
        ((EditText) pop.getContentView().findViewById(R.id.m_name)).setText("Sweet");
        click(pop.getContentView(), R.id.m_sure);
        waitFor(() -> "评价成功".equals(ShadowToast.getTextOfLatestToast()));
        String comment = backend.sentTo(COMMENT).body;
        assertTrue(comment, comment.contains("productId=p1") && comment.contains("content=Sweet"));

        // While logged out, collecting opens the login screen instead of sending a bookmark.
        click(activity, R.id.m_collection);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        Constant.loginState = true;
        click(activity, R.id.m_collection);
        waitFor(() -> "添加收藏成功！".equals(ShadowToast.getTextOfLatestToast()));
        String bookmark = backend.sentTo("/app/bookmark/bookmarkadd").body;
        // The bookmark carries the product id as linkNo and type 2.
        assertTrue(bookmark, bookmark.contains("linkNo=p1") && bookmark.contains("bookmarkType=2"));
    }

    @Test
    public void oldPageBuysFromAChosenSellOrderPayingFromTheBalance() throws Exception {
        backend.answer(ROOT, "{\"obj\":\"https://img.example/\"}");
        backend.answer(OLD_INFO, String.format(DETAIL, ""));
        backend.answer(QUEUES, "{\"obj\":{\"sellQueues\":[{\"entrustNo\":\"E1\",\"entrustNum\":\"3\",\"entrustUnitPrice\":\"9.5\","
                + "\"entrustProductCode\":\"p1\",\"entrustUserId\":\"U1\"}]}}");
        backend.answer(CHECK, "{\"statusCode\":200,\"obj\":\"手续费0.10@19.10\"}");
        backend.answer("/member/account/judgepay", "{\"statusCode\":200}");
        backend.answer(ASSIGN_BUY, "{\"statusCode\":200,\"message\":\"购买成功\"}");
        // The buy flow runs logged in; tearDown clears the flag afterwards.
        Constant.loginState = true;
        ListedProductDetailsOldActivity activity = Robolectric.buildActivity(ListedProductDetailsOldActivity.class,
                new Intent().putExtra("productId", "p1")).setup().get();
        waitFor(() -> activity.findViewById(R.id.p_d_name) != null && "Apple".equals(text(activity, R.id.p_d_name)));
        // The old detail request names the product as productId, unlike the new page's
        // entrustProductCode.
        assertEquals("productId=p1", backend.sentTo(OLD_INFO).body);
        backend.waitForAnswer(QUEUES);
        // The description's markup is shown as markup.
        assertTrue(shadowOf((WebView) activity.findViewById(R.id.m_desc)).getLastLoadDataWithBaseURL().data
                .contains("<b>Fresh</b>"));

        // The sell order, two of its three, then the pay sheet and the password.
        ShadowDialog.reset();
        // The sheet is read through Screens.dialog, so earlier dialogs were cleared just before
        // this click.
        click(activity, R.id.p_transaction);
        Dialog sku = Screens.dialog();
        // The only sell order is chosen when the sheet is laid out.
        assertEquals(1, ((ViewGroup) sku.findViewById(R.id.s_sku_choose_two)).getChildCount());
        // The stock shown is the sell order's entrustNum of 3.
        assertEquals("(数量：3)", text(sku.getWindow().getDecorView(), R.id.s_sku_stock));
        // One press of add raises the quantity to the 2 that the check request carries.
        click(sku, R.id.s_sku_add);
        click(sku, R.id.s_sku_sure);
        backend.waitForAnswer(CHECK);
        // The check sends its fields in the request path, so the path is searched rather than the
        // body.
        String check = backend.sentTo(CHECK).path;
        for (String field : new String[] {"entrustProductCode=p1", "entrustUserId=U1", "entrustNo=E1",
                "entrustUnitPrice=9.5", "entrustNum=2", "entrustBuyOrSell=1"}) {
            assertTrue(check, check.contains(field));
        }
        Dialog pay = Screens.dialog();
        // The pay sheet shows the amount after "@" in the check answer: 2 × 9.5 = 19.00 plus the
        // 0.10 fee gives 19.10.
        assertEquals("¥19.10", text(pay.getWindow().getDecorView(), R.id.tv_pay_amount));
        click(pay, R.id.m_submit);
        Dialog password = Screens.dialog();
        ((EditText) password.findViewById(R.id.dp_password)).setText("135790");
        click(password, R.id.dp_sure);
        // Success both toasts the message and dismisses the pay sheet.
        waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast()) && !pay.isShowing());
        String order = backend.sentTo(ASSIGN_BUY).body;
        // The order carries the typed password, balance payment as payType 1, and the chosen
        // order's entrustNo.
        assertTrue(order, order.contains("password=135790") && order.contains("payType=1") && order.contains("entrustNo=E1"));

        // The old page's agreement screen.
        click(activity, R.id.m_commodity_agreement);
        Intent agreement = shadowOf(activity).getNextStartedActivity();
        assertEquals(CommodityAgreementOldActivity.class.getName(), agreement.getComponent().getClassName());
        CommodityAgreementOldActivity shown = Robolectric.buildActivity(CommodityAgreementOldActivity.class, agreement)
                .setup().get();
        assertTrue(shadowOf((WebView) shown.findViewById(R.id.m_webview)).getLastLoadDataWithBaseURL().data
                .contains("<b>Agreement</b>"));
    }

    @Test
    public void oldPageReplyAnsweredAfterThePageClosedIsLeftAlone() throws Exception {
        backend.answer(OLD_INFO, String.format(DETAIL, ""));
        backend.answer("/app/tradeproductcomment/tradeproductcommentpagelist", "{\"statusCode\":1,\"obj\":{\"totalCount\":1,"
                + "\"pageList\":[{\"commentId\":\"m1\",\"nickName\":\"Li\",\"custId\":\"u1\",\"content\":\"Good\",\"addTime\":\"1700000000000\"}]}}");
        backend.answer(COMMENT, "{\"statusCode\":1,\"message\":\"回复成功\"}");
        ActivityController<ListedProductDetailsOldActivity> page = Robolectric.buildActivity(
                ListedProductDetailsOldActivity.class, new Intent().putExtra("productId", "p1")).setup();
        waitFor(() -> page.get().findViewById(R.id.m_recycler_view) != null);
        ((ViewPager) page.get().findViewById(R.id.ol_viewpage)).setCurrentItem(2);
        backend.waitForAnswer("/app/tradeproductcomment/tradeproductcommentpagelist");
        RecyclerView reviews = page.get().findViewById(R.id.m_recycler_view);
        // Position 1 is the first review, because the list puts its header at position 0.
        Screens.row(reviews, 1).findViewById(R.id.l_top_view).performClick();
        Dialog reply = Screens.dialog();
        ((EditText) reply.findViewById(R.id.m_content)).setText("Thanks");
        reply.findViewById(R.id.m_submit).performClick();

        // The page closes before the answer is handled; the answer is dropped without a crash.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(page.get());
        // The reply request still goes out, with the clicked comment's id as upCommentId.
        backend.waitForAnswer(COMMENT);
        assertTrue(backend.sentTo(COMMENT).path.contains("upCommentId=m1"));
    }

    @Test
    public void oldPageOfAProductNotYetListedCannotBeTraded() throws Exception {
        // Appending listingTag true through the %s marks the product as not yet listed.
        backend.answer(OLD_INFO, String.format(DETAIL, ",\"listingTag\":true"));
        ListedProductDetailsOldActivity activity = Robolectric.buildActivity(ListedProductDetailsOldActivity.class,
                new Intent().putExtra("productId", "p1")).setup().get();
        waitFor(() -> "即将上线".equals(text(activity, R.id.p_transaction)));
        // Besides its changed label, the trading button is disabled.
        assertFalse(activity.findViewById(R.id.p_transaction).isEnabled());
    }

    @Test
    public void listedProductsRowOpensTheProductPage() throws Exception {
        // The list page is opened here without any backend answers registered.
        ListedProductListActivity activity = Robolectric.buildActivity(ListedProductListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.i_listed_recyclerview);
        assertEquals("挂牌商品", text(activity, R.id.top_title));
        assertEquals(7, list.getAdapter().getItemCount());
        // Clicking a row's item view opens the new detail page.
        click(Screens.row(list, 1), R.id.m_item_view);
        assertEquals(ListedProductDetailsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Each call builds a fresh page, which reads whichever INFO answer is registered at that
     * moment; the failed-detail case depends on this.
     */
    private ListedProductDetailsActivity open() {
        // As the classes tab opens it: the product's id under "productId".
        return Robolectric.buildActivity(ListedProductDetailsActivity.class, new Intent().putExtra("productId", "p1"))
                .setup().get();
    }
}
