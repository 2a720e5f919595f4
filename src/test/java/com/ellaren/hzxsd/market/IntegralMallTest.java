/*
 * Drives the points-mall screens under Robolectric: the product lists and their tabs, a product's
 * details with the sku dialog for buying now or adding to the cart, and the points order
 * confirmation with its checks and its invoice. Each test queues JSON answers by request path,
 * builds the screen, waits for the answer or for the view it fills, and then checks the views, the
 * sent requests and the started intents. Login is a static flag that tests set themselves and that
 * is cleared around every test.
 */
package com.ellaren.hzxsd.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.bean.AddressParam;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.stub.BackendServer;
import com.ellaren.hzxsd.ui.activity.LoginActivity;
import com.ellaren.hzxsd.ui.activity.OrderIntegralConfirmActivity;
import com.ellaren.hzxsd.ui.activity.ProductIntegralDetailActivity;
import com.ellaren.hzxsd.ui.activity.ProductIntegralListActivity;
import com.ellaren.hzxsd.ui.activity.ProductIntegralListOneActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The integral mall: its product lists, a product's details, and the points order. */
@RunWith(RobolectricTestRunner.class)
public class IntegralMallTest {
    /**
     * Request paths the points screens call, used to queue answers and to read back the sent
     * requests.
     */
    private static final String PRODUCTS = "/app/ebusiness/mallmgr/productlist";
    private static final String DETAIL = "/app/ebusiness/productmgr/integraldetail";
    private static final String QUICK_BUY = "/app/ebusiness/shoppingcart/quickbuy";
    private static final String ADD_CART = "/app/ebusiness/shoppingcart/addcart";
    private static final String CONFIRM = "/app/ebusiness/shoppingcart/getintegralconfirm";
    private static final String SUBMIT = "/app/ebusiness/shoppingcart/integralordersubmit";

    @Rule
    public Backend backend = new Backend();

    /**
     * Constant.loginState is static and outlives a test, so it is cleared before and after each
     * one, and tests that need a login set it themselves.
     */
    @Before
    @After
    public void logOut() {
        Constant.loginState = false;
    }

    @Test
    public void pointsListShowsProductsAndOpensOne() throws Exception {
        // products(1, ...) has a totalCount of 1, so no further page is asked for.
        backend.answer(PRODUCTS, products(1, "p1", "Tea", "1"));
        ProductIntegralListOneActivity activity = Robolectric.buildActivity(ProductIntegralListOneActivity.class).setup().get();
        backend.waitForAnswer(PRODUCTS);

        RecyclerView list = activity.findViewById(R.id.fcl_recycler_view);
        assertEquals(1, Views.rows(list).size());
        // The row starts with the name, then cloudMoney 200 as points, then the store name.
        assertTrue(Views.rows(list).get(0), Views.rows(list).get(0).startsWith("Tea | 200积分 | Leaf shop"));
        String sent = backend.sentTo(PRODUCTS).body;
        // The single list asks for buyWay=1 and productType=2, starting at page 1.
        assertTrue(sent, sent.contains("buyWay=1") && sent.contains("iStart=1") && sent.contains("productType=2"));

        // The row's inner i_all_view takes the tap that opens the product.
        Views.click(Views.row(list, 0).findViewById(R.id.i_all_view));
        Intent next = Views.started(activity);
        assertEquals(ProductIntegralDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("p1", next.getStringExtra("productId"));
    }

    @Test
    public void pointsListFiltersAndSortsFromPageOne() throws Exception {
        backend.answer(PRODUCTS, products(1, "p1", "Tea", "1"));
        ProductIntegralListOneActivity activity = Robolectric.buildActivity(ProductIntegralListOneActivity.class).setup().get();
        backend.waitForAnswer(PRODUCTS);

        // Sets a low price of 10, a high price of 50 and the name tea through the popup.
        filter(activity, "10", "50", "tea");
        String sent = Views.waitForRequest(backend, PRODUCTS, 2).body;
        // A filter starts over at page 1 with the price range and the name.
        assertTrue(sent, sent.contains("startPrice=10") && sent.contains("endPrice=50") && sent.contains("productName=tea")
                && sent.contains("iStart=1"));

        Views.click(activity, R.id.m_sale_sort);
        sent = Views.waitForRequest(backend, PRODUCTS, 3).body;
        // Sorting keeps the filter already set, so the name still goes with searchType=1.
        assertTrue(sent, sent.contains("searchType=1") && sent.contains("productName=tea"));

        // A refused page keeps the rows shown.
        backend.answer(PRODUCTS, "{\"statusCode\":0,\"message\":\"busy\"}");
        Views.click(activity, R.id.m_comprehensive_sort);
        assertTrue(Views.waitForRequest(backend, PRODUCTS, 4).body.contains("searchType=7"));
        assertEquals(1, Views.rows((RecyclerView) activity.findViewById(R.id.fcl_recycler_view)).size());
    }

    @Test
    public void mallTabsListPointsAndExchangeGoodsAndTakeSortAndFilter() throws Exception {
        backend.answer(PRODUCTS, products(1, "p1", "Tea", "1"));
        // The mall screen builds two tabs that each ask once, points with buyWay=1 and exchange
        // with buyWay=2, so setup makes two requests.
        ProductIntegralListActivity activity = Robolectric.buildActivity(ProductIntegralListActivity.class).setup().get();
        // Waits for the second of the two requests before counting.
        Views.waitForRequest(backend, PRODUCTS, 2);
        assertEquals(1, bodies("buyWay", "1").size());
        assertEquals(1, bodies("buyWay", "2").size());

        // A sort reloads both tabs.
        Views.click(activity, R.id.m_sale_sort);
        // Two more requests follow, one per tab, each with searchType=1.
        Views.waitForRequest(backend, PRODUCTS, 4);
        assertEquals(2, bodies("searchType", "1").size());

        // A filter set on the exchange tab reloads the exchange list with it.
        ((ViewPager) activity.findViewById(R.id.acl_viewpager)).setCurrentItem(1);
        // Idling lets the pager settle on the exchange tab before the filter is opened.
        Views.idle();
        filter(activity, "5", "", "cup");
        // Only one request follows, because the filter reloads the current tab alone.
        Views.waitForRequest(backend, PRODUCTS, 5);
        List<Map<String, String>> filtered = bodies("productName", "cup");
        assertEquals(1, filtered.size());
        assertEquals("2", filtered.get(0).get("buyWay"));
        // The low price goes as startPrice 5 along with the exchange tab's buyWay.
        assertEquals("5", filtered.get(0).get("startPrice"));
    }

    @Test
    public void productDetailsShowAndBuyingNowOpensThePointsOrder() throws Exception {
        // Buying needs a login, which is set here rather than in openDetail.
        Constant.loginState = true;
        ProductIntegralDetailActivity activity = openDetail("0");
        assertEquals("Tea", Views.text(activity, R.id.m_name));
        assertEquals("200积分", Views.text(activity, R.id.m_price));
        assertEquals("Leaf shop", Views.text(activity, R.id.m_shop_name));
        assertEquals("高", Views.text(activity, R.id.p_d_shop_branch_grade));

        Views.click(activity, R.id.m_go_buy);
        Dialog sku = ShadowDialog.getLatestDialog();
        // The stock is the product's num of 8.
        assertEquals("库存 8", Views.text(sku.findViewById(R.id.s_sku_stock)));
        // This dialog starts at 1, so one "+" makes 2.
        Views.click(sku.findViewById(R.id.s_sku_add));
        backend.answer(QUICK_BUY, "{\"statusCode\":1,\"obj\":{\"tradeId\":\"t3\"}}");
        Views.click(sku.findViewById(R.id.s_sku_sure));
        backend.waitForAnswer(QUICK_BUY);

        String sent = backend.sentTo(QUICK_BUY).body;
        // The quick buy sends the product, the count of 2 and stockType=4.
        assertTrue(sent, sent.contains("productId=p1") && sent.contains("num=2") && sent.contains("stockType=4"));
        Intent next = Views.started(activity);
        assertEquals(OrderIntegralConfirmActivity.class.getName(), next.getComponent().getClassName());
        // The returned tradeId t3 reaches the order screen as "t3@", the form that openOrder below
        // uses.
        assertEquals("t3@", next.getStringExtra("tradeId"));
    }

    @Test
    public void addingToTheCartNeedsALoginAndAChosenAttribute() throws Exception {
        // No login is set, since @Before cleared the flag.
        ProductIntegralDetailActivity activity = openDetail("0");
        Views.click(activity, R.id.m_add_cart);
        Views.click(ShadowDialog.getLatestDialog().findViewById(R.id.s_sku_sure));
        // Confirming without a login opens the login screen and sends nothing.
        assertEquals(LoginActivity.class.getName(), Views.started(activity).getComponent().getClassName());
        assertNull(backend.sentTo(ADD_CART));

        Constant.loginState = true;
        backend.answer(ADD_CART, "{\"statusCode\":1,\"message\":\"加入购物车成功\"}");
        Views.click(activity, R.id.m_add_cart);
        Dialog sku = ShadowDialog.getLatestDialog();
        Views.click(sku.findViewById(R.id.s_sku_sure));
        backend.waitForAnswer(ADD_CART);
        String sent = backend.sentTo(ADD_CART).body;
        // The default count is 1 and no skuId is sent, since a skuSize of 0 gives no attribute to
        // pick.
        assertTrue(sent, sent.contains("stockId=p1") && sent.contains("stockNum=1") && !sent.contains("skuId"));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        // A successful add closes the sku dialog after the toast.
        assertFalse(sku.isShowing());

        // A product with attributes asks for them first.
        activity = openDetail("1");
        Views.click(activity, R.id.m_add_cart);
        Views.click(ShadowDialog.getLatestDialog().findViewById(R.id.s_sku_sure));
        // With a skuSize of 1 and no value picked, the confirm is refused with a toast.
        assertEquals("请选择商品属性", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pointsOrderShowsTheCartAndIsSubmitted() throws Exception {
        // 500 available points, above the 75 that the order costs.
        OrderIntegralConfirmActivity activity = openOrder("500");
        // totalIntegral 500 is shown with two decimals.
        assertEquals("500.00积分", Views.text(activity, R.id.c_total_integral_tx));
        assertEquals("Lily", Views.text(activity, R.id.m_address_name));
        String shop = Views.rows((RecyclerView) activity.findViewById(R.id.m_pro_list)).get(0);
        // Each line shows its cloudMoney as points along with its count.
        assertTrue(shop, shop.contains("Leaf shop") && shop.contains("Tea") && shop.contains("30积分") && shop.contains("×2"));
        // 30 × 2 + 15 × 1.
        assertEquals("75积分", Views.text(activity, R.id.m_all_momey));

        // Views.type fills the pay password and the message before the submit.
        Views.type(activity, R.id.c_password_tx, "654321");
        Views.type(activity, R.id.m_leaving_message_edit, "Ring first");
        backend.answer(SUBMIT, "{\"statusCode\":1,\"message\":\"兑换成功\"}");
        Views.click(activity, R.id.m_submit_orders);
        Views.click(ShadowDialog.getLatestDialog().findViewById(R.id.dc_sure));
        backend.waitForAnswer(SUBMIT);
        String sent = backend.sentTo(SUBMIT).body;
        // JSON body: the "t3@" tradeId from the intent, the address from the answer, custId from
        // the shop, plus the password and the message.
        assertTrue(sent, sent.contains("\"custMessage\":\"Ring first\"") && sent.contains("\"tradeId\":\"t3@\"") && sent.contains("\"addressId\":\"ad1\"")
                && sent.contains("\"payPassword\":\"654321\"") && sent.contains("\"custId\":\"c1\""));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // On success the toast shows and the screen finishes.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pointsOrderRefusesTooFewPointsNoPasswordAndNoAddress() throws Exception {
        // 70 points against a cost of 75 is refused first, before the password is checked.
        OrderIntegralConfirmActivity activity = openOrder("70");
        Views.click(activity, R.id.m_submit_orders);
        assertEquals("可用积分不足！", ShadowToast.getTextOfLatestToast());

        // 75 equals the cost and passes the points check, so the missing password is the next
        // refusal.
        activity = openOrder("75");
        Views.click(activity, R.id.m_submit_orders);
        assertEquals("请输入支付密码！", ShadowToast.getTextOfLatestToast());

        Views.click(activity, R.id.i_go_choose_address);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Result code 4 with no address extra drops the address that the confirm answer gave, so
        // the submit then asks for one.
        shadowOf(activity).receiveResult(pick, 4, new Intent());
        Views.type(activity, R.id.c_password_tx, "654321");
        Views.click(activity, R.id.m_submit_orders);
        // All three checks stop the submit before the confirm dialog, so nothing reaches SUBMIT.
        assertEquals("请选择收货地址！", ShadowToast.getTextOfLatestToast());
        assertNull(backend.sentTo(SUBMIT));

        AddressParam address = new AddressParam();
        address.setAddressId("ad2");
        address.setAreaName("Xiamen ");
        address.setStreetAddress("2 Sea Road");
        // Result code 2 with addressInfo sets the new address and its shown text.
        shadowOf(activity).receiveResult(pick, 2, new Intent().putExtra("addressInfo", address));
        assertEquals("Xiamen 2 Sea Road", Views.text(activity, R.id.m_address_detail));
        backend.answer(SUBMIT, "{\"statusCode\":0,\"message\":\"支付密码错误\"}");
        Views.click(activity, R.id.m_submit_orders);
        Views.click(ShadowDialog.getLatestDialog().findViewById(R.id.dc_sure));
        backend.waitForAnswer(SUBMIT);
        // The submit carries the chosen ad2, and the refusal keeps the screen open.
        assertTrue(backend.sentTo(SUBMIT).body.contains("\"addressId\":\"ad2\""));
        assertEquals("支付密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pointsOrderInvoiceIsTickedByItsDialogAndTakenOffWithoutIt() throws Exception {
        OrderIntegralConfirmActivity activity = openOrder("500");
        CheckBox invoice = activity.findViewById(R.id.i_shop_invoice);
        // Ticking opens the invoice dialog, and a plain invoice needs only a title.
        Views.click(invoice);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.c_invoice_rise)).setText("Leaf Co");
        Views.click(dialog.findViewById(R.id.dialog_sure));
        assertTrue(invoice.isChecked());
        Views.click(invoice);
        // Unticking takes the invoice off at once without a new dialog.
        assertFalse(invoice.isChecked());
        assertTrue(ShadowDialog.getLatestDialog() == dialog && !dialog.isShowing());
    }

    /**
     * Queues a confirm answer with the given available points and one shop costing 30 × 2 + 15 × 1
     * = 75, then opens the screen with the extra that buying now leaves.
     */
    private OrderIntegralConfirmActivity openOrder(String points) throws Exception {
        backend.answer(CONFIRM, "{\"statusCode\":1,\"obj\":{\"totalIntegral\":\"" + points + "\","
                + "\"goodsReceiptAddressViewVo\":{\"addressId\":\"ad1\",\"consignee\":\"Lily\",\"phone\":\"138\",\"areAllName\":\"Fuzhou \",\"streetAddress\":\"1 Tea Road\"},"
                + "\"cartViewVoList\":[{\"custId\":\"c1\",\"storeName\":\"Leaf shop\",\"shoppingCartViewVoList\":["
                + "{\"productName\":\"Tea\",\"cloudMoney\":\"30\",\"stockNum\":2},{\"productName\":\"Cup\",\"cloudMoney\":\"15\",\"stockNum\":1}]}]}}");
        // As the product details put it after "buy now".
        OrderIntegralConfirmActivity activity = Robolectric.buildActivity(OrderIntegralConfirmActivity.class,
                new Intent().putExtra("tradeId", "t3@")).setup().get();
        // Waits until the total shows, which means the confirm answer has been applied.
        Backend.waitFor(() -> !Views.text(activity, R.id.m_all_momey).isEmpty());
        return activity;
    }

    /**
     * skuSize "0" leaves out productSkuList; any other value adds one attribute with one value,
     * which must be picked before adding to the cart.
     */
    private ProductIntegralDetailActivity openDetail(String skuSize) throws Exception {
        String skus = skuSize.equals("0") ? "" : ",\"productSkuList\":[{\"attrName\":\"颜色\",\"skuAttrList\":[{\"sdValue\":\"红\",\"sdId\":\"r\"}]}]";
        // skuSize goes into the JSON as a bare number; num 8 is the stock and cloudMoney 200 the
        // price in points.
        backend.answer(DETAIL, "{\"statusCode\":1,\"obj\":{\"proSc\":0,\"skuSize\":" + skuSize + skus + ",\"imageUrl\":\"http://img.example\","
                + "\"productViewVo\":{\"productId\":\"p1\",\"productName\":\"Tea\",\"productAbstract\":\"Green\",\"buyWay\":\"1\","
                + "\"cloudMoney\":\"200\",\"num\":\"8\",\"rsrvStr1\":\"30\",\"productDesc\":\"<p>tea</p>\",\"attchViewVo\":[{\"filePath\":\"/1.png\"}]},"
                + "\"company\":{\"custId\":\"c1\",\"storeName\":\"Leaf shop\",\"storeLogoFilePath\":\"/l.png\",\"headTel\":\"0591\"},"
                + "\"storeShop\":{\"match\":\"4.5\",\"service\":\"3.5\",\"delivery\":\"2\",\"totalProductNum\":\"12\"},"
                + "\"productEvaluateViewVo\":{\"totalCount\":\"1\",\"goodCount\":\"1\",\"medCount\":\"0\",\"badCount\":\"0\"}}}");
        ProductIntegralDetailActivity activity = Robolectric.buildActivity(ProductIntegralDetailActivity.class,
                new Intent().putExtra("productId", "p1")).setup().get();
        // Waits until the detail has been set from the answer, then idles so the view updates it
        // posted can run.
        Backend.waitFor(() -> activity.getDetailInfo() != null);
        Views.idle();
        return activity;
    }

    /** Fills the filter popup opened from the screen's filter button and confirms it. */
    private static void filter(Activity activity, String low, String high, String name) {
        Views.click(activity, R.id.screen_image);
        // The popup is found through the application shadow, since it is not part of the
        // activity's view tree.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View content = pop.getContentView();
        ((EditText) content.findViewById(R.id.m_low_price)).setText(low);
        ((EditText) content.findViewById(R.id.m_high_price)).setText(high);
        ((EditText) content.findViewById(R.id.m_pro_name)).setText(name);
        // Confirming sends the filtered request, and callers wait for it.
        Views.click(content.findViewById(R.id.m_sure));
    }

    /** The product list requests sent with field name set to value. */
    private List<Map<String, String>> bodies(String name, String value) throws Exception {
        List<Map<String, String>> bodies = new ArrayList<>();
        // Goes through every recorded request to PRODUCTS and parses each form body into a map.
        for (BackendServer.Received received : backend.sentAll(PRODUCTS)) {
            Map<String, String> params = Views.params(received.body);
            // Calling equals on value means a request without the field never matches.
            if (value.equals(params.get(name))) {
                bodies.add(params);
            }
        }
        return bodies;
    }

    /**
     * One product row, with total setting totalCount and the other arguments filling the row.
     */
    private static String products(int total, String id, String name, String buyWay) {
        return "{\"statusCode\":1,\"obj\":{\"totalCount\":" + total + ",\"pageList\":[{\"productId\":\"" + id + "\",\"productName\":\""
                + name + "\",\"buyWay\":\"" + buyWay + "\",\"cloudMoney\":\"200\",\"filePath\":\"/t.png\",\"storeName\":\"Leaf shop\"}]}}";
    }
}
