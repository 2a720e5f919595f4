/*
 * Drives the product detail screen and its price screen under Robolectric against the Backend
 * rule, which answers request paths with canned JSON and records each form body the screens post.
 * Each detail test opens the activity as the product list does, with a serialized product under
 * "productobj", then turns the ViewPager, works DialogTrade or DialogTradeBuyOrSell and checks the
 * toast and the posted fields. Login is the static flag Constant.loginState: tests that need the
 * trading tabs set it, and tearDown clears it so it cannot carry into the next test. The listings
 * helper finds a listings page by its column header, and open builds the detail activity.
 */
package com.ellaren.hzxsd.trade;

import static com.ellaren.hzxsd.Backend.waitFor;
import static com.ellaren.hzxsd.trade.Screens.click;
import static com.ellaren.hzxsd.trade.Screens.layout;
import static com.ellaren.hzxsd.trade.Screens.product;
import static com.ellaren.hzxsd.trade.Screens.productObj;
import static com.ellaren.hzxsd.trade.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.dialog.DialogTrade;
import com.ellaren.hzxsd.dialog.DialogTradeBuyOrSell;
import com.ellaren.hzxsd.ui.activity.TradeProDetailActivity;
import com.ellaren.hzxsd.ui.activity.TradeProDetailPriceActivity;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.DataSet;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A product of the product list: its detail, the sellers' listings, and listing goods to buy or sell. */
@RunWith(RobolectricTestRunner.class)
public class TradeProDetailActivityTest {
    /**
     * Request paths the Backend rule is keyed by: answer registers the reply for a path, and
     * sentTo or sentAll read back what the screen posted there.
     */
    private static final String LISTINGS = "/view/entrust/getEntrustsProduct";
    private static final String ASSIGN_BUY = "/member/trade/entrust/toSendAssignBuyEntrust";
    private static final String ASSIGN_SELL = "/member/trade/entrust/toSendAssignSellEntrust";
    private static final String BUY_LISTING = "/member/trade/entrust/toBuyEntrustListing";
    private static final String PRICES = "/view/ebusiness/tradeproductmgr/getprice";

    @Rule
    public Backend backend = new Backend();

    @After
    public void tearDown() {
        // The flag is static and outlives a test, so it is reset here; otherwise the logged-out
        // test could see five tabs instead of one.
        Constant.loginState = false;
    }

    @Test
    public void detailShowsTheProductAndAListingToBuyIsCheckedAndSent() throws Exception {
        // Logged in, the screen builds five tabs, as checked below, against the single tab shown
        // when logged out.
        Constant.loginState = true;
        // Only the buy-listing path is answered; its message is the toast the test later waits
        // for.
        backend.answer(BUY_LISTING, "{\"statusCode\":200,\"message\":\"挂牌成功\"}");
        TradeProDetailActivity activity = open();
        assertEquals("Apple", text(activity, R.id.tpd_name));
        assertEquals("商品代码：C-p1", text(activity, R.id.tpd_pro_code));
        // The price and the code text come from the product that open passes in, with price
        // "10.5".
        assertEquals("最新价格：¥10.5", text(activity, R.id.tpd_price));
        assertEquals(5, ((TabLayout) activity.findViewById(R.id.tpd_tablayout)).getTabCount());
        // The detail tab's WebView loads a page whose path ends in the product id, p1 here.
        String page = shadowOf((WebView) activity.findViewById(R.id.ftpdw_webview)).getLastLoadedUrl();
        assertTrue(page, page.endsWith("app/tradeproduct/phoneproductdetail/p1"));

        // "我的进销" offers buying and selling.
        ((ViewPager) activity.findViewById(R.id.tpd_viewpager)).setCurrentItem(3, false);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tpd_buy).getVisibility());
        // Clearing earlier dialogs lets Screens.dialog find the one this click opens.
        ShadowDialog.reset();
        click(activity, R.id.tpd_buy);
        Dialog dialog = Screens.dialog(DialogTrade.class);
        EditText num = dialog.findViewById(R.id.td_et_num);
        EditText price = dialog.findViewById(R.id.td_et_price);
        // The checks run in a fixed order and stop at the first failure: empty count, empty price,
        // then a count of 0 is refused before the price of 0.001 is looked at, and only with count
        // 3 is that price refused.
        click(dialog, R.id.td_sure);
        assertEquals("请输入进货数量！", ShadowToast.getTextOfLatestToast());
        num.setText("0");
        click(dialog, R.id.td_sure);
        assertEquals("请输入进货价格！", ShadowToast.getTextOfLatestToast());
        price.setText("0.001");
        click(dialog, R.id.td_sure);
        assertEquals("请输入有效的进货数量！", ShadowToast.getTextOfLatestToast());
        num.setText("3");
        click(dialog, R.id.td_sure);
        assertEquals("请输入有效进货价格！", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts posted anything.
        assertNull(backend.sentTo(BUY_LISTING));

        // A price with three decimals is accepted and sent rounded to two: 10.456 becomes 10.46 in
        // the body below.
        price.setText("10.456");
        click(dialog, R.id.td_sure);
        // The post completes off the main thread, so the test polls for the server's message as a
        // toast.
        waitFor(() -> "挂牌成功".equals(ShadowToast.getTextOfLatestToast()));
        String sent = backend.sentTo(BUY_LISTING).body;
        assertTrue(sent, sent.contains("entrustUnitPrice=10.46") && sent.contains("entrustNum=3")
                && sent.contains("entrustProductCode=p1"));
        // The inventory tab is told to reload.
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream().anyMatch(
                intent -> "com.pmmq.ellaren.action.trade.updata.inventory".equals(intent.getAction())));
    }

    @Test
    public void aSellersListingIsBoughtWithinItsQuantityAndABuyersIsSoldTo() throws Exception {
        Constant.loginState = true;
        // One entry in each queue: the sellers' page shows the sell entry, 50 at 9.5, and the
        // buyers' page the buy entry, 20 at 9.8.
        backend.answer(LISTINGS, "{\"statusCode\":200,\"obj\":{\"sellQueues\":[{\"entrustNo\":\"E7\",\"entrustNum\":\"50\","
                + "\"entrustUnitPrice\":\"9.5\",\"entrustUserId\":\"U7\",\"entrustProductCode\":\"p1\","
                + "\"entrustProductName\":\"Apple\"}],\"buyQueues\":[{\"entrustNo\":\"E8\",\"entrustNum\":\"20\","
                + "\"entrustUnitPrice\":\"9.8\",\"entrustUserId\":\"U8\",\"entrustProductCode\":\"p1\","
                + "\"entrustProductName\":\"Apple\"}]}}");
        backend.answer(ASSIGN_BUY, "{\"statusCode\":200,\"message\":\"采购成功\"}");
        TradeProDetailActivity activity = open();
        ((ViewPager) activity.findViewById(R.id.tpd_viewpager)).setCurrentItem(1, false);
        // Page 1 is the sellers' page; it is found by its header rather than by child order.
        ListView sellers = listings(activity, "卖家代码");
        waitFor(() -> sellers.getCount() == 1);
        // Laying the list out makes it create its row views, so getChildAt(0) below has a row to
        // click.
        layout(sellers, 1000);
        // A row joins price to two decimals (9.5 to 9.50), quantity, listing number and seller id.
        assertTrue(Screens.texts(sellers), Screens.texts(sellers).contains("9.50|50|E7|U7|"));
        assertTrue(backend.sentTo(LISTINGS).body.contains("flag=all"));

        ShadowDialog.reset();
        click(sellers.getChildAt(0), R.id.itpdp_todo);
        Dialog dialog = Screens.dialog(DialogTradeBuyOrSell.class);
        ((EditText) dialog.findViewById(R.id.d_tr_num)).setText("60");
        click(dialog, R.id.td_sure);
        assertEquals("请输入有效的购买数量！", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.d_tr_num)).setText("50");
        click(dialog, R.id.td_sure);
        waitFor(() -> "采购成功".equals(ShadowToast.getTextOfLatestToast()));
        String sent = backend.sentTo(ASSIGN_BUY).body;
        assertTrue(sent, sent.contains("entrustNo=E7") && sent.contains("entrustNum=50")
                && sent.contains("entrustBuyOrSell=1") && sent.contains("entrustUnitPrice=9.5"));

        // On the buyers' page a sale (tagged 0 by the row) goes to the sell address.
        backend.answer(ASSIGN_SELL, "{\"statusCode\":200,\"message\":\"销售成功\"}");
        ((ViewPager) activity.findViewById(R.id.tpd_viewpager)).setCurrentItem(2, false);
        ListView buyers = listings(activity, "买家代码");
        waitFor(() -> buyers.getCount() == 1);
        layout(buyers, 1000);
        ShadowDialog.reset();
        click(buyers.getChildAt(0), R.id.itpdp_todo);
        dialog = Screens.dialog(DialogTradeBuyOrSell.class);
        ((EditText) dialog.findViewById(R.id.d_tr_num)).setText("20");
        click(dialog, R.id.td_sure);
        waitFor(() -> "销售成功".equals(ShadowToast.getTextOfLatestToast()));
        sent = backend.sentTo(ASSIGN_SELL).body;
        assertTrue(sent, sent.contains("entrustNo=E8") && sent.contains("entrustBuyOrSell=0"));
        // The sale went only to the sell path: the buy path still holds the single E7 purchase.
        assertEquals(1, backend.sentAll(ASSIGN_BUY).size());
    }

    @Test
    public void loggedOutOnlyTheDetailTabIsOffered() throws Exception {
        // No test sets login here, so the flag is false and only the detail tab is built.
        TradeProDetailActivity activity = open();
        assertEquals(1, ((TabLayout) activity.findViewById(R.id.tpd_tablayout)).getTabCount());
    }

    @Test
    public void priceScreenShowsTheReferencePriceAndThePriceTrend() throws Exception {
        // Two price points in answer order; the chart keeps that order for its x values.
        backend.answer(PRICES, "{\"statusCode\":200,\"obj\":[{\"date\":\"11-13\",\"unitcost\":9.8},"
                + "{\"date\":\"11-14\",\"unitcost\":10.2}]}");
        // As the listed product's page opens it: the product and the image root.
        Bundle bundle = new Bundle();
        bundle.putSerializable("productobj", productObj(product("p1", "Apple", "c1", "Fruit", "10.5")));
        TradeProDetailPriceActivity activity = Robolectric.buildActivity(TradeProDetailPriceActivity.class,
                new Intent().putExtras(bundle).putExtra("image", "https://img.example/")).setup().get();
        assertEquals("零售价格：¥12.00", text(activity, R.id.tpd_price));
        assertEquals("商品代码：C-p1", text(activity, R.id.tpd_pro_code));
        LineChart chart = activity.findViewById(R.id.ftpdc_chart);
        // The chart gets data only once the price answer is parsed, so the test polls for it.
        waitFor(() -> chart.getData() != null);
        // The price axis spans the product's limits.
        assertEquals(11f, chart.getAxisLeft().mAxisMaximum, 0.001f);
        assertEquals(9f, chart.getAxisLeft().mAxisMinimum, 0.001f);
        // The price request posts nothing but the product code.
        assertEquals("productCode=p1", backend.sentTo(PRICES).body);
        DataSet<?> trend = chart.getData().getDataSets().get(0);
        assertEquals(2, trend.getEntryCount());
        // Entry index 1 is the second point of the answer, 10.2, labelled with its date.
        assertEquals(10.2f, trend.getEntryForXIndex(1).getVal(), 0.001f);
        assertEquals("11-14", chart.getData().getXVals().get(1));
    }

    /** The list of the listings page whose code column is headed header (卖家代码 or 买家代码). */
    private static ListView listings(TradeProDetailActivity activity, String header) {
        ViewPager pager = activity.findViewById(R.id.tpd_viewpager);
        // A wide layout makes the pager create and lay out its pages, so their lists and headers
        // can be read.
        layout(pager, 3000);
        // Children are searched by header because the pager's child order need not follow page
        // order.
        for (int i = 0; i < pager.getChildCount(); i++) {
            ListView list = pager.getChildAt(i).findViewById(R.id.ftpdb_listview);
            if (list != null && header.equals(text(pager.getChildAt(i), R.id.ftpdb_sell_buy))) {
                return list;
            }
        }
        // Failing with the header names the page that was never built.
        throw new AssertionError("no page " + header);
    }

    private TradeProDetailActivity open() {
        // As the product list opens it: the product under "productobj" and the entry limit.
        Bundle bundle = new Bundle();
        bundle.putSerializable("productobj", productObj(product("p1", "Apple", "c1", "Fruit", "10.5")));
        // The detail screen reads the entry limit next to the product; 0 is passed here.
        Intent intent = new Intent().putExtra("intoLimit", 0).putExtras(bundle);
        return Robolectric.buildActivity(TradeProDetailActivity.class, intent).setup().get();
    }
}
