/*
 * Robolectric tests for the shop's browsing screens: category tree, product list (paging, sorting,
 * price filter), consignment goods, and a store's product, coupon and profile pages. Each test
 * first queues canned JSON on the Backend rule for the paths it expects. It then builds an
 * activity and waits for those answers, and lays the window out so list rows bind before reading
 * their texts. Taps go through the Screens helpers, which idle the main looper afterwards. Started
 * intents are read from the activity's shadow to check which screen opens and with which extras.
 */
package com.ellaren.hzxsd.shop;

import static com.ellaren.hzxsd.shop.Screens.await;
import static com.ellaren.hzxsd.shop.Screens.field;
import static com.ellaren.hzxsd.shop.Screens.layout;
import static com.ellaren.hzxsd.shop.Screens.row;
import static com.ellaren.hzxsd.shop.Screens.tap;
import static com.ellaren.hzxsd.Shown.texts;
import static com.ellaren.hzxsd.Shown.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.Shown;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.ui.activity.ClassesActivity;
import com.ellaren.hzxsd.ui.activity.ProductDetailActivity;
import com.ellaren.hzxsd.ui.activity.ProductListActivity;
import com.ellaren.hzxsd.ui.activity.ProductStoreDetailActivity;
import com.ellaren.hzxsd.ui.activity.ProductStoreListActivity;
import com.ellaren.hzxsd.ui.activity.TabProductListActivity;
import com.ellaren.hzxsd.ui.activity.TradeProDetailActivity;
import com.github.nrecyclerview.NRecyclerView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

/** Browsing the shop: categories, product lists, consignment goods and a store's pages. */
@RunWith(RobolectricTestRunner.class)
public class ShopBrowseTest {
    /**
     * Paths answered by the Backend rule and matched against sent requests; the classes path is
     * also hit by the list screen's filter.
     */
    private static final String CLASSES = "/app/ebusiness/mallmgr/getproductclass";
    private static final String CHILDREN = "/app/ebusiness/mallmgr/getproductclassall";
    private static final String PRODUCTS = "/app/ebusiness/mallmgr/productlist";
    private static final String STORE_PRODUCTS = "/app/ebusiness/shopindexmgr/shopcommendproduct";
    private static final String STORE_COUPONS = "/app/ebusiness/shopindexmgr/querycouponlist";

    /**
     * A fresh Backend for each test, so answers and recorded requests never leak between tests.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Constant.loginState is static and survives across tests in one JVM; the consignment test
     * sets it true, so it is reset after every test.
     */
    @After
    public void logOut() {
        Constant.loginState = false;
    }

    @Test
    public void classesShowTheFirstClassChildrenAndATapSwitchesAndOpensTheList() throws Exception {
        // Two top-level classes; the children answer nests a third level under pvoList, which the
        // screen shows flattened after its parent.
        backend.answer(CLASSES, "{\"statusCode\":1,\"obj\":[{\"classId\":\"c1\",\"className\":\"Fruit\"},"
                + "{\"classId\":\"c2\",\"className\":\"Tea\"}]}");
        backend.answer(CHILDREN, "{\"statusCode\":1,\"obj\":[{\"classId\":\"c11\",\"className\":\"Apples\","
                + "\"pvoList\":[{\"classId\":\"c111\",\"className\":\"Red apples\"}]}]}");
        // setup() runs the activity through create, start and resume, which sends the classes
        // request and then the children request for the first class.
        ClassesActivity activity = Robolectric.buildActivity(ClassesActivity.class).setup().get();
        backend.waitForAnswer(CHILDREN);
        RecyclerView first = activity.findViewById(R.id.first_class_list);
        RecyclerView children = activity.findViewById(R.id.th_class_list);
        // Without a layout pass the RecyclerViews bind no rows and texts() would find nothing.
        layout(activity.getWindow().getDecorView());

        // The first request asks for the top-level classes under class id "100".
        assertEquals("100", field(backend.sentTo(CLASSES).body, "classId"));
        assertEquals(Arrays.asList("Fruit", "Tea"), texts(first));
        // The first class starts selected, and its id c1 is what the children request carries.
        assertTrue(withText(first, R.id.first_name, "Fruit").isSelected());
        assertEquals("c1", field(backend.sentTo(CHILDREN).body, "classId"));
        assertEquals(Arrays.asList("Apples", "Red apples"), texts(children));

        // A tap on the second class selects it alone and shows its own children instead.
        backend.answer(CHILDREN, "{\"statusCode\":1,\"obj\":[{\"classId\":\"c21\",\"className\":\"Green tea\","
                + "\"pvoList\":[{\"classId\":\"c211\",\"className\":\"Longjing\"}]}]}");
        // The answer for the second children request is queued before the tap that sends it.
        tap(withText(first, R.id.first_name, "Tea"));
        // Waits for the second CHILDREN request; sentAll(CHILDREN).get(1) is then that request.
        await(backend, CHILDREN, 2);
        // Layout again so the children list rebinds with the new answer before its texts are read.
        layout(activity.getWindow().getDecorView());
        assertEquals("c2", field(backend.sentAll(CHILDREN).get(1).body, "classId"));
        assertTrue(withText(first, R.id.first_name, "Tea").isSelected());
        assertFalse(withText(first, R.id.first_name, "Fruit").isSelected());
        assertEquals(Arrays.asList("Green tea", "Longjing"), texts(children));

        // A third-level tag opens the product list of that class.
        View tag = withText(children, R.id.brand_tag, "Longjing");
        // Climbs from the tag's text view to the direct child of the BrandFlowTagLayout, which is
        // the view the tap is sent to.
        while (!(tag.getParent() instanceof com.ellaren.hzxsd.view.BrandFlowTagLayout)) {
            tag = (View) tag.getParent();
        }
        tap(tag);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), started.getComponent().getClassName());
        // The third-level id c211 is handed on as classId, not the second-level c21.
        assertEquals("c211", started.getStringExtra("classId"));

        // The search box opens the list with the typed name.
        EditText search = activity.findViewById(R.id.fms_search);
        search.setText("oolong");
        // The IME search action on the box starts the list, with no request sent from this screen.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("oolong", started.getStringExtra("productName"));
    }

    @Test
    public void productListPagesSortsAndOpensAProduct() throws Exception {
        // First page: rows "Tea 0".."Tea 9" out of a total of 12, so more pages remain.
        backend.answer(PRODUCTS, page("Tea", 10, 12));
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class,
                new Intent().putExtra("classId", "c211")).setup().get();
        backend.waitForAnswer(PRODUCTS);
        NRecyclerView list = activity.findViewById(R.id.n_recycler_view);
        layout(activity.getWindow().getDecorView());

        String body = backend.sentTo(PRODUCTS).body;
        assertEquals("c211", field(body, "classId"));
        assertEquals("1", field(body, "iStart"));
        assertEquals("7", field(body, "searchType"));
        // The test counts product rows as the adapter count less 2; 10 rows from the first page.
        assertEquals(10, list.getAdapter().getItemCount() - 2);
        assertTrue(texts(list).contains("Tea 0"));
        // Each row also shows its store name, "Store Tea" from page().
        assertTrue(texts(list).contains("Store Tea"));

        // Scrolling to the end asks for page 2; when that fails, the next scroll asks for page 2
        // again, which is appended.
        backend.answer(PRODUCTS, "not json");
        // Scroll alone only positions the list; the idle scroll state that follows is what asks
        // for the next page, here answered with unparseable text.
        scrollToEnd(activity, list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        await(backend, PRODUCTS, 2);
        // After the failed load the next scroll asks for page 2 again, not page 3; its two Milk
        // rows are appended, giving 10 + 2 = 12 rows.
        backend.answer(PRODUCTS, page("Milk", 2, 12));
        scrollToEnd(activity, list);
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        await(backend, PRODUCTS, 3);
        assertEquals("2", field(backend.sentAll(PRODUCTS).get(2).body, "iStart"));
        assertEquals(12, list.getAdapter().getItemCount() - 2);
        // With 12 rows held of a total of 12, the footer shows "没有更多了" once scrolled into view.
        scrollToEnd(activity, list);
        // All 12 of 12 are held: the list says it has no more and asks for none.
        assertTrue(texts(list).contains("没有更多了"));
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Runs anything the idle scroll posted, so the count check below would see a page 3
        // request had one been sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        // Price sort: descending first, from page 1 again, replacing the rows.
        backend.answer(PRODUCTS, page("Coffee", 3, 3));
        // The first tap on the price sort asks for searchType 5 from iStart 1 and labels the
        // button descending; the three Coffee rows replace the 12.
        tap(activity.findViewById(R.id.m_price_sort));
        await(backend, PRODUCTS, 4);
        // Four requests: page 1, the failed page 2, the retried page 2, and the sort.
        assertEquals("no page 3 was asked for", 4, backend.sentAll(PRODUCTS).size());
        String sorted = backend.sentAll(PRODUCTS).get(3).body;
        assertEquals("5", field(sorted, "searchType"));
        assertEquals("1", field(sorted, "iStart"));
        assertEquals("价格降序", ((TextView) activity.findViewById(R.id.m_price_sort)).getText().toString());
        assertEquals(3, list.getAdapter().getItemCount() - 2);

        // A row opens that product's detail.
        list.scrollToPosition(0);
        layout(activity.getWindow().getDecorView());
        View row = withText(list, R.id.m_pro_name, "Coffee 1");
        // The tap goes to i_all_view inside the row; the product id from page(), "Coffee-1",
        // becomes the productId extra.
        tap(row(row).findViewById(R.id.i_all_view));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Coffee-1", started.getStringExtra("productId"));
    }

    @Test
    public void productListFilterChecksThePricesAndSendsThemWithTheClass() throws Exception {
        // Built without a classId extra; the screen also asks for classes, which feed the filter's
        // first-class picker.
        backend.answer(PRODUCTS, page("Tea", 2, 2));
        backend.answer(CLASSES, "{\"statusCode\":1,\"obj\":[{\"classId\":\"100101\",\"className\":\"Tea\"}]}");
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        backend.waitForAnswer(PRODUCTS);
        backend.waitForAnswer(CLASSES);

        // The filter opens as a PopupWindow, read back from the application shadow.
        tap(activity.findViewById(R.id.screen_image));
        android.widget.PopupWindow pop = shadowOf(activity.getApplication()).getLatestPopupWindow();
        View filter = pop.getContentView();
        tap(filter.findViewById(R.id.m_first_class));
        // Clicking item 1 of the class dialog's list is what puts "Tea" on the first-class button.
        shadowOf((android.widget.ListView) org.robolectric.shadows.ShadowDialog.getLatestDialog()
                .findViewById(R.id.dlc_list)).performItemClick(1);
        assertEquals("Tea", ((TextView) filter.findViewById(R.id.m_first_class)).getText().toString());
        ((EditText) filter.findViewById(R.id.m_low_price)).setText("10");
        ((EditText) filter.findViewById(R.id.m_high_price)).setText("5.555");
        tap(filter.findViewById(R.id.m_sure));
        assertEquals("请输入正确的金额，最多两位小数！", ShadowToast.getTextOfLatestToast());
        assertTrue(pop.isShowing());

        ((EditText) filter.findViewById(R.id.m_high_price)).setText("50");
        tap(filter.findViewById(R.id.m_sure));
        await(backend, PRODUCTS, 2);
        String body = backend.sentAll(PRODUCTS).get(1).body;
        assertEquals("10", field(body, "startProPrice"));
        assertEquals("50", field(body, "endProPrice"));
        assertEquals("100101", field(body, "classId"));
        assertEquals("1", field(body, "iStart"));
        assertFalse(pop.isShowing());
    }

    @Test
    public void productListErrorStatusKeepsTheRowsAndStopsPaging() throws Exception {
        // Two rows out of 20, so the list would still page further.
        backend.answer(PRODUCTS, page("Tea", 2, 20));
        ProductListActivity activity = Robolectric.buildActivity(ProductListActivity.class).setup().get();
        backend.waitForAnswer(PRODUCTS);
        NRecyclerView list = activity.findViewById(R.id.n_recycler_view);

        // A status code of 0 counts as a failed answer for the search that follows.
        backend.answer(PRODUCTS, "{\"statusCode\":0,\"message\":\"busy\"}");
        EditText search = activity.findViewById(R.id.fms_search);
        search.setText("milk");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(backend, PRODUCTS, 2);
        assertEquals("milk", field(backend.sentAll(PRODUCTS).get(1).body, "productName"));
        // The failed search leaves the two earlier rows in place, yet the footer switches to
        // "没有更多了", so paging stops.
        assertEquals(2, list.getAdapter().getItemCount() - 2);
        layout(activity.getWindow().getDecorView());
        assertTrue(texts(list).contains("没有更多了"));
    }

    @Test
    public void consignmentGoodsShowPricesAndOpenTheTradeDetail() throws Exception {
        // Worked values: "12.5" shows as "¥12.50", range "2.5" as "2.50", "25" as "25.00%";
        // "-11.111" rounds to "-11.11%"; Honey has no productCode and shows "--".
        backend.answer("/app/tradeproduct/tradeproductlist", "{\"statusCode\":1,\"list\":["
                + "{\"nnewListing\":\"12.5\",\"closingPrice\":\"10\",\"range\":\"2.5\",\"rangePercentage\":\"25\","
                + "\"tradeProduct\":{\"productName\":\"Tea cake\",\"productCode\":\"TC01\"}},"
                + "{\"nnewListing\":\"8\",\"closingPrice\":\"9\",\"range\":\"-1\",\"rangePercentage\":\"-11.111\","
                + "\"tradeProduct\":{\"productName\":\"Honey\"}}]}");
        // The assistant answer's obj "3" becomes the intoLimit extra of the trade detail intent.
        backend.answer("/app/tradeproduct/getassistant", "{\"statusCode\":200,\"obj\":\"3\"}");
        // Set before the activity is built, so the screen starts logged in.
        Constant.loginState = true;
        TabProductListActivity activity = Robolectric.buildActivity(TabProductListActivity.class).setup().get();
        backend.waitForAnswer("/app/tradeproduct/tradeproductlist");
        backend.waitForAnswer("/app/tradeproduct/getassistant");
        NRecyclerView list = activity.findViewById(R.id.n_recycler_view);
        layout(activity.getWindow().getDecorView());

        List<String> shown = texts(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Tea cake", "TC01", "¥12.50", "2.50", "25.00%")));
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Honey", "--", "¥8.00", "-1.00", "-11.11%")));
        TextView up = (TextView) withText(list, R.id.m_new_price, "¥12.50");
        TextView down = (TextView) withText(list, R.id.m_new_price, "¥8.00");
        // A positive range colours the new price with colorPrice, a negative one with im_color.
        assertEquals(activity.getResources().getColor(R.color.colorPrice), up.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.im_color), down.getCurrentTextColor());

        tap(row(up).findViewById(R.id.m_all_view));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TradeProDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("intoLimit", -1));
        // The row's whole item is passed as the serializable "productobj" extra; only its presence
        // is checked.
        assertTrue(started.getSerializableExtra("productobj") != null);
    }

    @Test
    public void storePageListsItsProductsClaimsACouponAndOpensTheStoreDetail() throws Exception {
        // One coupon for the store; its id cp1 is what the claim request sends.
        backend.answer(STORE_COUPONS, "{\"statusCode\":1,\"obj\":[{\"id\":\"cp1\",\"custName\":\"Green shop\","
                + "\"satisfyAmount\":\"100\",\"couponAmount\":\"10\","
                + "\"startDate\":\"1546300800000\",\"endDate\":\"1577750400000\"}]}");
        // p1 is a plain product priced "9.5", shown as "￥9.50" (the full-width sign, unlike the
        // consignment screen); p2 has productType 2 and buyWay 1 and shows its cloudMoney as
        // "300积分".
        backend.answer(STORE_PRODUCTS, "{\"statusCode\":1,\"obj\":{\"totalCount\":2,\"pageList\":["
                + "{\"productId\":\"p1\",\"productName\":\"Tea\",\"productType\":\"1\",\"productPrice\":\"9.5\",\"storeName\":\"Green shop\"},"
                + "{\"productId\":\"p2\",\"productName\":\"Cup\",\"productType\":\"2\",\"buyWay\":\"1\",\"cloudMoney\":\"300\"}]}}");
        backend.answer("/app/ebusiness/couponmgr/receivecoupon", "{\"statusCode\":1,\"message\":\"claimed\"}");
        // As ProductDetailFragment opens it from the store block.
        Intent intent = new Intent().putExtra("custId", "s9").putExtra("storeName", "Green shop")
                .putExtra("storeImage", "https://shop.example/upload/logo.png");
        // The custId extra s9 goes into both the product and the coupon requests.
        ProductStoreListActivity activity = Robolectric.buildActivity(ProductStoreListActivity.class, intent)
                .setup().get();
        backend.waitForAnswer(STORE_PRODUCTS);
        backend.waitForAnswer(STORE_COUPONS);
        NRecyclerView list = activity.findViewById(R.id.n_recycler_view);
        layout(activity.getWindow().getDecorView());

        assertEquals("Green shop", ((TextView) activity.findViewById(R.id.m_store_name)).getText().toString());
        assertEquals("s9", field(backend.sentTo(STORE_PRODUCTS).body, "custId"));
        assertEquals("s9", field(backend.sentTo(STORE_COUPONS).body, "custId"));
        assertTrue(texts(list).containsAll(Arrays.asList("Tea", "￥9.50", "Cup", "300积分")));

        // An integral product opens the integral detail, a plain one the product detail.
        View cup = withText(list, R.id.m_pro_name, "Cup");
        // Cup, the points product, opens the integral detail screen, named by its class name.
        tap(row(cup).findViewById(R.id.i_all_view));
        assertEquals("com.ellaren.hzxsd.ui.activity.ProductIntegralDetailActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        View tea = withText(list, R.id.m_pro_name, "Tea");
        tap(row(tea).findViewById(R.id.i_all_view));
        assertEquals("p1", shadowOf(activity).getNextStartedActivity().getStringExtra("productId"));

        // The coupon dialog's receive button claims that coupon and reloads the list.
        tap(activity.findViewById(R.id.m_coupon));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        layout(dialog.getWindow().getDecorView());
        tap(dialog.getWindow().getDecorView().findViewById(R.id.i_receive));
        backend.waitForAnswer("/app/ebusiness/couponmgr/receivecoupon");
        assertEquals("cp1", field(backend.sentTo("/app/ebusiness/couponmgr/receivecoupon").body, "id"));
        assertEquals("claimed", ShadowToast.getTextOfLatestToast());
        // After a successful claim the coupon list is requested a second time.
        await(backend, STORE_COUPONS, 2);

        // m_three opens the store profile, passing the same custId on.
        tap(activity.findViewById(R.id.m_three));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductStoreDetailActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("s9", started.getStringExtra("custId"));
    }

    @Test
    public void storeWithoutCouponsSaysSo() throws Exception {
        // An empty coupon list and a product answer with no pageList at all.
        backend.answer(STORE_COUPONS, "{\"statusCode\":1,\"obj\":[]}");
        backend.answer(STORE_PRODUCTS, "{\"statusCode\":1,\"obj\":{\"totalCount\":0}}");
        ProductStoreListActivity activity = Robolectric.buildActivity(ProductStoreListActivity.class,
                new Intent().putExtra("custId", "s9")).setup().get();
        backend.waitForAnswer(STORE_COUPONS);
        TextView coupon = activity.findViewById(R.id.m_coupon);
        // With no coupons the label reads "暂无优惠券" and is made unclickable, so no dialog can open.
        assertEquals("暂无优惠券", coupon.getText().toString());
        assertFalse(coupon.isClickable());
    }

    @Test
    public void storeDetailShowsTheProfile() throws Exception {
        // The profile's QQ field comes from rsrvStr3 and the check time from checkDate in
        // milliseconds.
        backend.answer("/app/ebusiness/shopindexmgr/shopindex", "{\"statusCode\":1,\"obj\":{\"companyViewVo\":{"
                + "\"storeName\":\"Green shop\",\"storeDesc\":\"Teas from the hills\",\"headTel\":\"0571-1234\","
                + "\"storeHead\":\"Li\",\"rsrvStr3\":\"10001\",\"checkDate\":\"1546300800000\"}}}");
        ProductStoreDetailActivity activity = Robolectric.buildActivity(ProductStoreDetailActivity.class,
                new Intent().putExtra("custId", "s9")).setup().get();
        backend.waitForAnswer("/app/ebusiness/shopindexmgr/shopindex");

        assertEquals("s9", field(backend.sentTo("/app/ebusiness/shopindexmgr/shopindex").body, "custId"));
        assertEquals("Green shop", text(activity, R.id.s_store_name));
        assertEquals("Teas from the hills", text(activity, R.id.s_shop_brief));
        assertEquals("0571-1234", text(activity, R.id.s_phone));
        assertEquals("Li", text(activity, R.id.s_contacts));
        assertEquals("10001", text(activity, R.id.s_qq));
        // Only a prefix of the formatted check time is compared, leaving its last digit free,
        // since formatting an instant depends on the default time zone.
        assertTrue(text(activity, R.id.r_pro_time), text(activity, R.id.r_pro_time).startsWith("2019-01-0"));
    }

    /**
     * Scrolls to the last adapter position and lays out so that position binds; callers follow it
     * with an idle scroll state to request a page.
     */
    private static void scrollToEnd(Activity activity, RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        layout(activity.getWindow().getDecorView());
    }

    /**
     * Reads the text of a TextView by id; it fails with a cast or null error if the id is missing.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A product list answer of count rows named "name i", out of total. */
    private static String page(String name, int count, int total) {
        // page("Milk", 2, 12) yields productIds "Milk-0" and "Milk-1", names "Milk 0" and "Milk
        // 1", prices "10" and "11", store "Store Milk", and totalCount 12.
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < count; i++) {
            // A comma goes before every row but the first, so the JSON array stays valid; count 0
            // gives an empty pageList.
            rows.append(i == 0 ? "" : ",").append("{\"productId\":\"").append(name).append('-').append(i)
                    .append("\",\"productName\":\"").append(name).append(' ').append(i)
                    .append("\",\"productPrice\":\"1").append(i).append("\",\"storeName\":\"Store ")
                    .append(name).append("\"}");
        }
        // The total is independent of count; a total above the rows held is what lets the list ask
        // for another page.
        return "{\"statusCode\":1,\"obj\":{\"totalCount\":" + total + ",\"pageList\":[" + rows + "]}}";
    }
}
