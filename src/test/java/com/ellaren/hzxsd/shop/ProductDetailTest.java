/*
 * Robolectric tests that drive ProductDetailActivity against the Backend rule, which serves canned
 * JSON by request path and records what was sent. Each test first queues answers, then opens the
 * screen with open(), taps views, and checks what is shown, which screens are started and which
 * request fields go out. The static login flag and the EventBus registration are shared across
 * tests, so logOut resets both after every test. detail() builds the product answer, and tests
 * patch it with plain string replacement.
 */
package com.ellaren.hzxsd.shop;

import static com.ellaren.hzxsd.shop.Screens.await;
import static com.ellaren.hzxsd.shop.Screens.field;
import static com.ellaren.hzxsd.shop.Screens.layout;
import static com.ellaren.hzxsd.shop.Screens.tap;
import static com.ellaren.hzxsd.Shown.texts;
import static com.ellaren.hzxsd.Shown.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.Shown;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.ui.activity.LoginActivity;
import com.ellaren.hzxsd.ui.activity.OrderConfirmActivity;
import com.ellaren.hzxsd.ui.activity.ProductDetailActivity;
import com.ellaren.hzxsd.ui.activity.ProductStoreListActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The product page: its three tabs, the SKU sheet, adding to the cart and buying at once. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    /**
     * These are the paths the Backend matches. The DETAIL answer must be queued before open(),
     * because the activity asks for it during setup.
     */
    private static final String DETAIL = "/app/ebusiness/productmgr/personalproductdetail";
    private static final String EVALUATIONS = "/app/ebusiness/productmgr/getevaluationlist";
    private static final String ADD_CART = "/app/ebusiness/shoppingcart/addcart";
    private static final String SKU = "/app/ebusiness/productmgr/getquerysku";

    /**
     * Queues answers with answer, blocks with waitForAnswer, and exposes the recorded requests
     * through sentTo and sentAll; sentTo gives null for a path that was never hit.
     */
    @Rule
    public Backend backend = new Backend();

    /**
     * Status codes of the BaseBean events received. The list only fills while a test has
     * registered this instance with EventBus.
     */
    private final List<Integer> posted = new ArrayList<>();

    /**
     * Constant.loginState is static, so a test that sets it would leak into later tests without
     * this reset. The unregister is guarded because only some tests register.
     */
    @After
    public void logOut() {
        Constant.loginState = false;
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Called by EventBus on the posting thread's delivery; it records just the status code so
     * tests can compare a plain list.
     */
    @Subscribe
    public void onEvent(BaseBean event) {
        posted.add(event.getStatusCode());
    }

    @Test
    public void detailShowsTheProductParametersAndReviews() throws Exception {
        // Passes its own company block so that the store entry has an id, name, logo and phone to
        // check.
        backend.answer(DETAIL, detail(true, "{\"custId\":\"s9\",\"storeName\":\"Green shop\","
                + "\"storeLogoFilePath\":\"/logo.png\",\"headTel\":\"0571-1234\"}"));
        backend.answer(EVALUATIONS, "{\"statusCode\":1,\"obj\":{\"size\":1,\"evaluateList\":["
                + "{\"buyerCustName\":\"Wang\",\"buyerAddDate\":\"2019-03-01\",\"buyerDesc\":\"Fragrant\"}]}}");
        ProductDetailActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.m_viewpage);
        View goods = page(pager, 0);

        // The productId comes from the intent extra that open() sets.
        assertEquals("p1", field(backend.sentTo(DETAIL).body, "productId"));
        assertEquals("West Lake tea", text(goods, R.id.m_name));
        // The price "88.5" is shown with two decimals and the yuan sign.
        assertEquals("￥88.50", text(goods, R.id.m_price));
        // The sales count is built from rsrvStr1 ("120") followed by productUnitValue ("盒").
        assertEquals("销量：120盒", text(goods, R.id.m_sell_num));
        // The page counter's total is "/2" because the answer carries two attachment images.
        assertEquals("/2", text(goods, R.id.m_all_page));
        assertEquals("Green shop", text(goods, R.id.m_shop_name));
        assertEquals("联系电话 0571-1234", text(goods, R.id.m_contact_per));
        // storeShop.match "4.5" is shown as "4.50" and graded 高. service "3.5" gives 中 and
        // delivery "2.5" gives 低.
        assertEquals("4.50", text(goods, R.id.p_d_shop_branch_tx));
        assertEquals("高", text(goods, R.id.p_d_shop_branch_grade));
        assertEquals("中", text(goods, R.id.p_d_service_branch_grade));
        assertEquals("低", text(goods, R.id.p_d_logistics_branch_grade));
        assertEquals("36", text(goods, R.id.p_d_product_num_tx));
        // No promotion list: the entry says so and takes no taps.
        assertEquals("暂无促销活动", text(goods, R.id.m_look_promotion));
        // With no fullCutList in the answer, the promotion entry stays unclickable.
        assertFalse(goods.findViewById(R.id.m_look_promotion).isClickable());

        // The store block opens the store's page.
        tap(goods.findViewById(R.id.m_shop_re));
        // getNextStartedActivity consumes the intent, so each started screen can be checked only
        // once.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductStoreListActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("s9", store.getStringExtra("custId"));
        assertEquals("Green shop", store.getStringExtra("storeName"));

        // The page's view is read only after the pager moves and the window is laid out again.
        pager.setCurrentItem(1);
        layout(activity.getWindow().getDecorView());
        // Expected order: the brand label and brandName, the description label and
        // productAbstract, then each attrListViewVo name and value pair.
        assertEquals(Arrays.asList("品牌", "Longjing", "商品描述", "Fresh leaves", "Origin", "Hangzhou"),
                texts(page(pager, 1).findViewById(R.id.m_product_introduce)));

        pager.setCurrentItem(2);
        backend.waitForAnswer(EVALUATIONS);
        View reviews = page(pager, 2);
        layout(activity.getWindow().getDecorView());
        // The review list's parameters travel in the query path, not the body.
        String query = backend.sentTo(EVALUATIONS).path;
        assertEquals("p1", field(query, "productId"));
        // totalAmount "0" is the unfiltered list, and start "1" is the first page.
        assertEquals("0", field(query, "totalAmount"));
        assertEquals("1", field(query, "start"));
        // totalCount 150 is capped as "99+"; goodCount 12 is shown as is.
        assertEquals("全部(99+)", text(reviews, R.id.m_all));
        assertEquals("好评(12)", text(reviews, R.id.m_good));
        assertTrue(texts(reviews.findViewById(R.id.m_recycler_view)).containsAll(Arrays.asList("Wang", "Fragrant")));

        // The good-review tab asks again with its filter, and looks chosen.
        tap(reviews.findViewById(R.id.m_good));
        // Waits for the second review request; sentAll keeps them in order, so index 1 is the
        // filtered one with totalAmount "1".
        await(backend, EVALUATIONS, 2);
        assertEquals("1", field(backend.sentAll(EVALUATIONS).get(1).path, "totalAmount"));
        assertTrue(reviews.findViewById(R.id.m_good).isSelected());
        assertFalse(reviews.findViewById(R.id.m_all).isSelected());
        // Besides the selected flag, the two tabs must also differ in fill colour.
        assertNotEquals(Shown.fill(reviews.findViewById(R.id.m_all)), Shown.fill(reviews.findViewById(R.id.m_good)));
    }

    @Test
    public void addingToTheCartNeedsALoginAndAFullSkuChoice() throws Exception {
        // skus=true adds one attribute, Size, with the values Large and Small; the company falls
        // back to detail()'s default.
        backend.answer(DETAIL, detail(true, null));
        backend.answer(SKU, "{\"statusCode\":1,\"obj\":[{\"id\":\"sku-7\",\"skuNum\":\"5\",\"skuPrice\":\"99\","
                + "\"skuVales\":\"Large\"}]}");
        backend.answer(ADD_CART, "{\"statusCode\":1,\"message\":\"added\"}");
        ProductDetailActivity activity = open();

        // The sheet opens before the login; its confirm then sends to the login screen.
        tap(activity.findViewById(R.id.m_add_cart));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("West Lake tea", ((TextView) sheet.findViewById(R.id.s_name)).getText().toString());
        // Before any choice, the label prompts with each attribute name still to pick.
        assertEquals("请选择 Size ", ((TextView) sheet.findViewById(R.id.s_sku_choose)).getText().toString());
        tap(sheet.findViewById(R.id.s_sku_sure));
        // The unchosen attribute is caught before the login check, so no login screen starts here.
        assertEquals("请选择商品属性", ShadowToast.getTextOfLatestToast());

        tap(sheet.findViewById(R.id.s_sku_add));
        // The plus button raises the quantity from 1 to 2.
        assertEquals("2", ((TextView) sheet.findViewById(R.id.s_sku_edit)).getText().toString());
        // The tag's parent is the tappable cell whose fill changes when it is picked.
        View large = withText(sheet.getWindow().getDecorView(), R.id.tv_tag, "Large");
        int unpicked = Shown.fill((View) large.getParent());
        tap((View) large.getParent());
        assertNotEquals(unpicked, Shown.fill((View) large.getParent()));
        backend.waitForAnswer(SKU);
        // Picking a value asks for the matching SKU with the chosen sdIds, each followed by '@'
        // ("sz-l" gives "sz-l@").
        assertEquals("sz-l@", field(backend.sentTo(SKU).body, "skuAttrList"));
        // The SKU's price "99" replaces the product price, formatted as "￥99.00".
        assertEquals("￥99.00", ((TextView) sheet.findViewById(R.id.s_sku_price)).getText().toString());
        assertEquals("已选: \"Large\" ", ((TextView) sheet.findViewById(R.id.s_sku_choose)).getText().toString());

        // The choice is now complete but the user is logged out, so confirm opens LoginActivity
        // and sends nothing to the cart.
        tap(sheet.findViewById(R.id.s_sku_sure));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(backend.sentTo(ADD_CART));

        Constant.loginState = true;
        // Registering before the tap is needed to catch the event posted after the cart answer.
        EventBus.getDefault().register(this);
        tap(sheet.findViewById(R.id.s_sku_sure));
        backend.waitForAnswer(ADD_CART);
        String body = backend.sentTo(ADD_CART).body;
        // stockId is the product id, stockNum is the sheet quantity, skuId and skuName come from
        // the SKU answer, and rsrvStr1 repeats the '@'-joined attribute id string.
        assertEquals("p1", field(body, "stockId"));
        assertEquals("2", field(body, "stockNum"));
        assertEquals("sku-7", field(body, "skuId"));
        assertEquals("Large", field(body, "skuName"));
        assertEquals("sz-l@", field(body, "rsrvStr1"));
        assertEquals("added", ShadowToast.getTextOfLatestToast());
        // The cart tab is told to reload, and the sheet closes.
        assertEquals(Arrays.asList(2), posted);
        // The sheet closes only after a successful cart answer.
        assertFalse(sheet.isShowing());
    }

    @Test
    public void buyingAProductWithoutSkusOpensTheOrderConfirmation() throws Exception {
        // With skuSize 0 and no productSkuList, the sheet has nothing to choose.
        backend.answer(DETAIL, detail(false, null));
        backend.answer("/app/ebusiness/shoppingcart/quickbuy", "{\"statusCode\":1,\"obj\":{\"tradeId\":\"t42\"}}");
        Constant.loginState = true;
        ProductDetailActivity activity = open();

        tap(activity.findViewById(R.id.m_go_buy));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals(View.INVISIBLE, sheet.findViewById(R.id.s_sku_choose).getVisibility());
        // Logged in and with no attributes to pick, confirm goes straight to quick buy.
        tap(sheet.findViewById(R.id.s_sku_sure));
        backend.waitForAnswer("/app/ebusiness/shoppingcart/quickbuy");

        String body = backend.sentTo("/app/ebusiness/shoppingcart/quickbuy").body;
        assertEquals("p1", field(body, "productId"));
        // The default quantity is 1, and the request has no skuId field at all.
        assertEquals("1", field(body, "num"));
        assertNull(field(body, "skuId"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), started.getComponent().getClassName());
        // The order screen receives the answer's tradeId "t42" with '@' appended.
        assertEquals("t42@", started.getStringExtra("tradeId"));
    }

    @Test
    public void collectingAndGoingToTheCart() throws Exception {
        backend.answer(DETAIL, detail(false, null));
        backend.answer("/app/bookmark/bookmarkadd", "{\"statusCode\":1,\"message\":\"添加收藏成功！\"}");
        Constant.loginState = true;
        ProductDetailActivity activity = open();

        tap(activity.findViewById(R.id.m_collection));
        backend.waitForAnswer("/app/bookmark/bookmarkadd");
        String body = backend.sentTo("/app/bookmark/bookmarkadd").body;
        assertEquals("p1", field(body, "linkNo"));
        // bookmarkType "2" is the value sent for this product bookmark, with linkNo set to the
        // product id.
        assertEquals("2", field(body, "bookmarkType"));
        assertEquals("添加收藏成功！", ShadowToast.getTextOfLatestToast());
        // After success, the collect button gets a top compound drawable.
        assertNotNull(((TextView) activity.findViewById(R.id.m_collection)).getCompoundDrawables()[1]);

        // The cart button tells the main screen to show its cart tab and leaves.
        tap(activity.findViewById(R.id.m_go_cart));
        List<Intent> broadcasts = shadowOf(activity.getApplication()).getBroadcastIntents();
        // The last recorded broadcast is the one sent by this tap.
        Intent tab = broadcasts.get(broadcasts.size() - 1);
        assertEquals("com.ellaren.hzxsd.action.main_tab_change", tab.getAction());
        assertEquals(2, tab.getIntExtra("index", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void couponsCanBeClaimedAndPromotionsRead() throws Exception {
        // Replaces the empty couponList that detail() writes verbatim, injecting one coupon and
        // one full-cut promotion.
        backend.answer(DETAIL, detail(false, null).replace("\"couponList\":[]",
                "\"couponList\":[{\"id\":\"cp7\",\"couponAmount\":\"10\",\"satisfyAmount\":\"99\","
                + "\"custName\":\"Green shop\",\"startDate\":\"1546300800000\",\"endDate\":\"1577750400000\"}],"
                + "\"fullCutList\":[{\"activityTittle\":\"Spring sale\",\"cutType\":1,\"satisfyTotal\":\"100\","
                + "\"cutTotal\":\"20\"}]"));
        // statusCode 0 still surfaces the server message as a toast.
        backend.answer("/app/ebusiness/couponmgr/receivecoupon", "{\"statusCode\":0,\"message\":\"already claimed\"}");
        ProductDetailActivity activity = open();
        View goods = page(activity.findViewById(R.id.m_viewpage), 0);

        tap(goods.findViewById(R.id.m_look_promotion));
        Dialog promotions = ShadowDialog.getLatestDialog();
        layout(promotions.getWindow().getDecorView());
        // The full-cut line formats satisfyTotal and cutTotal to two decimals: 100 and 20 give
        // "满100.00减20.00".
        assertTrue(texts(promotions.getWindow().getDecorView()).containsAll(Arrays.asList("Spring sale", "满100.00减20.00")));

        tap(goods.findViewById(R.id.m_get_coupon));
        Dialog coupons = ShadowDialog.getLatestDialog();
        layout(coupons.getWindow().getDecorView());
        // couponAmount "10" is formatted as "￥10.00", while satisfyAmount "99" is shown
        // unformatted.
        assertTrue(texts(coupons.getWindow().getDecorView()).containsAll(Arrays.asList("￥10.00", "满99可用")));
        // findViewById returns the first match, so this taps the receive button of the coupon row.
        tap(coupons.getWindow().getDecorView().findViewById(R.id.n_recycler_view).findViewById(R.id.i_receive));
        backend.waitForAnswer("/app/ebusiness/couponmgr/receivecoupon");
        assertEquals("cp7", field(backend.sentTo("/app/ebusiness/couponmgr/receivecoupon").body, "id"));
        assertEquals("already claimed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anErrorStatusShowsTheServersMessage() throws Exception {
        // A status of 0 on the detail answer leaves the pager without an adapter.
        backend.answer(DETAIL, "{\"statusCode\":0,\"message\":\"product is off the shelf\"}");
        ProductDetailActivity activity = open();
        assertEquals("product is off the shelf", ShadowToast.getTextOfLatestToast());
        assertNull(((ViewPager) activity.findViewById(R.id.m_viewpage)).getAdapter());
        // With no product there is no SKU sheet: both buttons ignore the tap.
        Dialog loading = ShadowDialog.getLatestDialog();
        tap(activity.findViewById(R.id.m_add_cart));
        tap(activity.findViewById(R.id.m_go_buy));
        // The latest dialog is still the earlier one, so neither tap opened a sheet.
        assertEquals(loading, ShadowDialog.getLatestDialog());
        assertFalse(activity.isFinishing());
    }

    /**
     * setup() runs the activity through create, start and resume. The layout pass then lets pager
     * fragments measure so their views can be read.
     */
    private ProductDetailActivity open() throws InterruptedException {
        // As the product lists open it.
        ProductDetailActivity activity = Robolectric.buildActivity(ProductDetailActivity.class,
                new Intent().putExtra("productId", "p1")).setup().get();
        backend.waitForAnswer(DETAIL);
        layout(activity.getWindow().getDecorView());
        return activity;
    }

    /**
     * Relies on the adapter's getItem returning the fragment already on screen; a freshly made
     * fragment would have no view and the callers would fail.
     */
    private static View page(ViewPager pager, int index) {
        return ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /**
     * Throws if the id is missing under root or is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A product answer, with one SKU attribute (Size: Large, Small) when skus is set. */
    private static String detail(boolean skus, String company) {
        // The exact text "\"couponList\":[]" is what couponsCanBeClaimedAndPromotionsRead
        // replaces, so changing its spacing silently drops that test's coupons. A null company
        // gives the default store s1.
        return "{\"statusCode\":1,\"obj\":{\"proSc\":0,\"skuSize\":" + (skus ? 1 : 0) + ","
                + "\"imageUrl\":\"https://shop.example/upload\","
                + "\"productViewVo\":{\"productId\":\"p1\",\"productName\":\"West Lake tea\",\"productPrice\":\"88.5\","
                + "\"num\":\"40\",\"rsrvStr1\":\"120\",\"productUnitValue\":\"盒\",\"productDesc\":\"<p>Spring tea</p>\","
                + "\"brandName\":\"Longjing\",\"productAbstract\":\"Fresh leaves\","
                + "\"attchViewVo\":[{\"filePath\":\"https://shop.example/upload/a.png\"},"
                + "{\"filePath\":\"https://shop.example/upload/b.png\"}],"
                + "\"attrListViewVo\":[{\"attrName\":\"Origin\",\"attrValue\":\"Hangzhou\"}]},"
                + "\"company\":" + (company == null ? "{\"custId\":\"s1\",\"storeName\":\"Shop\"}" : company) + ","
                + "\"storeShop\":{\"match\":\"4.5\",\"service\":\"3.5\",\"delivery\":\"2.5\",\"totalProductNum\":\"36\"},"
                + "\"productEvaluateViewVo\":{\"totalCount\":\"150\",\"goodCount\":\"12\",\"medCount\":\"2\",\"badCount\":\"1\"},"
                + "\"couponList\":[]"
                + (skus ? ",\"productSkuList\":[{\"attrName\":\"Size\",\"skuAttrList\":["
                + "{\"sdValue\":\"Large\",\"sdId\":\"sz-l\"},{\"sdValue\":\"Small\",\"sdId\":\"sz-s\"}]}]" : "")
                + "}}";
    }
}
