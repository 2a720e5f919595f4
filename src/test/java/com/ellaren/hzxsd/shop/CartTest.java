/*
 * Drives the main screen's cart tab under Robolectric against the Backend rule, which is given a
 * JSON answer per request path and records each request sent. Each test first calls openCartTab,
 * which logs in, taps the tab, waits for the first cart request and finds the cart's root view.
 * All later lookups, including the text helper, search under that root. Taps inside list rows go
 * through Screens.clickInRow, given the label id and text that pick the row and the id of the view
 * to click in it. The teardown undoes the activity and the login flag that the helper set.
 */
package com.ellaren.hzxsd.shop;

import static com.ellaren.hzxsd.shop.Screens.await;
import static com.ellaren.hzxsd.shop.Screens.clickInRow;
import static com.ellaren.hzxsd.shop.Screens.field;
import static com.ellaren.hzxsd.shop.Screens.layout;
import static com.ellaren.hzxsd.shop.Screens.row;
import static com.ellaren.hzxsd.shop.Screens.tap;
import static com.ellaren.hzxsd.Shown.texts;
import static com.ellaren.hzxsd.Shown.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ellaren.hzxsd.Backend;
import com.ellaren.hzxsd.MainActivity;
import com.ellaren.hzxsd.R;
import com.ellaren.hzxsd.Shown;
import com.ellaren.hzxsd.bean.BaseBean;
import com.ellaren.hzxsd.config.Constant;
import com.ellaren.hzxsd.ui.activity.OrderConfirmActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The cart tab of the main screen: its stores and goods, choosing, counts, deleting and paying. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * Request paths the backend rule matches: loading the cart, changing one product's count, and
     * deleting products.
     */
    private static final String CART = "/app/ebusiness/shoppingcart/webcart";
    private static final String COUNT = "/app/ebusiness/shoppingcart/upstocknum";
    private static final String DELETE = "/app/ebusiness/shoppingcart/delete";
    /**
     * Two stores and three products. Green shop holds Tea (trade 11, count 2 at 12.5, stock 5) and
     * Cup (trade 12, count 1 at 3, stock 1, so it can neither grow nor shrink). Blue shop holds
     * Honey (trade 21, count 1 at 20, stock 9). Every total asserted below is built from these
     * figures.
     */
    private static final String TWO_STORES = "{\"statusCode\":1,\"obj\":["
            + "{\"storeName\":\"Green shop\",\"shoppingCartVoList\":["
            + "{\"tradeId\":\"11\",\"stockName\":\"Tea\",\"stockNum\":\"2\",\"stockPrice\":\"12.5\",\"productNum\":\"5\",\"skuName\":\"Large\"},"
            + "{\"tradeId\":\"12\",\"stockName\":\"Cup\",\"stockNum\":\"1\",\"stockPrice\":\"3\",\"productNum\":\"1\"}]},"
            + "{\"storeName\":\"Blue shop\",\"shoppingCartVoList\":["
            + "{\"tradeId\":\"21\",\"stockName\":\"Honey\",\"stockNum\":\"1\",\"stockPrice\":\"20\",\"productNum\":\"9\"}]}]}";

    @Rule
    public Backend backend = new Backend();

    /**
     * Kept so the teardown can pause, stop and destroy the activity; it stays null if a test fails
     * before openCartTab builds it.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private View screen;
    /**
     * The nearest ancestor holding both the choose-all box and the product list, set by
     * openCartTab; the tests' lookups search under it.
     */
    private View cart;

    /**
     * The null check covers a test that failed before any activity was built.
     */
    @After
    public void close() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // Resets the global login flag that openCartTab sets to true, so the next test starts
        // logged out.
        Constant.loginState = false;
    }

    @Test
    public void cartShowsTheStoresTotalsTheCheckedGoodsAndPaysThem() throws Exception {
        backend.answer(CART, TWO_STORES);
        openCartTab();

        // The cart is asked for with stockType 1 in the request body.
        assertEquals("1", field(backend.sentTo(CART).body, "stockType"));
        assertTrue(texts(cart).containsAll(Arrays.asList("Green shop", "Tea", "Large", "2", "¥12.50", "库存：5",
                "Cup", "Blue shop", "Honey", "¥20.00")));
        // Nothing is checked when the cart loads, so the total starts at zero.
        assertEquals("¥0.00", text(R.id.m_all_price));

        // Paying needs a chosen product.
        tap(cart.findViewById(R.id.m_pay));
        assertEquals("请至少选择一件商品！", ShadowToast.getTextOfLatestToast());

        // Checking both goods of a store checks the store; the total is count × price.
        clickInRow(screen, cart, R.id.m_pro_name, "Tea", R.id.m_pro_checkbox);
        // Tea alone: 2 × 12.50 = 25.00.
        assertEquals("¥25.00", text(R.id.m_all_price));
        clickInRow(screen, cart, R.id.m_pro_name, "Cup", R.id.m_pro_checkbox);
        // Adding Cup: 25.00 + 1 × 3.00 = 28.00.
        assertEquals("¥28.00", text(R.id.m_all_price));
        assertTrue(((CheckBox) withText(cart, R.id.m_company_checkbox, "Green shop")).isChecked());
        // Blue shop is still unchecked, so the choose-all box stays off.
        assertFalse(((CheckBox) cart.findViewById(R.id.m_choose_all_pro)).isChecked());

        tap(cart.findViewById(R.id.m_pay));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(OrderConfirmActivity.class.getName(), started.getComponent().getClassName());
        // The checked trade ids go to the confirmation screen in list order, each followed by an
        // @.
        assertEquals("11@12@", started.getStringExtra("tradeId"));

        // Choosing all adds the other store; a store's box takes all its goods out again.
        tap(cart.findViewById(R.id.m_choose_all_pro));
        layout(screen);
        // All three products: 25.00 + 3.00 + 20.00 = 48.00.
        assertEquals("¥48.00", text(R.id.m_all_price));
        assertTrue(((CheckBox) cart.findViewById(R.id.m_choose_all_pro)).isChecked());
        tap(withText(cart, R.id.m_company_checkbox, "Green shop"));
        layout(screen);
        // Unchecking Green shop drops both Tea and Cup: 48.00 − 28.00 = 20.00. With a store
        // unchecked, choose-all turns off again.
        assertEquals("¥20.00", text(R.id.m_all_price));
        assertFalse(((CheckBox) cart.findViewById(R.id.m_choose_all_pro)).isChecked());

        // A product added elsewhere (the detail page posts status 2) reloads the cart from scratch.
        EventBus.getDefault().post(new BaseBean(2));
        // Waits for the second cart request, which is the reload the event sets off.
        await(backend, CART, 2);
        // The reload clears every check, so the total is back to zero.
        assertEquals("¥0.00", text(R.id.m_all_price));
    }

    @Test
    public void aStoresPromotionsAreShownFromItsRow() throws Exception {
        // Inserts a promotion list into Blue shop alone: a cut of 10 for every 100 (type 1) and
        // free delivery from 59 (type 2). Green shop keeps none.
        backend.answer(CART, TWO_STORES.replace("{\"storeName\":\"Blue shop\",",
                "{\"storeName\":\"Blue shop\",\"fullCutList\":[{\"cutType\":1,\"satisfyTotal\":\"100\","
                + "\"cutTotal\":\"10\"},{\"cutType\":2,\"satisfyTotal\":\"59\"}],"));
        openCartTab();

        // A store without promotions hides its button for showing them.
        assertEquals(View.GONE, row(withText(cart, R.id.m_company_checkbox, "Green shop"))
                .findViewById(R.id.m_look_activity).getVisibility());
        clickInRow(screen, cart, R.id.m_company_checkbox, "Blue shop", R.id.m_look_activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's own window is laid out separately from the screen before its texts are
        // read.
        layout(dialog.getWindow().getDecorView());
        // Amounts are written with two decimals: 100 becomes 100.00, 10 becomes 10.00 and 59
        // becomes 59.00.
        assertTrue(texts(dialog.getWindow().getDecorView()).containsAll(
                Arrays.asList("满减", "每满100.00减10.00", "满包邮", "满59.00包邮")));
    }

    @Test
    public void countsStayWithinOneAndTheStock() throws Exception {
        backend.answer(CART, TWO_STORES);
        backend.answer(COUNT, "{\"statusCode\":1}");
        openCartTab();

        clickInRow(screen, cart, R.id.m_pro_name, "Cup", R.id.m_reduce_num);
        // Cup's count is 1, the lowest allowed, so reducing it is refused with a toast.
        assertEquals("受不了了,宝贝不能再减少了哦!", ShadowToast.getTextOfLatestToast());
        clickInRow(screen, cart, R.id.m_pro_name, "Cup", R.id.m_add_num);
        // Cup's count already equals its stock of 1, so adding is refused too.
        assertEquals("亲,该宝贝已到最大库存!", ShadowToast.getTextOfLatestToast());
        // Neither refusal reached the server.
        assertNull(backend.sentTo(COUNT));

        // Within the stock the server is told, and the row and total follow its answer.
        clickInRow(screen, cart, R.id.m_pro_name, "Tea", R.id.m_pro_checkbox);
        // Tea was checked on the line before, so its new count also shows in the total.
        clickInRow(screen, cart, R.id.m_pro_name, "Tea", R.id.m_add_num);
        // The row changes only once the count request's answer arrives, which is why the test
        // waits and lays the screen out again.
        backend.waitForAnswer(COUNT);
        layout(screen);
        String body = backend.sentTo(COUNT).body;
        assertEquals("11", field(body, "tradeId"));
        // The new count, 2 + 1 = 3, is sent as a string along with Tea's trade id.
        assertEquals("3", field(body, "stockNum"));
        assertEquals("3", ((TextView) row(withText(cart, R.id.m_pro_name, "Tea")).findViewById(R.id.m_buy_num))
                .getText().toString());
        // With Tea checked: 3 × 12.50 = 37.50.
        assertEquals("¥37.50", text(R.id.m_all_price));

        // Typed counts: 0 and more than the stock are refused without asking the server.
        typeCount("Honey", "0");
        assertEquals("受不了了,宝贝不能再减少了哦!", ShadowToast.getTextOfLatestToast());
        // Honey's stock is 9, so 10 is over it.
        typeCount("Honey", "10");
        assertEquals("亲,该宝贝超出最大库存!", ShadowToast.getTextOfLatestToast());
        // A count of 9 equals the stock and is accepted; this is the second count request in the
        // test.
        typeCount("Honey", "9");
        await(backend, COUNT, 2);
        body = backend.sentAll(COUNT).get(1).body;
        assertEquals("21", field(body, "tradeId"));
        assertEquals("9", field(body, "stockNum"));
        // There are exactly two count requests in all, one for the Tea step and one for Honey's 9.
        // The refused 0 and 10 sent nothing.
        assertEquals(2, backend.sentAll(COUNT).size());
    }

    @Test
    public void deletingTheCheckedGoodsAfterAConfirmation() throws Exception {
        backend.answer(CART, TWO_STORES);
        backend.answer(DELETE, "{\"statusCode\":1,\"message\":\"deleted\"}");
        openCartTab();

        tap(cart.findViewById(R.id.top_right));
        // The top-right button switches the cart to edit mode: its label changes and the bottom
        // bar swaps pay for delete.
        assertEquals("完成", text(R.id.top_right));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.m_delete).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.m_pay).getVisibility());
        tap(cart.findViewById(R.id.m_delete));
        // Delete also needs at least one checked product, and shows the same toast as paying.
        assertEquals("请至少选择一件商品！", ShadowToast.getTextOfLatestToast());

        clickInRow(screen, cart, R.id.m_pro_name, "Tea", R.id.m_pro_checkbox);
        clickInRow(screen, cart, R.id.m_pro_name, "Honey", R.id.m_pro_checkbox);
        // Tea and Honey come from different stores; one delete request covers both.
        tap(cart.findViewById(R.id.m_delete));
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Nothing is sent until the confirmation dialog's sure button is tapped.
        tap(confirm.findViewById(R.id.dc_sure));
        backend.waitForAnswer(DELETE);

        // Deleted trade ids are joined with commas, each followed by one, unlike the @ list used
        // for paying.
        assertEquals("11,21,", field(backend.sentTo(DELETE).body, "tradeId"));
        // The server's message is shown as the toast.
        assertEquals("deleted", ShadowToast.getTextOfLatestToast());
        // Success leaves the edit mode and reloads the cart.
        await(backend, CART, 2);
        assertEquals("管理", text(R.id.top_right));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.m_pay).getVisibility());
    }

    @Test
    public void anEmptyCartAndAnErrorShowTheEmptyPicture() throws Exception {
        // A successful answer with no stores.
        backend.answer(CART, "{\"statusCode\":1,\"obj\":[]}");
        openCartTab();
        // With no stores, the empty picture replaces the list.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.m_empty).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.m_recycler_view).getVisibility());

        // The reload's answer is a refusal: statusCode 0 with a message.
        backend.answer(CART, "{\"statusCode\":0,\"message\":\"please log in again\"}");
        EventBus.getDefault().post(new BaseBean(2));
        await(backend, CART, 2);
        // The refusal's message is shown as a toast, and the empty picture stays.
        assertEquals("please log in again", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.m_empty).getVisibility());
    }

    /** Opens the main screen logged in and taps its cart tab, as the user does. */
    private void openCartTab() throws InterruptedException {
        // The cart tab relies on the global login flag; the teardown turns it off again.
        Constant.loginState = true;
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        screen = activity.getWindow().getDecorView();
        layout(screen);
        tap(activity.findViewById(R.id.main_tab_three));
        // Tapping the tab sends the first cart request. Waiting for its answer fills the list
        // before the root is searched for.
        backend.waitForAnswer(CART);
        layout(screen);
        // Starts at the choose-all box in the cart's bottom bar. It climbs until an ancestor also
        // holds the product list, so one root covers both.
        cart = ((View) activity.findViewById(R.id.m_choose_all_pro).getParent());
        while (cart.findViewById(R.id.m_recycler_view) == null) {
            cart = (View) cart.getParent();
        }
    }

    /**
     * Types a count into a product's count dialog: the count in the row is tapped to open the
     * dialog, the text goes into its field, and its sure button is tapped.
     */
    private void typeCount(String product, String count) {
        clickInRow(screen, cart, R.id.m_pro_name, product, R.id.m_buy_num);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dmb_num)).setText(count);
        tap(dialog.findViewById(R.id.dmb_sure));
        // The dialog closes on sure whether the count is accepted or refused.
        assertFalse(dialog.isShowing());
    }

    /**
     * Reads the text of a view found under the cart root; that view must be a TextView.
     */
    private String text(int id) {
        return ((TextView) cart.findViewById(id)).getText().toString();
    }
}
